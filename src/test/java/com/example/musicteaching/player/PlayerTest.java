/*
 * Drives the app's player screens under Robolectric against the backend from TestSupport. Each
 * test registers works with served files through work(), opens them from the search list through
 * list() and click(), then checks the screens started, the ExoPlayer's state, toasts, dialogs,
 * orders and database rows. The static nextId and the added list are the shared state: ids keep
 * rising across tests so upload paths do not repeat, and removeWorks drops each test's works
 * afterwards. Time moves only through advance(), which steps the main and playback loopers
 * together, while await() polls for network replies and Room queries.
 */
package com.example.musicteaching.player;

import static com.example.musicteaching.MusicTeachApplication.getDatabase;
import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.*;
import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.PayRoutes;
import com.example.musicteaching.backend.UploadRoutes;
import com.example.musicteaching.bean.HelpUs;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.jaygoo.widget.RangeSeekBar;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

/** A work opened in its viewer, the trial cap, the player's menu and buy sheet, the help videos. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Static so that it keeps counting across every test in the run; each work takes the next
     * value as both its id and its upload folder.
     */
    private static int nextId = 9100;
    private final Backend backend = TestSupport.backend();
    /**
     * Holds exactly the maps this test put into backend.works, so the cleanup removes nothing that
     * other code listed.
     */
    private final List<Map<String, Object>> added = new ArrayList<>();

    @After
    public void removeWorks() {
        // Runs after each test, passing or failing, so a later search by name does not find this
        // test's works.
        backend.works.removeAll(added);
    }

    /** A work the stand-in lists, its file served with the given bytes. */
    private Map<String, Object> work(String name, int type, String file, byte[] bytes, int isFree) {
        // Each call draws a fresh id, e.g. 9100 for the first work and 9101 for the next, so the
        // file path below is unique too.
        String id = String.valueOf(nextId++);
        String path = "/profile/upload/" + id + "/" + file;
        // The bytes must be registered under the same path the work names as originalPath, or
        // opening the work has nothing to download.
        UploadRoutes.state(backend).files.put(path, bytes);
        // Copied into a LinkedHashMap because Map.of gives an immutable map, and
        // trackKeyAndListRepeatKeepTheWork later puts accompanimentPath into it.
        Map<String, Object> w = new LinkedHashMap<>(Map.of("id", id, "workName", name, "workType", type,
                "isFree", isFree, "price", 9.9, "feeTime", "30", "playingForm", 1, "originalPath", path));
        backend.works.add(w);
        added.add(w);
        return w;
    }

    /** Silence as A-law WAV: no renderer takes it, so the player runs on the paused looper's clock. */
    private static byte[] wav(int seconds) {
        // At 8000 one-byte mono samples a second, n is both the sample count and the data size;
        // e.g. 2 s gives n = 16000 and a 16044-byte file.
        int n = 8000 * seconds;
        // The RIFF size field counts everything after its own 8 bytes, hence 36 + n; the header
        // fields follow the standard WAV layout in little-endian order.
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + n)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 6).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n).array();
    }

    /** The list screen, searching the works by name. */
    private static RecyclerView list(String search, int rows) {
        // workMode 1 and searchKey are passed as extras, so the screen loads the search results
        // itself on creation.
        WorkListActivity list = Robolectric.buildActivity(WorkListActivity.class,
                new Intent().putExtra("workMode", 1).putExtra("searchKey", search)).setup().get();
        // Waits for the asynchronous load; the row count must match exactly, so a leftover work
        // with the same prefix would make this wait fail.
        await(() -> list.workList.size() == rows);
        return list.findViewById(R.id.search_music_list_recycle);
    }

    /** Clicks a row (or a view in it) and gives the Intent that started. */
    private static Intent click(RecyclerView view, int row, int id) {
        // Without a measure and layout the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 1000);
        // An id of 0 means the whole row is clicked rather than a child view.
        View item = view.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        // Reads the started Intent from the activity that hosts the list.
        return started((Activity) view.getContext());
    }

    private static View view(Object in, int id) {
        // Accepts only a Dialog or a View; anything else fails the cast.
        return in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static void tap(Object in, int id) {
        view(in, id).performClick();
    }

    private static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    private static Intent started(Activity activity) {
        // Takes the next Intent from the activity's queue and removes it, so a later call sees
        // only what was started afterwards, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent opens(Class<?> screen, Activity from) {
        return opens(screen, started(from));
    }

    private static Intent opens(Class<?> screen, Intent intent) {
        // Fails unless the Intent targets exactly this activity class; the Intent is returned so a
        // caller can read its extras.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Builds the target screen from the very Intent the app produced, extras included, after
        // checking it points there.
        return Robolectric.buildActivity(screen, opens(screen, intent)).setup().get();
    }

    private static PlayVideoActivity play(Intent intent) {
        PlayVideoActivity activity = start(PlayVideoActivity.class, intent);
        // A positive duration means the media has been prepared, so tests can seek and play from a
        // known state.
        await(() -> activity.mPlayer.getDuration() > 0);
        return activity;
    }

    private static String uri(Player player) {
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Lets the clock run, the player's own thread keeping up with it. */
    private static void advance(ExoPlayer player, long ms) {
        // Steps in 100 ms slices and rounds up: 250 ms runs three slices, 300 ms in all.
        for (long t = 0; t < ms; t += 100) {
            // The main looper goes first so timers posted there fire; the playback looper then
            // handles the work they queued, and the final main idle delivers the player's
            // callbacks back to the activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shadowOf(player.getPlaybackLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A query of the app's database, off the main thread as Room requires. */
    private static <T> T db(Callable<T> query) {
        // A single-thread executor runs the query away from the main thread; await polls until it
        // has finished.
        Future<T> f = Executors.newSingleThreadExecutor().submit(query);
        await(f::isDone);
        try {
            return f.get();
        } catch (Exception e) {
            // Any failure of the query, including its own exception, surfaces as an AssertionError
            // with the cause attached.
            throw new AssertionError(e);
        }
    }

    /** The stand-in's answer to the logged-in user about the work, or about its collections of it. */
    private static Object server(Map<String, Object> work, boolean collected) {
        // A collection query is keyed by workId and a work query by id; both go through the app's
        // own Retrofit client and so carry the logged-in user.
        HashMap<String, Object> query = new HashMap<>(Map.of(collected ? "workId" : "id", work.get("id")));
        ServerApi api = RetrofitUtils.getInstance().create(ServerApi.class);
        // blockingFirst waits for the single reply and returns its data: a Work for the work
        // query, a list of collected works otherwise.
        return (collected ? api.getCollectList(query) : api.getWordByIdAndAgentId(query)).blockingFirst().data;
    }

    @Test
    public void eachTypeOpensInItsViewer() throws Exception {
        // The user id is kept as a string to match the view-history rows checked at the end.
        String userId = String.valueOf(TestSupport.login("13900000031").getUserId());
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument doc = new XWPFDocument()) {
            // The angle brackets in the text are there to check that the document viewer escapes
            // them in its HTML.
            doc.createParagraph().createRun().setText("Bar 1 <C>");
            doc.write(docx);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
        byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes();
        // All four works are free (isFree 1), so each opens without the trial rules; rows are
        // clicked by the order they were added in.
        work("vw video", 0, "v.wav", wav(2), 1);
        Map<String, Object> score = work("vw score", 1, "s.pdf", pdf, 1);
        work("vw doc", 1, "d.docx", docx.toByteArray(), 1);
        work("vw image", 1, "p.png", png.toByteArray(), 1);
        RecyclerView rows = list("vw", 4);
        assertTrue(opens(PlayVideoActivity.class, click(rows, 0, 0)).getBooleanExtra("canPlay", false));

        WebView web = start(WebViewActivity.class, click(rows, 2, 0)).webView;
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String html = Files.readString(Paths.get(shadowOf(web).getLastLoadedUrl().substring("file://".length())));
        assertTrue(html, html.contains("<title>d.docx</title>") && html.contains("<p>Bar 1 &lt;C&gt;</p>"));

        ImageViewActivity image = start(ImageViewActivity.class, click(rows, 3, 0));
        await(() -> image.imageView.getDrawable() != null);

        // The download runs here and its result stays queued: ViewersTest checks the pages drawn.
        List<Runnable> downloads = new ArrayList<>();
        // Captured tasks are not run, so the download's callback stays queued while the history
        // entry is checked.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        start(PdfViewActivity.class, click(rows, 1, 0));
        // Opening the PDF viewer records the work in the user's view history; the Room query is
        // retried until that row appears.
        await(() -> db(() -> getDatabase().workUserViewHistoryDao().getHistoryItemsByUsername(userId))
                .stream().anyMatch(h -> score.get("id").equals(h.work.getId())));
        // Running the captured task performs the download, which must leave the served bytes
        // unchanged under the file's own name in Documents.
        downloads.get(0).run();
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        assertArrayEquals(pdf, Files.readAllBytes(new File(documents, "s.pdf").toPath()));
    }

    /** Plays on for at most the given time: the player must stop at 30 s. */
    private static void assertStoppedAtTheCap(PlayVideoActivity player, long within) {
        // Stops early once playWhenReady goes false, so a player that stops at 30 s is not pushed
        // further.
        for (long t = 0; t < within && player.mPlayer.getPlayWhenReady(); t += 100) {
            advance(player.mPlayer, 100);
        }
        long at = player.mPlayer.getCurrentPosition();
        // Accepts a stop anywhere in the 100 ms-step window from 30000 to 30999 ms.
        assertTrue("stopped at " + at, !player.mPlayer.getPlayWhenReady() && at >= 30000 && at < 31000);
    }

    /** A horizontal drag on the video: 20 ms of the work per pixel. */
    private static void swipe(View video, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t; only the x coordinate changes, so the drag is
        // purely horizontal.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, to, 100, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, to, 100, 0));
    }

    @Test
    public void trialStopsAtTheCapAndOnlyAPaidOrderUnlocks() throws InterruptedException {
        TestSupport.login("13900000034");
        // isFree 0 with a 40 s file, so the 30 s trial cap is reached well before the end.
        Map<String, Object> w = work("capped", 0, "v.wav", wav(40), 0);
        Intent intent = click(list("capped", 1), 0, 0);
        PlayVideoActivity player = play(intent);
        View menu = player.binding.videoRootView;
        View buy = menu.findViewById(R.id.buy_btn);
        // Switching tracks is refused before purchase, shown by the toast below.
        tap(menu, R.id.type_change_btn);
        assertTrue(ShadowToast.showedToast("非会员需购买获得完整版"));
        assertStoppedAtTheCap(player, 35000);
        assertTrue(ShadowToast.showedToast("非会员需购买体验完整版"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("capped", text(sheet, R.id.music_name));
        sheet.dismiss();
        player.binding.playBtn.performClick();
        assertFalse("play stays stopped at the cap", player.mPlayer.getPlayWhenReady());
        // 200 px leftwards at 20 ms per pixel seeks back 4000 ms, to about 26 s, under the cap
        // again.
        swipe(player.binding.videoView, 300, 100);
        player.binding.playBtn.performClick();
        assertTrue("back before the cap it plays", player.mPlayer.getPlayWhenReady());
        Thread.sleep(250); // a drag seeks at most once in 200 ms
        // 450 px rightwards asks for 9000 ms forward, past the cap from about 26 s; the player
        // must still end up stopped between 30 and 31 s.
        swipe(player.binding.videoView, 10, 460);
        assertStoppedAtTheCap(player, 2000);
        assertTrue(sheet.isShowing());

        tap(sheet, R.id.confirm_buy_vip);
        opens(PayVipActivity.class, player);
        // Alipay is not installed yet, so this attempt only shows a toast.
        payBy(sheet, R.id.btnAlipay);
        assertTrue(ShadowToast.showedToast("请先安装支付宝！"));
        int orders = PayRoutes.orders(backend).size();
        payBy(sheet, R.id.btnWeChatPay);
        await(() -> PayRoutes.orders(backend).size() == orders + 1);
        // The amount comes from the work's price of 9.9 and status "0" is the unpaid state the
        // order starts in.
        assertEquals(List.of(w.get("id"), "WECHATPAY", "9.9", "0"), lastOrder());
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(player.getPackageManager()).installPackage(alipay);
        // Attempt 0 leaves the order unpaid and then marks it paid; attempt 1's follow-up query
        // must then see the purchase and hide the buy button.
        for (int attempt = 0; attempt < 2; attempt++) {
            int before = backend.requests.size();
            payBy(sheet, R.id.btnAlipay);
            // the stand-in's PayTask answers cancelled; the app then asks the server about the work
            await(() -> backend.requests.subList(before, backend.requests.size()).contains("GET /hulusi/work/getOneWork"));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
            assertEquals(List.of(w.get("id"), "ALIPAY", "9.9", "0"), lastOrder());
            if (attempt == 0) {
                // the stand-in answers in turn, so the app's question was answered before this one
                assertEquals(0, ((Work) server(w, false)).getIsBuy());
                assertEquals("unpaid stays locked", View.VISIBLE, buy.getVisibility());
                // Index orders + 1 is the first Alipay order, since index orders is the WeChat one
                // created above.
                assertTrue(PayRoutes.markPaid(backend, (String) PayRoutes.orders(backend).get(orders + 1).get("id")));
            }
        }
        await(() -> buy.getVisibility() == View.GONE);
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(menu, R.id.type_change_btn);
        assertEquals("tracks open once bought", dialogs + 1, ShadowDialog.getShownDialogs().size());
        player.binding.playBtn.performClick();
        advance(player.mPlayer, 3000);
        // Three seconds of play from about 30 s must pass 32000 ms, showing the cap no longer
        // applies.
        assertTrue("a bought work plays on past the trial", player.mPlayer.getPlayWhenReady() && player.mPlayer.getCurrentPosition() > 32000);

        // The same Intent with platformType 1 opens the teacher view, where buying a membership
        // leads to MyVipActivity instead.
        PlayVideoActivity teacher = play(intent.putExtra("platformType", 1));
        tap(teacher.binding.videoRootView, R.id.buy_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.confirm_buy_vip);
        opens(MyVipActivity.class, teacher);
    }

    private static void payBy(Dialog sheet, int button) {
        // The single-purchase button opens a second dialog, whose payment button is then clicked.
        tap(sheet, R.id.confirm_buy_single);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private List<Object> lastOrder() {
        // Reads only the four fields the tests compare, from the newest order.
        Map<String, Object> o = PayRoutes.orders(backend).get(PayRoutes.orders(backend).size() - 1);
        return List.of(o.get("workId"), o.get("payType"), o.get("amount"), o.get("status"));
    }

    @Test
    public void menuLoopsSpeedsCollectsSharesAndCasts() {
        TestSupport.login("13900000035");
        Map<String, Object> w = work("menu", 0, "v.wav", wav(12), 1);
        PlayVideoActivity player = play(click(list("menu", 1), 0, 0));
        View menu = player.binding.videoRootView;
        tap(menu, R.id.AB_btn);
        Dialog ab = ShadowDialog.getLatestDialog();
        ((RangeSeekBar) ab.findViewById(R.id.range_slider)).setValue(25, 50);
        tap(ab, R.id.confirm_btn);
        // Eight seconds is longer than the 3 s loop, so the position must have wrapped from B back
        // to A at least once.
        advance(player.mPlayer, 8000);
        long position = player.mPlayer.getCurrentPosition();
        assertTrue("loops from B to A: " + position, position >= 3000 && position < 6000);

        tap(menu, R.id.rate_btn);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Lets the rate list lay out so the view holder at position 20 exists.
        advance(player.mPlayer, 100);
        ((RecyclerView) rate.findViewById(R.id.rate_recycle)).findViewHolderForAdapterPosition(20).itemView.performClick();
        tap(rate, R.id.confirm_rate_btn);
        // Position 20 of the rate list must give a playback speed of 1.5.
        assertEquals(1.5f, player.mPlayer.getPlaybackParameters().speed, 0.001f);

        tap(menu, R.id.collect_btn);
        await(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals(w.get("id"), ((List<Work>) server(w, true)).get(0).getId());
        // A second tap toggles the collection off, and the server's list for the work must be
        // empty again.
        tap(menu, R.id.collect_btn);
        await(() -> ShadowToast.showedToast("取消收藏成功"));
        assertEquals(List.of(), server(w, true));

        tap(menu, R.id.share_btn);
        opens(PosterActivity.class, player);
        ViewGroup items = menu.findViewById(R.id.menu_container);
        // The last menu item is the one that opens ScreenActivity.
        items.getChildAt(items.getChildCount() - 1).performClick();
        assertEquals(w.get("id"), ((Work) opens(ScreenActivity.class, player).getSerializableExtra("work")).getId());
        // Both started Intents were consumed above, so any further one would mean a click started
        // two screens.
        assertNull("one click, one screen", started(player));
    }

    @Test
    public void trackKeyAndListRepeatKeepTheWork() {
        TestSupport.login("13900000036");
        Map<String, Object> w = work("keys", 0, "v.wav", wav(12), 1);
        String acc = "/profile/upload/" + w.get("id") + "/acc.wav";
        UploadRoutes.state(backend).files.put(acc, wav(12));
        w.put("accompanimentPath", acc);
        Work stored = new Work();
        stored.setId((String) w.get("id"));
        // A stored Work with a default tone exists before the player opens, so the later key
        // change has a row to update.
        stored.setDefaultTone(2);
        db(() -> getDatabase().musicVideoDao().insertMusicVideo(stored));
        PlayVideoActivity player = play(click(list("keys", 1), 0, 0));
        View menu = player.binding.videoRootView;
        tap(menu, R.id.type_change_btn);
        tap(ShadowDialog.getLatestDialog(), R.id.acc_btn);
        // Choosing the accompaniment swaps the media item to the served accompaniment file.
        assertEquals(Constant.BASE_URL + acc, uri(player.mPlayer));
        assertEquals("伴奏", text(menu, R.id.type_change_tv));

        tap(menu, R.id.transposition_btn);
        Dialog keys = ShadowDialog.getLatestDialog();
        advance(player.mPlayer, 100);
        RecyclerView old = keys.findViewById(R.id.old_recycle);
        RecyclerView target = keys.findViewById(R.id.new_recycle);
        // Target key at position 4 with the old key left as loaded must give the pitch ratio
        // below.
        target.findViewHolderForAdapterPosition(4).itemView.performClick();
        tap(keys, R.id.confirm_btn);
        assertEquals(0.79071f / 0.8909f, player.mPlayer.getPlaybackParameters().pitch, 0.0001f);

        tap(menu, R.id.transposition_btn);
        // Reset clears the earlier choice before a new old and target key are picked.
        tap(keys, R.id.reset_btn);
        advance(player.mPlayer, 100);
        old.findViewHolderForAdapterPosition(5).itemView.performClick();
        target.findViewHolderForAdapterPosition(7).itemView.performClick();
        tap(keys, R.id.confirm_btn);
        assertEquals(0.65471f / 0.74346f, player.mPlayer.getPlaybackParameters().pitch, 0.0001f);
        // The new key is written back to the stored Work asynchronously; the query is retried
        // until defaultTone reads 5.
        await(() -> db(() -> getDatabase().musicVideoDao().getMusicVideoById(stored.getId()).get(0).getDefaultTone()) == 5);

        tap(menu, R.id.play_type_btn);
        assertEquals(Player.REPEAT_MODE_ALL, player.mPlayer.getRepeatMode());
        assertEquals("列表循环", text(menu, R.id.play_type_text));
        // Fourteen seconds runs past the 12 s end, so REPEAT_MODE_ALL must wrap within the
        // single-item list.
        advance(player.mPlayer, 14000);
        assertEquals(1, player.mPlayer.getMediaItemCount());
        assertEquals("the accompaniment plays on", Constant.BASE_URL + acc, uri(player.mPlayer));
    }

    @Test
    public void helpListsVideosAndOnePlays() {
        TestSupport.login("13900000038");
        // The help pages fetched directly give the expected row count and video paths.
        List<HelpUs> pages = RetrofitUtils.getInstance().create(ServerApi.class).getHelp().blockingFirst().data;
        RecyclerView rows = Robolectric.buildActivity(HelpActivity.class).setup().get().binding.teacherMusicRecycle;
        await(() -> rows.getAdapter().getItemCount() == pages.size());
        // Row 1 is clicked on its music_item child, not on the whole row.
        PlayVideoActivity2 player = start(PlayVideoActivity2.class, click(rows, 1, R.id.music_item));
        await(() -> player.mPlayer.getPlaybackState() == Player.STATE_READY);
        // The video plays from the server's base URL joined with the page's video path, and starts
        // playing as soon as it is ready.
        assertEquals(Constant.BASE_URL + pages.get(1).getVideo(), uri(player.mPlayer));
        assertTrue(player.mPlayer.getPlayWhenReady());
    }
}
