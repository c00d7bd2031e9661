/*
 * Covers pitch and casting cases beside CastTest. PitchComparator maps a frequency to its nearest
 * note and cents, and the transposition menu stores the most-reported note name as a work's
 * original key in the local database. An audio work sends audio metadata to the renderer, and the
 * upload page shows its title. Each player test logs in through TestSupport, takes work "6" from
 * the server list and opens PlayVideoActivity with it. Stored keys are read off the main thread
 * through defaultTone.
 */
package com.example.musicteaching.cast;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.activity.ScreenActivity;
import com.example.musicteaching.activity.UploadMyMusicActivity;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.components.SliderPlayMenu;
import com.example.musicteaching.dlna.Renderer;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.utils.dspUtils.PitchComparator;
import com.example.musicteaching.utils.dspUtils.PitchDifference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

/** Casting and key-detection rules CastTest doesn't reach; the upload page nothing starts. */
@RunWith(RobolectricTestRunner.class)
public class CastRulesTest {

    /** A detected frequency gives its nearest note (A4 = 440 Hz) and the cents off it. */
    @Test
    public void frequencyGivesNearestNoteAndCents() {
        player(work("6"));
        // Expected cents are 1200·log2(hz/note): 446 Hz against A4 at 440 Hz gives
        // 1200·log2(1.01364) ≈ 23.45, 430 Hz gives ≈ -39.80, and 250 Hz lies nearest B3 (≈246.94
        // Hz), 21.31 cents sharp.
        assertNote(446, "A4", 23.45);
        assertNote(430, "A4", -39.80);
        assertNote(250, "B3", 21.31);
        // 277.18 Hz is C#4 itself, so the deviation is zero within the 0.05 tolerance.
        assertNote(277.18f, "C#4", 0);
    }

    /** The name heard most becomes the stored original key: C 0, D 2, E 4, F 5, G 7, A 9, B 11. */
    @Test
    public void mostHeardNoteBecomesTheOriginalKey() throws Exception {
        Work work = work("6");
        PlayVideoActivity player = player(work);
        // Reflection fetches the player's menu so note reports can be fed to it directly.
        Field field = PlayVideoActivity.class.getDeclaredField("sliderPlayMenu");
        field.setAccessible(true);
        SliderPlayMenu menu = (SliderPlayMenu) field.get(player);
        // -1 means the work's row exists with no key stored yet; -2 would mean the row is missing.
        await(() -> defaultTone(work.getId()) == -1);
        // it starts listening; the notes below stand for what the listener reports
        player.findViewById(R.id.transposition_btn).performClick();
        // nothing heard: no key is stored, and reset still clears the marks
        menu.onResult();
        ShadowDialog.getLatestDialog().findViewById(R.id.reset_btn).performClick();
        // Still -1: an empty result neither stores a key nor removes the row.
        assertEquals(-1, defaultTone(work.getId()));
        // C4 through B4 in order, each paired with the key number the stored tone must take.
        float[] hz = {261.63f, 293.66f, 329.63f, 349.23f, 392f, 440f, 493.88f};
        int[] keys = {0, 2, 4, 5, 7, 9, 11};
        for (int i = 0; i < hz.length; i++) {
            // heard once more than the last name
            for (int n = 0; n <= i; n++) {
                // Round i reports note i i+1 times. Any earlier name has at most i reports, so
                // note i leads whether or not counts carry over from earlier rounds.
                menu.onProgressUpdate(PitchComparator.retrieveNote(hz[i]));
            }
            menu.onResult();
            int key = keys[i];
            // Each round waits for its own key, e.g. round 5 (440 Hz, A) expects 9.
            await(() -> defaultTone(work.getId()) == key);
        }
    }

    /** The TV is told an audio work's media is audio. */
    @Test
    public void audioWorkIsCastAsAudio() {
        Renderer tv = Renderer.start();
        PlayVideoActivity player = player(work("6"));
        ViewGroup buttons = player.findViewById(R.id.menu_container);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick(); // the cast button
        Intent cast = shadowOf(player).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, cast).setup().get();
        ListView list = screen.findViewById(R.id.deviceListView);
        // The list fills once the device search finds the Renderer started above.
        await(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        await(() -> ShadowToast.showedToast("投屏成功"));
        // The renderer's metadata is the failure message, so a mismatch shows what was sent.
        assertTrue(tv.metadata, tv.metadata.contains("<upnp:class>object.item.audioItem</upnp:class>"));
    }

    @Test
    public void uploadMyMusicShowsItsPage() {
        // Sent before the activity is built, so the page finds a battery status on setup.
        TestSupport.battery();
        TextView title = Robolectric.buildActivity(UploadMyMusicActivity.class).setup().get().findViewById(R.id.upload_title);
        assertEquals("上传作品", title.getText().toString());
    }

    private static void assertNote(float hz, String note, double cents) {
        PitchDifference d = PitchComparator.retrieveNote(hz);
        // The name is built from the scientific letter, the sign and the octave, e.g. "C" + "#" +
        // "4" for C#4.
        assertEquals(note, d.closest.getName().getScientific() + d.closest.getSign() + d.closest.getOctave());
        assertEquals(cents, d.deviation, 0.05);
    }

    private static Work work(String id) {
        // Logging in sets the shared Retrofit client's token, which the list request then carries.
        TestSupport.login("13900000001");
        return RetrofitUtils.getInstance().create(ServerApi.class).getWorkList(new HashMap<>()).blockingFirst().data
                .stream().filter(w -> w.getId().equals(id)).findFirst().get();
    }

    private static PlayVideoActivity player(Work work) {
        // canPlay is set true whatever the work's free flag is, unlike CastTest's player intent.
        return Robolectric.buildActivity(PlayVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("work", work).putExtra("workList", new ArrayList<>(List.of(work))).putExtra("canPlay", true)
                .putExtra("payType", work.getPayType())).setup().get();
    }

    /** -2 while the work has no row. */
    private static int defaultTone(String id) {
        try {
            // A new single-thread executor runs the DAO query off the main thread, and get()
            // blocks for its answer; any failure becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> {
                List<Work> rows = MusicTeachApplication.getDatabase().musicVideoDao().getMusicVideoById(id);
                return rows.isEmpty() ? -2 : rows.get(0).getDefaultTone();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
