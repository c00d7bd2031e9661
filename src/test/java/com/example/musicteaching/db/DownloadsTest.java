/*
 * Drives the app under Robolectric against the Backend from TestSupport to check the local
 * database, viewing history, downloading work files, the storage permission and the Downloads tab.
 * work() adds a platform work to backend.works and can register its files at upload paths, and
 * removeWorks takes those works out again after each test. db() runs Room reads on a worker. row()
 * lays out a RecyclerView to find a shown row by title. search, tapDownload and downloadsTab step
 * through MainActivity the way a user would, running pending main-looper work after each step.
 * fetches counts the backend's recorded GET requests, so tests can tell whether a file was fetched
 * again.
 */
package com.example.musicteaching.db;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.BrowserHistroyActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.activity.PdfViewActivity;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.UploadRoutes;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.database.MusicTeachDatabase;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The local database, viewing history, downloads and the Downloads tab. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The order matters: answer() asserts that the permission request carries exactly this array,
     * and it replies with one result per entry.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Each work map this test put into backend.works, so removeWorks can take out exactly those
     * and leave the backend's other works.
     */
    private final List<Map<String, Object>> added = new ArrayList<>();

    @BeforeClass
    public static void server() {
        // Calls TestSupport.backend() once before any test of the class runs.
        TestSupport.backend();
    }

    @After
    public void removeWorks() {
        Backend backend = TestSupport.backend();
        synchronized (backend) { // the stand-in answers under this lock
            backend.works.removeAll(added);
        }
    }

    /** A free platform video in no category (found by search); its files are served unless missing. */
    private void work(String id, String name, int musicCountType, boolean missing) {
        Backend backend = TestSupport.backend();
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("id", id);
        // workId holds the same number as the string id, parsed to a long.
        w.put("workId", Long.parseLong(id));
        w.put("workName", name);
        w.put("workType", 0);
        w.put("sourceType", 1);
        // "none" matches no category, so the work is reached through search rather than a category
        // list.
        w.put("workTypeId", "none");
        w.put("userId", "1");
        w.put("authorName", "李老师");
        w.put("isFree", 1);
        // the app derives the count type from the paths: 1 accompaniment, 2 original, 3 both
        for (String kind : musicCountType == 3 ? new String[]{"a", "o"} : new String[]{musicCountType == 1 ? "a" : "o"}) {
            // For id 9101 and kind "o" this is /profile/upload/91011/o9101.mp4, served with the
            // bytes of "o9101", which the download test reads back from the local file.
            String path = "/profile/upload/" + id + "1/" + kind + id + ".mp4";
            w.put(kind.equals("a") ? "accompanimentPath" : "originalPath", path);
            // When missing is true the work still names its paths, but no file is registered for
            // them, so a fetch of that path has nothing to return.
            if (!missing) {
                UploadRoutes.state(backend).files.put(path, (kind + id).getBytes());
            }
        }
        synchronized (backend) {
            backend.works.add(w);
        }
        added.add(w);
    }

    /** How often the stand-in was asked for the file at path. */
    private static int fetches(String path) {
        // Only entries that equal "GET " plus the path are counted, so other methods and paths
        // with extra text are left out.
        List<String> requests = TestSupport.backend().requests;
        synchronized (requests) {
            return java.util.Collections.frequency(requests, "GET " + path);
        }
    }

    /** Reads run on a worker: Room refuses the main thread. */
    private static <T> T db(Callable<T> read) {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(read).get();
        } catch (InterruptedException | ExecutionException e) {
            // Unwraps the ExecutionException, so a Room failure such as SQLiteConstraintException
            // is the cause of the thrown RuntimeException; the database test checks exactly that
            // cause.
            throw new RuntimeException(e.getCause());
        } finally {
            // A new executor is made for each read and shut down here once the read has finished.
            worker.shutdown();
        }
    }

    private static Work stored(String id) {
        List<Work> rows = db(() -> MusicTeachApplication.getDatabase().musicVideoDao().getMusicVideoById(id));
        // Null when no work_info row has this id, which shows that a failed download stored
        // nothing.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean downloadRow(String id, User user) {
        // Download rows key the user by a string, so the numeric user id is converted first.
        return !db(() -> MusicTeachApplication.getDatabase().workUserDownloadDao().selectByWorkIdAndUserId(id, String.valueOf(user.getUserId()))).isEmpty();
    }

    /** The shown row of the list whose name is name, or null. */
    private static View row(RecyclerView rv, String name) {
        // Measuring and laying out at 1920 by 1080 makes the RecyclerView bind child views without
        // a window; only rows that fit in that area are children, so a row outside it is reported
        // as null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1920, 1080);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Titles with "----" are history rows of the form author----name and are matched
            // against user_name; other lists are matched against music_name.
            TextView title = rv.getChildAt(i).findViewById(name.contains("----") ? R.id.user_name : R.id.music_name);
            if (name.equals(title.getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static String size(RecyclerView rv, String name) {
        // music_size shows the downloaded label once a work is downloaded; callers wait for the
        // row to be shown before reading it.
        return ((TextView) row(rv, name).findViewById(R.id.music_size)).getText().toString();
    }

    /** The Online tab's list after searching for text. */
    private static RecyclerView search(MainActivity main, String text, String name) {
        // Index 1 is the Online tab; idling the main looper lets the fragment create its view
        // before it is read.
        main.onButtonClicked(1);
        shadowOf(Looper.getMainLooper()).idle();
        View online = main.musicOnlineFragment.getView();
        ((TextView) online.findViewById(R.id.home_search_edit_text)).setText(text);
        online.findViewById(R.id.home_search_button).performClick();
        RecyclerView rv = online.findViewById(R.id.online_music_recycle);
        // name is separate from text because one search can match several works; the caller waits
        // for the one it needs.
        await(() -> row(rv, name) != null);
        return rv;
    }

    /** Taps the row's download button; answers the dialog it opens with yes and gives the dialog. */
    private static AlertDialog tapDownload(RecyclerView rv, String name) {
        // Without the storage permission the latest dialog is the permission dialog, otherwise it
        // is the download confirmation; either one is answered with its positive button.
        row(rv, name).findViewById(R.id.ll_download).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static RecyclerView downloadsTab(MainActivity main) {
        // Index 2 is the Downloads tab, which is served by musicLocalFragment.
        main.onButtonClicked(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main.musicLocalFragment.getView().findViewById(R.id.local_music_recycle);
    }

    @Test
    public void databaseOpensOnAFreshInstallAndReopensWithItsRows() {
        MusicTeachDatabase first = MusicTeachApplication.getDatabase();
        // Version 3 is expected both on a fresh install here and after reopening.
        assertEquals(3, (int) db(() -> first.getOpenHelper().getWritableDatabase().getVersion()));
        Work work = new Work();
        work.setId("77");
        work.setWorkName("重开");
        db(() -> first.musicVideoDao().insertMusicVideo(work));
        // foreign keys are on: a history row needs its work's row first
        WorkUSerViewTable orphan = new WorkUSerViewTable();
        // No work_info row has id 78, so this history row has no parent.
        orphan.setWorkForeignKey("78");
        orphan.setLoginUserId("1");
        RuntimeException refused = null;
        try {
            db(() -> first.workUserViewHistoryDao().insert(orphan));
        } catch (RuntimeException e) {
            refused = e;
        }
        assertTrue(refused != null && refused.getCause() instanceof SQLiteConstraintException);

        first.close();
        ((MusicTeachApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertNotSame(first, MusicTeachApplication.getDatabase());
        assertEquals("重开", stored("77").getWorkName());
    }

    @Test
    public void openingAWorkRecordsItAndTheHistoryScreenListsIt() {
        User user = TestSupport.login("13900000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onButtonClicked(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.musicOnlineFragment.getView().findViewById(R.id.online_music_recycle);
        await(() -> row(rv, "葫芦丝入门指法") != null);
        // Tapping this seeded work starts PdfViewActivity, and setting that activity up is what
        // records the view for the logged-in user.
        row(rv, "葫芦丝入门指法").performClick();
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        Robolectric.buildActivity(PdfViewActivity.class, pdf).setup();
        await(() -> db(() -> MusicTeachApplication.getDatabase().workUserViewHistoryDao()
                .getHistoryItemsByUsername(String.valueOf(user.getUserId()))).size() == 1);
        // Viewing the work also stored its work_info row under id 4.
        assertEquals("葫芦丝入门指法", stored("4").getWorkName());

        // Index 4 is the person tab, whose history button starts BrowserHistroyActivity.
        main.onButtonClicked(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.personFragment.getView().findViewById(R.id.history_btn).performClick();
        BrowserHistroyActivity history = Robolectric.buildActivity(BrowserHistroyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.browser_history_list_recycle);
        // The history list shows the viewed work as author----name.
        await(() -> row(list, "李老师----葫芦丝入门指法") != null);
    }

    @Test
    public void downloadFetchesTheFileRecordsItAndTheDownloadsTabListsIt() throws Exception {
        User user = TestSupport.login("13900000012");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        work("9101", "下载示范曲", 2, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = search(main, "下载示范曲", "下载示范曲");
        assertEquals("是否要下载视频？", shadowOf(tapDownload(rv, "下载示范曲")).getMessage().toString());
        // The label changes only after the file has been fetched, so this waits for the download
        // to finish.
        await(() -> "已下载".equals(size(rv, "下载示范曲")));

        Work work = stored("9101");
        assertEquals(1, work.getIsDownload());
        // Count type 2 fetches only the original, and the local copy holds exactly the bytes the
        // backend served.
        assertArrayEquals("o9101".getBytes(), Files.readAllBytes(new File(work.getOriginalLocalPath()).toPath()));
        assertTrue(downloadRow("9101", user));
        RecyclerView local = downloadsTab(main);
        await(() -> row(local, "下载示范曲") != null);
    }

    @Test
    public void aDownloadWhoseFileIsGoneIsClearedWhenOpened() {
        User user = TestSupport.login("13900000013");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        work("9102", "丢失文件曲", 2, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDownload(search(main, "丢失文件曲", "丢失文件曲"), "丢失文件曲");
        await(() -> downloadRow("9102", user));
        // Deletes the downloaded original while the database still records it as downloaded.
        assertTrue(new File(stored("9102").getOriginalLocalPath()).delete());

        RecyclerView local = downloadsTab(main);
        await(() -> row(local, "丢失文件曲") != null);
        row(local, "丢失文件曲").performClick();
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With the local file gone, the player falls back to the backend's URL for the original.
        assertEquals(TestSupport.backend().address() + "/profile/upload/91021/o9102.mp4", play.playUrl);
        // Opening the work also clears its record: the user's download row goes, the original path
        // becomes empty and isDownload returns to 0.
        await(() -> !downloadRow("9102", user) && "".equals(stored("9102").getOriginalLocalPath()) && stored("9102").getIsDownload() == 0);
    }

    @Test
    public void aMissingAccompanimentPlaysTheAccompanimentFromTheServer() {
        User user = TestSupport.login("13900000018");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        work("9108", "缺伴奏曲", 3, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDownload(search(main, "缺伴奏曲", "缺伴奏曲"), "缺伴奏曲");
        // Count type 3 fetches both files, so the test waits until both local paths are set.
        await(() -> downloadRow("9108", user) && stored("9108").getAccompanimentLocalPath() != null
                && stored("9108").getOriginalLocalPath() != null);
        assertTrue(new File(stored("9108").getAccompanimentLocalPath()).delete());

        RecyclerView local = downloadsTab(main);
        await(() -> row(local, "缺伴奏曲") != null);
        row(local, "缺伴奏曲").performClick();
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The type button opens a dialog whose acc_btn switches to the accompaniment, and since
        // that local copy was deleted the player uses the server path instead.
        play.binding.videoRootView.findViewById(R.id.type_change_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.acc_btn).performClick();
        assertEquals(TestSupport.backend().address() + "/profile/upload/91081/a9108.mp4", play.playUrl);
    }

    /** Answers the pending permission request as the system does, which also ends the request. */
    private static void answer(MainActivity main, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Activity refuses a new permission request while this flag is true, so clearing it lets
        // the second tap ask again.
        ReflectionHelpers.setField(main, "mHasCurrentPermissionsRequest", false);
        // One result per requested permission, both set to the same value.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
    }

    @Test
    public void storagePermissionIsAskedForAndAPermanentDenialOpensTheSettings() {
        TestSupport.login("13900000014");
        work("9103", "权限曲", 2, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = search(main, "权限曲", "权限曲");

        assertEquals("需要存储权限", shadowOf(tapDownload(rv, "权限曲")).getTitle().toString());
        answer(main, PackageManager.PERMISSION_DENIED);
        // After the denial the app shows the permanent-denial toast and opens its own details page
        // in the system settings with request code 1025.
        assertEquals("被永久拒绝授权，请手动授予存储权限", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.example.musicteaching", settings.intent.getDataString());
        assertEquals(1025, settings.requestCode);
        // Only the permission dialog has been shown; the denial led to no download confirmation.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());

        assertEquals("需要存储权限", shadowOf(tapDownload(rv, "权限曲")).getTitle().toString());
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertEquals("是否要下载视频？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Three dialogs in all: two permission dialogs and the download confirmation that follows
        // the grant.
        assertEquals(3, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void theCountTypeChoosesTheFilesAndAFailedFetchRecordsNothing() {
        User user = TestSupport.login("13900000015");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        work("9104", "计数缺失", 2, true);
        work("9105", "计数伴奏", 1, false);
        work("9106", "计数双轨", 3, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search text matches all three works, and the test waits for the last one to be
        // shown.
        RecyclerView rv = search(main, "计数", "计数双轨");

        tapDownload(rv, "计数缺失");
        // The missing original is requested once; the test goes on once the request is made.
        await(() -> fetches("/profile/upload/91041/o9104.mp4") == 1);
        tapDownload(rv, "计数伴奏");
        await(() -> downloadRow("9105", user));
        Work accompaniment = stored("9105");
        assertTrue(new File(accompaniment.getAccompanimentLocalPath()).exists());
        // Count type 1 takes only the accompaniment: no original path and no request for the
        // original.
        assertNull(accompaniment.getOriginalLocalPath());
        assertEquals(0, fetches("/profile/upload/91051/o9105.mp4"));

        tapDownload(rv, "计数双轨");
        await(() -> downloadRow("9106", user) && stored("9106").getAccompanimentLocalPath() != null
                && stored("9106").getOriginalLocalPath() != null);
        assertTrue(new File(stored("9106").getOriginalLocalPath()).exists());
        assertTrue(new File(stored("9106").getAccompanimentLocalPath()).exists());
        // By now the later downloads have finished, and the failed fetch left neither a work_info
        // row nor a download row.
        assertNull(stored("9104"));
        assertFalse(downloadRow("9104", user));

        // a new list marks the downloaded works only
        search(main, "计数", "计数双轨");
        await(() -> "已下载".equals(size(rv, "计数伴奏")));
        assertFalse("已下载".equals(size(rv, "计数缺失")));
    }

    @Test
    public void anotherUserOfTheDeviceGetsTheDownloadWithoutFetchingAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        work("9107", "共享曲", 2, false);
        TestSupport.login("13900000016");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDownload(search(first, "共享曲", "共享曲"), "共享曲");
        // The first user's download is complete once the work row is marked downloaded.
        await(() -> stored("9107") != null && stored("9107").getIsDownload() == 1);

        User second = TestSupport.login("13900000017");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The work's row is shared, but download rows are per user, so the second user has none
        // yet.
        assertFalse(downloadRow("9107", second));
        tapDownload(search(main, "共享曲", "共享曲"), "共享曲");
        await(() -> downloadRow("9107", second));
        // The second user gets a download row while the file has still been requested only once,
        // by the first user.
        assertEquals(1, fetches("/profile/upload/91071/o9107.mp4"));
        RecyclerView local = downloadsTab(main);
        await(() -> row(local, "共享曲") != null);
    }
}
