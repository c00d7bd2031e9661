/*
 * Checks, through the Room DAOs on the app's database, which downloaded works the two Downloads
 * queries return for a user and how viewing history and deletions behave. The helpers insert
 * work_info, download and view rows on a worker thread through off. platform and users run the two
 * download queries for a user and an optional search, then reduce the joined rows to sorted work
 * names so the assertions ignore query order. The second test shows download and history rows
 * following their work_info row when that row is deleted.
 */
package com.example.musicteaching.db;

import static org.junit.Assert.assertEquals;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.bean.DownloadWithWork;
import com.example.musicteaching.bean.HistoryWithWork;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** The rules of the database file that the Downloads tab and the history screen rest on, through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DaoRulesTest {
    private final MusicTeachDatabase db = MusicTeachApplication.getDatabase();

    /** Room refuses the main thread. */
    private static <T> T off(Callable<T> job) throws Exception {
        // Blocks until the job has run on a new single-thread executor; an exception thrown by the
        // job comes back from get wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(job).get();
    }

    /** A work_info row as the app stores a work: user_id "1" marks the platform's works. */
    private void work(String id, String name, String author, String owner, int isDownload) throws Exception {
        Work w = new Work();
        w.setId(id);
        w.setWorkName(name);
        w.setAuthorName(author);
        w.setUserId(owner);
        w.setIsDownload(isDownload);
        off(() -> db.musicVideoDao().insertMusicVideo(w));
    }

    /**
     * Records that user downloaded workId at the current time; the same pair can be inserted
     * twice, as the first test does for 801 and user 21.
     */
    private void download(String workId, String user) throws Exception {
        WorkUserDownloadTable d = new WorkUserDownloadTable();
        d.setWorkId(workId);
        d.setLoginUserId(user);
        d.setCreateTime(new Date());
        off(() -> db.workUserDownloadDao().insert(d));
    }

    /**
     * Records that user viewed workId; the second test views 811 twice as user 31 and still
     * expects a single history row.
     */
    private void view(String workId, String user) throws Exception {
        WorkUSerViewTable v = new WorkUSerViewTable();
        v.setWorkForeignKey(workId);
        v.setLoginUserId(user);
        v.setCreateTime(new Date());
        off(() -> db.workUserViewHistoryDao().insert(v));
    }

    /**
     * Collects the joined work's name from each row and sorts them in natural String order, so
     * expected lists are written sorted whatever order the query returns.
     */
    private static List<String> names(List<DownloadWithWork> rows) {
        List<String> names = new ArrayList<>();
        for (DownloadWithWork row : rows) {
            names.add(row.work.getWorkName());
        }
        names.sort(null);
        return names;
    }

    /**
     * The tests pass null as search to get all of the user's matching downloads unfiltered.
     */
    private List<String> platform(long user, String search) throws Exception {
        return names(off(() -> db.workUserDownloadDao().getDownloadsForUserWithPlatform(user, 1, search)));
    }

    /**
     * In the first test this query returns the works owned by "7" and by no one, and never the one
     * owned by "1".
     */
    private List<String> users(long user, String search) throws Exception {
        return names(off(() -> db.workUserDownloadDao().getDownloadsForUserWithUser(user, 1, search)));
    }

    @Test
    public void theDownloadsTabListsTheUsersDownloadedWorksBySourceAndSearch() throws Exception {
        work("801", "平台曲", "李老师", "1", 1);
        work("802", "学员曲", "王同学", "7", 1);
        // isDownload 0 keeps this work out of both queries even though user 21 has a download row
        // for it.
        work("803", "未下载曲", "李老师", "1", 0);
        // A null owner lands in the users list, not the platform list.
        work("804", "无主曲", "赵老师", null, 1);
        for (String id : new String[]{"801", "802", "803", "804"}) {
            download(id, "21");
        }
        // User 22 downloads only the platform work, so its users list is empty.
        download("801", "22");
        // a both-files download records the pair twice: the tab still shows it once
        download("801", "21");

        assertEquals(List.of("平台曲"), platform(21, null));
        assertEquals(List.of("学员曲", "无主曲"), users(21, null));
        assertEquals(List.of("平台曲"), platform(22, null));
        assertEquals(List.of(), users(22, null));
        // User 23 has no download rows, so the query gives an empty list.
        assertEquals(List.of(), platform(23, null));
        // the search matches the name or the author
        assertEquals(List.of("学员曲"), users(21, "学员"));
        assertEquals(List.of("无主曲"), users(21, "赵"));
        // The search text matches only 802, which is not a platform work, so the platform search
        // finds nothing.
        assertEquals(List.of(), platform(21, "学员"));
    }

    @Test
    public void historyIsPerUserAndDeletingAWorkTakesItsRowsAlong() throws Exception {
        work("811", "看过的曲", "李老师", "1", 1);
        work("812", "另一曲", "李老师", "1", 1);
        view("811", "31");
        view("811", "31"); // seen again: one row, not two
        view("812", "31");
        view("811", "32");
        download("811", "31");
        download("811", "32");
        // User 31 viewed 811 twice and 812 once, which gives two rows.
        assertEquals(2, off(() -> db.workUserViewHistoryDao().getHistoryItemsByUsername("31")).size());
        // User 32's history holds only 811, the one work it viewed.
        List<HistoryWithWork> other = off(() -> db.workUserViewHistoryDao().getHistoryItemsByUsername("32"));
        assertEquals("看过的曲", other.get(0).work.getWorkName());
        assertEquals(1, other.size());

        // removing one user's download leaves the other's
        assertEquals(1, (int) off(() -> db.workUserDownloadDao().deleteByWorkIdAndUserId("811", "31")));
        // The same pair is already gone, so the second delete removes nothing and returns 0.
        assertEquals(0, (int) off(() -> db.workUserDownloadDao().deleteByWorkIdAndUserId("811", "31")));
        // User 32's download of 811 survives the removal of user 31's.
        assertEquals(List.of("看过的曲"), platform(32, null));

        // deleting the work_info row cascades to its download and history rows
        Work stored = off(() -> db.musicVideoDao().getMusicVideoById("811")).get(0);
        // deleteMusicVideo returns the number of work_info rows removed, here 1.
        assertEquals(1, (int) off(() -> db.musicVideoDao().deleteMusicVideo(stored)));
        assertEquals(List.of(), platform(32, null));
        assertEquals(0, off(() -> db.workUserViewHistoryDao().getHistoryItemsByUsername("32")).size());
        // User 31 keeps only the 812 view, because the 811 view went with the work.
        assertEquals(1, off(() -> db.workUserViewHistoryDao().getHistoryItemsByUsername("31")).size());
        // No download rows remain: user 31's was deleted by hand and user 32's went with the work.
        assertEquals(0, off(() -> db.workUserDownloadDao().getAllDownloads()).size());
    }
}
