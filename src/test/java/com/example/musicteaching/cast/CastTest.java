/*
 * Exercises casting from the player to a Renderer, original-key detection from a downloaded audio
 * file, the pitch detector, the ffmpeg executor, the register link and the screen-record result.
 * Cast tests share one path. screenFromPlayer opens PlayVideoActivity from playerIntent, clicks
 * the menu's last button and builds the ScreenActivity it started, waiting for a device row. tap
 * then selects the first row, and the test waits for the success or failure toast. Works come from
 * the server list after TestSupport.login, and ffmpeg's lavfi sources write the test audio into
 * the cache dir.
 */
package com.example.musicteaching.cast;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.ScreenRecordHelper;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.LoginActivity;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.activity.RegisterActivity;
import com.example.musicteaching.activity.ScreenActivity;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.components.SliderPlayMenu;
import com.example.musicteaching.dlna.Renderer;
import com.example.musicteaching.jni.FFmpegCommandExecutor;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.utils.VideoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

/** Casting a work to the TV, detecting a work's original key, the ffmpeg command, register and screen-record results. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @Test
    public void castButtonCastsTheWorkToTheTv() {
        // Started before the cast screen, so its device search can find this renderer.
        Renderer tv = Renderer.start();
        Work work = work("2");
        ActivityController<ScreenActivity> screen = screenFromPlayer(work);
        View row = tap(screen);
        // The row shows the renderer's friendly name, so the listed device is the one started
        // above.
        assertEquals(tv.friendlyName, ((TextView) row.findViewById(R.id.listview_item_line_one)).getText().toString());
        await(() -> ShadowToast.showedToast("投屏成功"));
        // By the time casting has succeeded, the connect toast must also have been shown.
        assertTrue(ShadowToast.showedToast("连接设备成功"));
        // The TV receives the work's original video URL and is left playing.
        assertEquals(work.getOriginalVideoUrl(), tv.uri);
        assertEquals("PLAYING", tv.state);
        assertTrue(tv.metadata.contains(work.getWorkName()));
        screen.destroy();
    }

    @Test
    public void castServesDownloadsSendsOtherMediaAndReportsAGoneDevice() throws Exception {
        Renderer tv = Renderer.start();
        // a downloaded work is served to the TV from the phone
        File video = audio("video.wav", "sine=frequency=440:duration=0.2");
        Work downloaded = work("2");
        // The work is marked downloaded with this local path; the checks below require the address
        // the TV receives to serve this file byte for byte.
        downloaded.setIsDownload(1);
        downloaded.setOriginalLocalPath(video.getPath());
        ActivityController<ScreenActivity> screen = screenFromPlayer(downloaded);
        tap(screen);
        await(() -> ShadowToast.showedToast("投屏成功"));
        try (InputStream in = new URL(tv.uri).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
        screen.destroy();

        // a work whose only media is its 唱谱 video casts that video's address
        Work changpu = work("2");
        changpu.setOriginalPath(null);
        changpu.setAccompanimentPath(null);
        changpu.setChangpuPath("/profile/upload/works/2_cp.mp4");
        screen = screenFromPlayer(changpu);
        // Toasts from the previous cast are cleared, so the wait below sees only this cast's
        // success.
        ShadowToast.reset();
        tap(screen);
        await(() -> ShadowToast.showedToast("投屏成功"));
        // The TV gets the URL that getChangpuVideoUrl derives from the path set above.
        assertEquals(changpu.getChangpuVideoUrl(), tv.uri);
        screen.destroy();

        // a TV that was found and then went away
        Renderer gone = new Renderer("卧室电视");
        Field ssdp = Renderer.class.getDeclaredField("ssdp");
        ssdp.setAccessible(true);
        // The search address property keeps its host, up to and including the last ':', and takes
        // the gone renderer's SSDP port. So "host:P" becomes "host:" plus that socket's port, and
        // the cast screen's search goes to that renderer.
        String address = System.getProperty(Renderer.SEARCH_ADDRESS_PROPERTY);
        System.setProperty(Renderer.SEARCH_ADDRESS_PROPERTY,
                address.substring(0, address.lastIndexOf(':') + 1) + ((DatagramSocket) ssdp.get(gone)).getLocalPort());
        try {
            screen = screenFromPlayer(work("2"));
            // Stopped after the screen has listed it and before the tap, so the device is known
            // but gone when chosen.
            gone.stop();
            ShadowToast.reset();
            tap(screen);
            await(() -> ShadowToast.showedToast("连接设备失败"));
            // A failed connection must not be followed by a success toast.
            assertFalse(ShadowToast.showedToast("投屏成功"));
            screen.destroy();
        } finally {
            // Restored even when the test fails, so later tests search the usual address.
            System.setProperty(Renderer.SEARCH_ADDRESS_PROPERTY, address);
        }
    }

    @Test
    public void firstTranspositionDetectsTheOriginalKey() throws Exception {
        Work work = work("6");
        // Two seconds of a 440 Hz sine, i.e. A4, as the work's downloaded original.
        File a4 = audio("a4.wav", "sine=frequency=440:duration=2");
        work.setIsDownload(1);
        work.setOriginalLocalPath(a4.getPath());
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, playerIntent(work)).setup().get();
        player.findViewById(R.id.transposition_btn).performClick();
        // A work with no stored key shows the first-time toast, and the key found from the local
        // file is stored: 440 Hz is A, stored as 9.
        await(() -> ShadowToast.showedToast("首次需要设置原音调"));
        await(() -> defaultTone(work.getId()) == 9);
        assertEquals("A调", originalKeyHighlighted());

        // a work whose key is stored opens the dialog without listening again
        ShadowToast.reset();
        PlayVideoActivity again = Robolectric.buildActivity(PlayVideoActivity.class, playerIntent(work)).setup().get();
        // The reopened player's menu is read by reflection, and the tap waits until its
        // isAnalyzeFinish flag is set.
        Field menu = PlayVideoActivity.class.getDeclaredField("sliderPlayMenu");
        menu.setAccessible(true);
        await(() -> {
            try {
                return ((SliderPlayMenu) menu.get(again)).isAnalyzeFinish;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        again.findViewById(R.id.transposition_btn).performClick();
        assertEquals("A调", originalKeyHighlighted());
        assertFalse(ShadowToast.showedToast("首次需要设置原音调"));
        // No first-time toast and no fragment added: the stored key is used without a new
        // detection.
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void pitchDetectorFindsAToneAndNothingInSilence() {
        List<Float> pitches = new ArrayList<>();
        // One second at 392 Hz (G4); each reported pitch must lie within 2 Hz of it.
        VideoUtils.runPitchAnalysis(pitches, audio("g4.wav", "sine=frequency=392:duration=1").getPath());
        assertTrue(pitches.size() > 10);
        for (float pitch : pitches) {
            assertEquals(392, pitch, 2);
        }
        List<Float> none = new ArrayList<>();
        // Digital silence from anullsrc must produce no pitch at all.
        VideoUtils.runPitchAnalysis(none, audio("silence.wav", "anullsrc=r=44100:cl=mono:d=1").getPath());
        assertTrue(none.isEmpty());
    }

    @Test
    public void ffmpegCommandWritesItsOutput() {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out.wav");
        // Deleted first, so the length check cannot pass on a file from an earlier run.
        out.delete();
        assertEquals(0, new FFmpegCommandExecutor().executeCommand(new String[]{"ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=0.5", out.getPath()}));
        // 44100 / 2 = 22050: half a second at 44100 samples per second is 22050 samples of at
        // least one byte each, so a larger file holds audio and not just a header.
        assertTrue(out.length() > 44100 / 2);
        // a command that fails tells its caller so
        assertNotEquals(0, new FFmpegCommandExecutor().executeCommand(new String[]{"ffmpeg", "-y", "-loglevel", "quiet", "-i",
                new File(out.getParentFile(), "missing.wav").getPath(), out.getPath()}));
    }

    @Test
    public void registerRowOpensTheRegisterPage() {
        TestSupport.backend();
        TestSupport.battery();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tap only starts an activity; the test checks its target and then builds that
        // activity itself.
        login.findViewById(R.id.regi_liner).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        // The root layout of the content view has the page title as its first child.
        ViewGroup page = (ViewGroup) ((ViewGroup) register.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("注册", ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void screenRecordResultReachesTheScreen() {
        TestSupport.battery();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // startScreenRecordCheck starts an activity for a result, and the shadow feeds each result
        // back by hand.
        new ScreenRecordHelper(activity).startScreenRecordCheck(activity);
        Intent request = shadowOf(activity).getNextStartedActivity();
        // A cancelled result must show no warning; only the OK result below shows it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(ShadowToast.showedToast("检测到屏幕录制，敏感内容已隐藏"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowToast.showedToast("检测到屏幕录制，敏感内容已隐藏"));
    }

    /** The work with that id as the server lists it, for a logged-in user. */
    private static Work work(String id) {
        // Logging in first sets the token that the list request sends.
        TestSupport.login("13900000001");
        HashMap<String, Object> query = new HashMap<>();
        // The list is fetched with an empty query map, and the first work with a matching id is
        // returned.
        for (Work w : RetrofitUtils.getInstance().create(ServerApi.class).getWorkList(query).blockingFirst().data) {
            if (w.getId().equals(id)) {
                return w;
            }
        }
        throw new AssertionError("no work " + id);
    }

    /** The player's Intent as the lists build it. */
    private static Intent playerIntent(Work work) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("work", work);
        bundle.putSerializable("workList", new ArrayList<>(List.of(work)));
        bundle.putInt("platformType", 0);
        // canPlay follows the free flag: true only when isFree is 1.
        bundle.putBoolean("canPlay", work.getIsFree() == 1);
        bundle.putInt("payType", work.getPayType());
        return new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtras(bundle);
    }

    /** The player's cast button (the menu's last button), and the cast screen it opens (permissions granted) once it lists a TV. */
    private static ActivityController<ScreenActivity> screenFromPlayer(Work work) {
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, playerIntent(work)).setup().get();
        ViewGroup menu = player.findViewById(R.id.menu_container);
        // The menu's last child is its cast button; clicking it starts ScreenActivity, and that
        // Intent is used to build the screen.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        Intent cast = shadowOf(player).getNextStartedActivity();
        assertEquals(ScreenActivity.class.getName(), cast.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ActivityController<ScreenActivity> screen = Robolectric.buildActivity(ScreenActivity.class, cast).setup();
        ListView list = screen.get().findViewById(R.id.deviceListView);
        // Returns only once the device search has put at least one row in the list.
        await(() -> list.getChildCount() > 0);
        return screen;
    }

    /** Taps the first TV listed. */
    private static View tap(ActivityController<ScreenActivity> screen) {
        ListView list = screen.get().findViewById(R.id.deviceListView);
        View row = list.getChildAt(0);
        // Position 0 and id 0 select the first row, as a user tap would.
        list.performItemClick(row, 0, 0);
        return row;
    }

    /** A short audio file made by ffmpeg from a lavfi source. */
    private static File audio(String name, String source) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // -y overwrites a file left by an earlier call with the same name.
        new FFmpegCommandExecutor().executeCommand(new String[]{"ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source, file.getPath()});
        return file;
    }

    /** The highlighted key of the open transposition dialog's original-key list. */
    private static String originalKeyHighlighted() {
        // Idling first lets the dialog's list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView keys = ShadowDialog.getLatestDialog().findViewById(R.id.old_recycle);
        String chosen = null;
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView key = keys.getChildAt(i).findViewById(R.id.transposition_name);
            // White text marks the highlighted key, and the assert makes sure at most one row is
            // white.
            if (key.getCurrentTextColor() == key.getContext().getColor(R.color.white)) {
                assertEquals(null, chosen);
                chosen = key.getText().toString();
            }
        }
        // null when no row is highlighted.
        return chosen;
    }

    /**
     * Runs the query on a new single-thread executor and blocks on get(). Unlike CastRulesTest's
     * version, a missing row also reads -1, so a wait for a real key passes only once the row
     * exists.
     */
    private static int defaultTone(String id) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                List<Work> rows = MusicTeachApplication.getDatabase().musicVideoDao().getMusicVideoById(id);
                return rows.isEmpty() ? -1 : rows.get(0).getDefaultTone();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
