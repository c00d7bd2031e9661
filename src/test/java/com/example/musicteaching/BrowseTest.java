/*
 * Each case logs in its own phone number through TestSupport.login, builds real screens with
 * Robolectric and polls with await until data fetched from the backend has reached the views.
 * Setup the screens don't offer, such as collecting, buying or activating a card, goes straight to
 * the server through the app's own ServerApi with blockingFirst. Rows are read by forcing a
 * RecyclerView to lay out, and started() drains the queue of started activities so each click is
 * judged by the last intent it caused. Changes to the backend's shared lists are made under its
 * lock and undone in finally, keeping the counts other cases expect.
 */
package com.example.musicteaching;

import static com.example.musicteaching.TestSupport.await;
import static com.example.musicteaching.TestSupport.backend;
import static com.example.musicteaching.TestSupport.login;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.activity.*;
import com.example.musicteaching.backend.PayRoutes;
import com.example.musicteaching.bean.HulusiSysInfo;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.utils.SPUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.*;

/** Browsing: home, the work lists, online works, teachers, collections, the Me tab and song requests. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void homeShowsItsDataAndATileOpensItsCategory() {
        View home = main("13900000101").homeFragment.getView();
        RecyclerView tiles = home.findViewById(R.id.home_music_recycleView);
        RecyclerView top = home.findViewById(R.id.online_search_music_recycle);
        // Polls until the tiles, the top list, both banner pages and the works total have all
        // arrived (the total no longer shows 1023), so the assertions below see loaded data.
        await(() -> tiles.getAdapter().getItemCount() == 8 && top.getAdapter().getItemCount() == 5
                && ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount() == 2 && !text(home, R.id.music_total).contains("1023"));
        // The expected totals come from the same system-info call made directly; a works count of
        // 30 would read 共有曲30首.
        HulusiSysInfo info = api().getSysInfo().blockingFirst().data;
        assertEquals("共有曲" + info.getWorksCount() + "首", text(home, R.id.music_total));
        assertEquals("共有会员" + info.getVipCount() + "人", text(home, R.id.vip_total));
        assertEquals(List.of("名师课程", "免费曲谱", "热门伴奏", "考级曲目", "新手入门", "我要上传", "用户资源", "分享赚钱"),
                texts(tiles, R.id.home_music_item_name));
        assertEquals("月光下的凤尾竹", texts(top, R.id.music_name).get(0));

        // Tile 0 is 名师课程, and the list it opens takes that name as its title.
        row(tiles, 0).performClick();
        WorkListActivity list = open(WorkListActivity.class, started());
        assertEquals("名师课程", text(list, R.id.search_title));
        RecyclerView types = list.findViewById(R.id.rv_music_type), works = works(list);
        await(() -> texts(types, R.id.tab_title).equals(List.of("基础课", "进阶课")) && names(works).equals(List.of("月光下的凤尾竹")));
        // Choosing the second type, 进阶课, reloads the works to that type only.
        pick(types, 1);
        await(() -> names(works).equals(List.of("竹林深处")));
    }

    @Test
    public void homeSearchBoxOpensTheSearch() {
        MainActivity main = main("13900000102");
        main.homeFragment.searchBtn.performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // An empty keyword stops at the toast, so no activity was started.
        assertNull(started());
        main.homeFragment.searchET.setText("茉莉");
        main.homeFragment.searchBtn.performClick();
        RecyclerView works = works(open(WorkListActivity.class, started()));
        await(() -> names(works).equals(List.of("茉莉花")));
    }

    @Test
    public void userResourcesTileListsTheFixedCategories() {
        RecyclerView tiles = main("13900000103").homeFragment.getView().findViewById(R.id.home_music_recycleView);
        await(() -> tiles.getAdapter().getItemCount() == 8);
        // Index 6 is 用户资源 in the tile order the first case asserts.
        row(tiles, 6).performClick();
        WorkListActivity list = open(WorkListActivity.class, started());
        RecyclerView types = list.findViewById(R.id.rv_music_type), works = works(list);
        // Checked without await: these categories are there as soon as setup ends.
        assertEquals(List.of("动态谱", "技巧谱", "伴奏", "示范", "课程"), texts(types, R.id.tab_title));
        await(() -> names(works).equals(List.of("荷塘月色")));
        pick(types, 2); // 伴奏 is category 1
        await(() -> names(works).equals(List.of("映山红")));
    }

    @Test
    public void myUploadsListsAndDeletesOwnWork() {
        MainActivity main = main("13900000104");
        // userId is the logged-in user's id as text, so the work shows up in this user's uploads
        // list.
        Map<String, Object> mine = new HashMap<>(Map.of("id", "9104", "workName", "我的上传", "workType", 0, "userId", "" + userId()));
        // The backend's list is changed only under its lock, as in the other cases.
        synchronized (backend()) {
            backend().works.add(mine);
        }
        me(main).findViewById(R.id.my_upload_work_btn).performClick();
        WorkListActivity list = open(WorkListActivity.class, started());
        RecyclerView works = works(list);
        await(() -> names(works).equals(List.of("我的上传")));
        // In this list a row's ll_download asks to delete the work; the dialog's positive button
        // confirms it.
        row(works, 0).findViewById(R.id.ll_download).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> works.getAdapter().getItemCount() == 0); // reloaded from the stand-in
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());
        // The empty state offers a link to the song request screen.
        list.findViewById(R.id.tv_go_request_music).performClick();
        assertStarted(RequestOnlineActivity.class, started());
    }

    @Test
    public void onlineListsTypesWorksOfTheChosenTypeAndSearches() {
        MainActivity main = main("13900000105");
        RecyclerView types = main.musicOnlineFragment.getView().findViewById(R.id.rv_music_type);
        RecyclerView works = main.musicOnlineFragment.getView().findViewById(R.id.online_music_recycle);
        // The first type, 入门练习, is shown with its works before anything is tapped.
        await(() -> texts(types, R.id.tab_title).equals(List.of("入门练习", "流行歌曲", "民族乐曲"))
                && names(works).equals(List.of("葫芦丝入门指法", "小星星")));
        // Index 2 is 民族乐曲.
        pick(types, 2);
        await(() -> names(works).equals(List.of("月光下的凤尾竹", "竹林深处", "婚誓")));
        main.musicOnlineFragment.searchET.setText("茉莉"); // searches every type
        main.musicOnlineFragment.searchBtn.performClick();
        await(() -> names(works).equals(List.of("茉莉花")));
    }

    @Test
    public void teachersListTypesAndAuthorsAndAnAuthorOpensHisWorks() {
        MainActivity main = main("13900000106");
        // onButtonClicked(3) switches to the teachers tab, and idle() runs the pending fragment
        // work so its lists exist.
        main.onButtonClicked(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = main.findViewById(R.id.rv_teacher_title), authors = main.findViewById(R.id.rv_teacher_content);
        await(() -> texts(types, R.id.item_tv_teacher_title).equals(List.of("葫芦丝名师", "巴乌名师"))
                && texts(authors, R.id.tv_item_tc_content_name).equals(List.of("李老师", "王老师")));
        row(authors, 0).findViewById(R.id.ll_teacher_cn).performClick();
        // The author's intent is kept and opened later, after the type change has been checked.
        Intent author = started();
        // Here the whole type row takes the click, unlike the tab rows that pick() uses.
        row(types, 1).performClick();
        await(() -> texts(authors, R.id.tv_item_tc_content_name).equals(List.of("张老师")));

        TeacherMusicActivity a = open(TeacherMusicActivity.class, author);
        assertEquals("李老师", text(a, R.id.teacher_name));
        // TeacherMusicActivity exposes both lists as fields; the author's types and the first
        // type's works load after setup.
        await(() -> texts(a.teacherMusicTypeRecycle, R.id.tab_title).equals(List.of("基础教学", "曲目示范"))
                && names(a.teacherMusicRecycle).equals(List.of("竹林深处")));
    }

    /** The search filters the collections; uncollecting a row sends the collect broadcast, which reloads them all; closing leaves no receiver. */
    @Test
    public void myCollectionsSearchAndUncollect() {
        // Counting receivers before and after shows that the screen has unregistered whatever it
        // registered by the time it is destroyed.
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // Works 1, 2 and 3 are collected through the API before the screen is built, so it opens
        // with three rows.
        ActivityController<MyCollectActivity> screen = collections("13900000107", "1", "2", "3");
        MyCollectActivity a = screen.get();
        RecyclerView works = a.binding.collectMusicListRecycle;
        await(() -> names(works).equals(List.of("茉莉花", "竹林深处", "月光下的凤尾竹")));
        a.searchET.setText("竹");
        a.searchBtn.performClick();
        await(() -> names(works).equals(List.of("竹林深处", "月光下的凤尾竹")));
        // Row 0 of the filtered list is 竹林深处. The reload after uncollecting shows every remaining
        // collection, not just the search result.
        row(works, 0).findViewById(R.id.ll_download).performClick();
        await(() -> names(works).equals(List.of("茉莉花", "月光下的凤尾竹")));
        // Runs the rest of the lifecycle so the screen reaches onDestroy.
        screen.pause().stop().destroy();
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void meTabShowsTheUserAndVipCardAndOpensEachEntry() throws Exception {
        login("13900000109");
        // The card is bound before MainActivity is built, so the VIP data it loads reflects the
        // card.
        bindCard("13900000109");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits until the screen has stored the VIP info in its preferences.
            await(() -> SPUtil.getObject(main, "userVipInfo") != null);
            View me = me(main);
            assertEquals("13900000109", text(me, R.id.user_name));
            // The card runs 30 days, so the expiry is today plus 30, in LocalDate's yyyy-MM-dd
            // form.
            assertEquals("会员到期：" + LocalDate.now().plusDays(30), text(me, R.id.vip_time));
            // Pairs of a view id and the activity its click must start. person_info_edit and
            // setting_btn both lead to PersonInfoActivity, and the privacy, service and about
            // entries all lead to WebViewActivity.
            Object[] entries = {R.id.upload_btn, UploadMusicActivity.class, R.id.person_info_edit, PersonInfoActivity.class,
                    R.id.myCollect, MyCollectActivity.class, R.id.earnings_btn, EarningsActivity.class, R.id.vip_btn, MyVipActivity.class,
                    R.id.history_btn, BrowserHistroyActivity.class, R.id.advice_btn, AdviceActivity.class,
                    R.id.setting_btn, PersonInfoActivity.class, R.id.my_upload_work_btn, WorkListActivity.class,
                    R.id.poster_btn, PosterActivity.class, R.id.privacy_btn, WebViewActivity.class,
                    R.id.service_btn, WebViewActivity.class, R.id.about_btn, WebViewActivity.class};
            for (int i = 0; i < entries.length; i += 2) {
                me.findViewById((Integer) entries[i]).performClick();
                // Draining the queue on each pass keeps one click's intent from being judged with
                // the next.
                Intent opened = started();
                assertStarted((Class<?>) entries[i + 1], opened);
                if (entries[i + 1] == WebViewActivity.class) { // the agreement pages are the app's own assets
                    Activity page = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
                    String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
                    // Opening the asset throws if the loaded page is not among the app's assets.
                    page.getAssets().open(url.substring("file:///android_asset/".length())).close();
                }
            }
        } finally {
            backend().vipCards.remove("13900000109"); // keeps the VIP count of the other tests
        }
    }

    @Test
    public void meTabOfAPlainUserAndLogout() {
        MainActivity main = main("13900000110");
        // The token is read before logout so its session can be looked up on the server
        // afterwards.
        String token = (String) SPUtil.get(main, "token", "");
        View me = me(main);
        // A plain user still sees vip_time, holding 普通用户 instead of an expiry.
        assertEquals(View.VISIBLE, me.findViewById(R.id.vip_time).getVisibility());
        assertEquals("普通用户", text(me, R.id.vip_time));
        me.findViewById(R.id.logout_btn).performClick();
        // The default of true keeps the wait going while the flag is missing or still set.
        await(() -> !(Boolean) SPUtil.get(main, "isLoggedIn", true));
        assertFalse(backend().sessions.containsKey(token));
        assertStarted(LoginActivity.class, started());
    }

    @Test
    public void songRequestChecksItsFieldsReachesTheServerAndIsListed() {
        login("13900000111");
        RequestOnlineActivity a = Robolectric.buildActivity(RequestOnlineActivity.class).setup().get();
        EditText name = a.findViewById(R.id.music_name_edit);
        // Counts the POSTs recorded so far, so earlier requests from other cases don't affect the
        // comparison.
        int sent = Collections.frequency(backend().requests, "POST /hulusi/request");
        name.setText("求谱曲");
        a.findViewById(R.id.request_btn).performClick(); // the author is required too
        assertEquals("请输入想要求谱的歌曲名称或者歌手名称", ShadowToast.getTextOfLatestToast());
        // Lets any work posted to the main looper run before checking that no request was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, Collections.frequency(backend().requests, "POST /hulusi/request"));

        ((EditText) a.findViewById(R.id.music_author_edit)).setText("某歌手");
        ((EditText) a.findViewById(R.id.request_person_name)).setText("小李");
        // skill and film pick the play type 技巧谱 and the music type 影视 that the list row shows
        // below.
        a.findViewById(R.id.skill).performClick();
        a.findViewById(R.id.film).performClick();
        a.findViewById(R.id.request_btn).performClick();
        // The form is cleared once the server accepts the request.
        await(() -> name.getText().length() == 0);

        a.findViewById(R.id.request_list_btn).performClick();
        RequestMusicListActivity l = open(RequestMusicListActivity.class, started());
        await(() -> l.requestListRecycle.getAdapter().getItemCount() > 0);
        // Row 0 is expected to be the request just sent, with each field shown in its own view.
        View first = row(l.requestListRecycle, 0);
        assertEquals("求谱曲 某歌手 技巧谱 影视 小李", text(first, R.id.music_name) + " " + text(first, R.id.music_Author) + " "
                + text(first, R.id.play_type) + " " + text(first, R.id.music_type) + " " + text(first, R.id.request_user));
    }

    /** A work opens playable when free, flagged usable, bought or the user is VIP; else its download is refused. */
    @Test
    public void listRowsRouteByTheCanPlayRule() {
        login("13900000112");
        // Buys work 5 for this user: an order is created and then marked paid directly on the
        // server.
        Map<String, Object> order = api().payGetOrder(body("workId", "5", "amount", "9.9", "payType", "ALIPAY")).blockingFirst().data;
        assertTrue(PayRoutes.markPaid(backend(), String.valueOf(order.get("orderId"))));
        // Not free but flagged usable, covering the useFlag branch of the rule.
        Map<String, Object> usable = new HashMap<>(Map.of("id", "9112", "workName", "可用曲", "workType", 0, "label", "平台", "isFree", 0, "useFlag", 1));
        synchronized (backend()) {
            backend().works.add(usable);
        }
        try {
            WorkListActivity list = platformSearch();
            // Pairs of a work name and its expected canPlay.
            Object[] cases = {"竹林深处", true, "月光下的凤尾竹", false, "婚誓", true, "可用曲", true};
            for (int i = 0; i < cases.length; i += 2) {
                assertEquals((String) cases[i], cases[i + 1], canPlay(list, (String) cases[i]));
            }
            for (int i = 0; i < cases.length; i += 2) {
                // The price flag shows a drawable exactly for the works that can play.
                ImageView flag = row(works(list), names(works(list)).indexOf((String) cases[i])).findViewById(R.id.music_money_flag);
                assertEquals("free flag of " + cases[i], cases[i + 1], flag.getDrawable() != null);
            }
            // 月光下的凤尾竹 can't play for this user, so its download is refused with a toast and
            // nothing starts.
            row(works(list), names(works(list)).indexOf("月光下的凤尾竹")).findViewById(R.id.ll_download).performClick();
            assertEquals("只有会员或购买才可下载", ShadowToast.getTextOfLatestToast());
            assertNull(started());

            bindCard("13900000112");
            // Refreshes the stored userInfo after the card is bound. The await then waits for
            // isVip to turn true, and a new search shows the same work as playable.
            list.getUserInfo(2, null); // as the main screen does on each tab change
            await(() -> ((User) SPUtil.getObject(list, "userInfo")).getIsVip());
            assertTrue(canPlay(platformSearch(), "月光下的凤尾竹"));
        } finally {
            synchronized (backend()) {
                backend().works.remove(usable);
            }
            // The card is removed in both outcomes, as in the Me tab case.
            backend().vipCards.remove("13900000112");
        }
    }

    // ---- helpers ----

    // every platform work (label 平台), as the home search box opens the search
    static WorkListActivity platformSearch() {
        return open(WorkListActivity.class, new Intent().putExtra("workMode", 1).putExtra("searchKey", "平台"));
    }

    static RecyclerView works(Activity list) {
        return list.findViewById(R.id.search_music_list_recycle);
    }

    /** Taps a work in a search list and returns the canPlay the player is started with. */
    static boolean canPlay(WorkListActivity list, String name) {
        RecyclerView works = works(list);
        await(() -> names(works).contains(name));
        row(works, names(works).indexOf(name)).performClick();
        Intent player = started();
        assertStarted(PlayVideoActivity.class, player);
        // False when the extra is absent.
        return player.getBooleanExtra("canPlay", false);
    }

    static void bindCard(String phone) {
        // Each phone gets its own card number, such as BROWSE-13900000112 with secret s and 30
        // days, which is then activated for the logged-in user; code 200 means it was accepted.
        PayRoutes.addCard(backend(), "BROWSE-" + phone, "s", "月卡", 30);
        assertEquals(200, api().activeCard2(body("cardNo", "BROWSE-" + phone, "cardSecret", "s")).blockingFirst().getCode());
    }

    static MainActivity main(String phone) {
        login(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View me(MainActivity main) {
        main.onButtonClicked(4);
        shadowOf(Looper.getMainLooper()).idle();
        return main.personFragment.getView();
    }

    static ActivityController<MyCollectActivity> collections(String phone, String... workIds) {
        login(phone);
        for (String id : workIds) {
            // Each collect must answer 200, so the screen opens with these works.
            assertEquals(200, api().adCollectWork(body("workId", id, "userId", userId())).blockingFirst().getCode());
        }
        return Robolectric.buildActivity(MyCollectActivity.class).setup();
    }

    static Long userId() {
        // Reads the user saved at login, so a user must be logged in.
        return ((User) SPUtil.getObject(RuntimeEnvironment.getApplication(), "userInfo")).getUserId();
    }

    static ServerApi api() {
        // A new ServerApi proxy on each call, from RetrofitUtils' instance.
        return RetrofitUtils.getInstance().create(ServerApi.class);
    }

    static okhttp3.RequestBody body(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments come in key/value pairs with String keys. body("workId", "5", "amount", "9.9")
        // gives {workId=5, amount=9.9}, and an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return AppPresenter.createRequestBody(map);
    }

    /** Starts the activity the app's Intent names (checked), or the given one for an Intent without a component. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // An intent made in the test, such as platformSearch's, gets the class here so the check
        // below passes for it.
        if (intent.getComponent() == null) {
            intent.setClass(RuntimeEnvironment.getApplication(), type);
        }
        assertStarted(type, intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertStarted(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** The last activity started since the previous call, or null. */
    static Intent started() {
        Intent last = null;
        // Takes every queued intent and keeps the last, so earlier ones are discarded.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    static String text(Object root, int id) {
        // root is either an Activity or a View, and the view found must be a TextView.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        int exactly = View.MeasureSpec.EXACTLY;
        // Forces a measure and layout at 2000 by 8000 pixels so the list binds its holders. A
        // position that doesn't fit in that height has no holder, and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, exactly), View.MeasureSpec.makeMeasureSpec(8000, exactly));
        list.layout(0, 0, 2000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void pick(RecyclerView types, int position) {
        // The click goes to the type row's inner teacher_type_btn_linear view.
        row(types, position).findViewById(R.id.teacher_type_btn_linear).performClick();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Lays the list out again for each row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    static List<String> names(RecyclerView works) {
        // music_name is the name field of a work row.
        return texts(works, R.id.music_name);
    }
}
