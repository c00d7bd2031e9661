/*
 * Drives the pay screens under Robolectric against the Backend from TestSupport, using PayRoutes
 * to read the orders and withdrawals it records and to seed cards and revenue. VIP plans and
 * join-us fees create orders that stay at status "0", because the payment is cancelled or never
 * started. VIP cards are bound through MyVipActivity's dialog, and refresh replaces the cards the
 * backend returns for a user, which shows how the app picks, keeps or stops a card. Earnings and
 * withdrawals run from the balance screen through GoCrashActivity and back to an updated balance
 * and list.
 */
package com.example.musicteaching.pay;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.EarningsActivity;
import com.example.musicteaching.activity.GoCrashActivity;
import com.example.musicteaching.activity.JoinUsActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.activity.MyVipActivity;
import com.example.musicteaching.activity.PayVipActivity;
import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.PayRoutes;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The VIP plans and pay orders, VIP cards and BaseActivity's VIP rules, join-us, earnings and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final Backend backend = TestSupport.backend();
    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private Map<String, Object> lastOrder() {
        // The newest order is last; callers read it only after making one.
        List<Map<String, Object>> orders = PayRoutes.orders(backend);
        return orders.get(orders.size() - 1);
    }

    @Test
    public void homeVipEntryShowsPlansAndAlipayIsCancelled() {
        TestSupport.login("13800008001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_open_member_home).performClick();
        // The home VIP entry starts PayVipActivity, which shows the intro dialog with the bundled
        // vip.htm and sets isSecondLogin.
        PayVipActivity pay = Robolectric.buildActivity(PayVipActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView intro = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("file:///android_asset/vip.htm", shadowOf(intro).getLastLoadedUrl());
        assertTrue((Boolean) SPUtil.get(pay, "isSecondLogin", false));

        // The plan names come from the backend, so the test waits for them before reading the
        // other fields.
        await(() -> "永久卡".equals(text(pay.binding.carNameTwo)));
        assertEquals("月卡", text(pay.binding.carNameOne));
        assertEquals("￥30元", text(pay.binding.carPriceOne));
        assertEquals("￥198元", text(pay.binding.carPriceThree));
        // The pay button starts with the 198 price, and tapping the first plan switches it to 30.
        assertEquals("立即开通198元", text(pay.binding.btnPay));
        pay.binding.llVip1.performClick();
        assertEquals("立即开通30元", text(pay.binding.btnPay));

        int orders = PayRoutes.orders(backend).size();
        pay.binding.radioZfb.setChecked(true);
        pay.binding.btnPay.performClick();
        // The first tap, made before any Alipay package is installed, only shows this toast, which
        // is why the order count rises by one and not two.
        assertTrue(ShadowToast.showedToast("请先安装支付宝！"));
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing a package under that name lets the second tap create the order and start the
        // payment, which ends in the cancel toast.
        shadowOf(app.getPackageManager()).installPackage(alipay);
        pay.binding.btnPay.performClick();
        await(() -> ShadowToast.showedToast("支付失败:用户中途取消"));
        assertEquals(orders + 1, PayRoutes.orders(backend).size());
        Map<String, Object> order = lastOrder();
        assertEquals(Arrays.asList("ALIPAY", "1", "30", "0"),
                Arrays.asList(order.get("payType"), order.get("memberId"), order.get("amount"), order.get("status")));
        assertEquals(View.VISIBLE, pay.binding.cnPayPage.getVisibility());
        // No VIP card was added for the user.
        assertNull(backend.vipCards.get("13800008001"));
    }

    @Test
    public void introShowsOnceAndWeChatWithoutWeChatSendsNothing() {
        TestSupport.login("13800008002");
        Intent intent = new Intent(app, PayVipActivity.class);
        PayVipActivity first = Robolectric.buildActivity(PayVipActivity.class, intent).setup().get();
        // Cancelling the intro dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(first.isFinishing());
        int dialogs = ShadowDialog.getShownDialogs().size();
        PayVipActivity pay = Robolectric.buildActivity(PayVipActivity.class, intent).setup().get();
        // isSecondLogin was set by the first screen, so a second screen shows no intro and the
        // dialog count does not change.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        await(() -> "永久卡".equals(text(pay.binding.carNameTwo)));
        pay.binding.llVip2.performClick();
        // Choosing the second plan leaves WeChat checked, and paying creates a WECHATPAY order
        // with memberId 3 and amount 399.
        assertTrue(pay.binding.radioWx.isChecked());
        int orders = PayRoutes.orders(backend).size();
        pay.binding.btnPay.performClick();
        await(() -> PayRoutes.orders(backend).size() == orders + 1);
        assertEquals(Arrays.asList("WECHATPAY", "3", "399"),
                Arrays.asList(lastOrder().get("payType"), lastOrder().get("memberId"), lastOrder().get("amount")));
        // onComplete logs after onNext has handed the order to PayUtils.startWeChatPay
        await(() -> ShadowLog.getLogsForTag("进来了").stream().anyMatch(l -> "sss".equals(l.msg)));
        // Without WeChat installed, the payment starts no activity.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * Opens the activation dialog from the status button, fills in the card number and secret, and
     * confirms.
     */
    private void activate(MyVipActivity vip, String no, String secret) {
        vip.vipStatusBtn.performClick();
        vip.vipCardNo.setText(no);
        vip.vipCardPass.setText(secret);
        vip.dialog.findViewById(R.id.confirm_btn).performClick();
    }

    @Test
    public void vipCardIsRefusedUntilAddedThenBindsAndMakesVip() {
        TestSupport.login("13800008003");
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        assertEquals(View.VISIBLE, vip.vipStatusBtn.getVisibility());
        activate(vip, "PAY-8003", "s3cret");
        await(() -> ShadowToast.showedToast("卡号或密码错误"));
        // The refused card saves no VIP info.
        assertNull(SPUtil.getObject(vip, "userVipInfo"));

        // Registers the card on the backend as a 365-day card named 年卡, so the same input now
        // succeeds.
        PayRoutes.addCard(backend, "PAY-8003", "s3cret", "年卡", 365);
        activate(vip, "PAY-8003", "s3cret");
        await(() -> ShadowToast.showedToast("欢迎尊贵的会员用户"));
        assertTrue(ShadowToast.showedToast("激活成功"));
        VipInfo info = (VipInfo) SPUtil.getObject(vip, "userVipInfo");
        assertEquals("PAY-8003", info.getCardId());
        assertEquals(365, info.getMemberDays());
        assertTrue("the card's VIP role makes the saved user VIP", ((User) SPUtil.getObject(vip, "userInfo")).getIsVip());
        // The bound card's background becomes the new_year_card image.
        await(() -> shadowOf(vip.vipCard.getBackground()).getCreatedFromResId() == R.mipmap.new_year_card);
    }

    private static Map<String, Object> card(String id, int active, int days, int daysAgo) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardId", id);
        card.put("active", active);
        card.put("memberDays", days);
        // Activation time in ISO form with milliseconds and offset, daysAgo days before now; a
        // 30-day card activated 31 days ago has run out.
        card.put("activeTime", OffsetDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
        return card;
    }

    /** Gives the user these cards, refreshes as MyVipActivity does after binding one, and returns the saved card. */
    private VipInfo refresh(MyVipActivity vip, String phone, Map<String, Object>... cards) {
        // A resizable copy, so the list can be replaced per call, and the card maps themselves are
        // the ones whose active field the last test reads back.
        backend.vipCards.put(phone, new ArrayList<>(Arrays.asList(cards)));
        // Clears earlier toasts so the checks see only this refresh's toasts.
        ShadowToast.reset();
        AtomicInteger calls = new AtomicInteger();
        vip.getUserInfo(1, calls::incrementAndGet);
        // The callback runs twice per refresh, so the saved VIP info is read only after both
        // calls.
        await(() -> calls.get() == 2);
        return (VipInfo) SPUtil.getObject(vip, "userVipInfo");
    }

    @Test
    public void vipRulesDropRunOutCardsPickMostDaysAndStopActive3() {
        String phone = "13800008004";
        TestSupport.login(phone);
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        // Requests made before this point are skipped when looking for a card stop.
        int requests = backend.requests.size();

        // a card whose days have run out is left out: no VIP info, no toast, nothing stopped
        assertNull(refresh(vip, phone, card("run-out", 1, 30, 31)));
        assertEquals(0, ShadowToast.shownToastCount());

        // of two live cards the one with most days is kept
        VipInfo info = refresh(vip, phone, card("year", 1, 365, 100), card("month", 1, 30, 1));
        // The year card, with 265 of its 365 days left, wins over the month card with 29 left.
        assertEquals("year", info.getCardId());
        assertEquals(365, info.getMemberDays());
        assertTrue(ShadowToast.showedToast("欢迎尊贵的会员用户"));
        synchronized (backend.requests) {
            // subList is a view of the shared list, so the search runs under its lock.
            assertFalse(backend.requests.subList(requests, backend.requests.size()).contains("PUT /asmdoctor/card"));
        }

        // active 3 counts as no days: the expiry toast, and the card is stopped on the server
        info = refresh(vip, phone, card("stopped", 3, 365, 1), card("month2", 1, 30, 1));
        assertEquals("stopped", info.getCardId());
        // The active 3 card is kept with zero days, even though the other card still has days
        // left.
        assertEquals(0, info.getMemberDays());
        assertTrue(ShadowToast.showedToast("您的会员已过期，请及时充值"));
        assertFalse(ShadowToast.showedToast("欢迎尊贵的会员用户"));
        // The stopped card's active value on the backend becomes 2, while the other card keeps 1.
        await(() -> Integer.valueOf(2).equals(backend.vipCards.get(phone).get(0).get("active")));
        assertEquals(1, backend.vipCards.get(phone).get(1).get("active"));
    }

    @Test
    public void joinUsShowsFeeAndItsOrdersStayUnpaid() {
        TestSupport.login("13800008005");
        JoinUsActivity join = Robolectric.buildActivity(JoinUsActivity.class).setup().get();
        // The fee, subtitle and title come from the backend, so each is awaited.
        await(() -> "代理费用: 99元".equals(text(join.binding.tvPrice)));
        await(() -> "分享作品获得收益 推荐会员获得分成 ".equals(text(join.binding.tvDs)));
        await(() -> "加入我们".equals(text(join.binding.tvTitle)));
        assertTrue(text(join.binding.content).contains("成为代理后"));

        int orders = PayRoutes.orders(backend).size();
        // Each radio button starts a payment by itself, without a pay button.
        join.binding.radioZfb.performClick();
        await(() -> ShadowToast.showedToast("支付失败:用户中途取消"));
        join.binding.radioWx.performClick();
        await(() -> PayRoutes.orders(backend).size() == orders + 2);
        List<Map<String, Object>> all = PayRoutes.orders(backend);
        for (int i = 0; i < 2; i++) {
            Map<String, Object> o = all.get(orders + i);
            // The first order is ALIPAY and the second WECHATPAY, both agent orders of 99 at
            // status "0".
            assertEquals(Arrays.asList("agent", i == 0 ? "ALIPAY" : "WECHATPAY", "99", "0"),
                    Arrays.asList(o.get("kind"), o.get("payType"), o.get("amount"), o.get("status")));
        }
        // The pay page stays visible because neither payment completed.
        assertEquals(View.VISIBLE, join.binding.cnPayPage.getVisibility());
    }

    private void withdraw(GoCrashActivity go, String amount, String message) {
        go.binding.crashMoney.setText(amount);
        go.binding.requestGoCrash.performClick();
        await(() -> ShadowToast.showedToast(message));
        // Both successful withdrawals expect the same toast, so resetting here keeps the next
        // await from matching an earlier one.
        ShadowToast.reset();
    }

    @Test
    public void earningsWithdrawByAlipayOrBankAndRowsShow() {
        String phone = "13800008006";
        TestSupport.login(phone);
        EarningsActivity empty = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        await(() -> "0.00".equals(text(empty.binding.totalMoney)));
        empty.binding.btnCrash.performClick();
        // With a zero balance the withdraw button shows only a toast and starts no activity.
        assertTrue(ShadowToast.showedToast("提现失败，您的余额不足以提现"));
        assertNull(shadowOf(empty).getNextStartedActivity());

        PayRoutes.addRevenue(backend, phone, "100.50");
        EarningsActivity earnings = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        await(() -> "100.50".equals(text(earnings.binding.totalBalance)));
        earnings.binding.btnCrash.performClick();
        Intent intent = shadowOf(earnings).getNextStartedActivity();
        // The 100.50 balance reaches GoCrashActivity as the whole number 100.
        assertEquals(100, intent.getIntExtra("crashMoney", 0));
        GoCrashActivity go = Robolectric.buildActivity(GoCrashActivity.class, intent).setup().get();
        go.binding.crashIdCard.setText("110101199001011234");
        go.binding.crashName.setText("张三");
        go.binding.crashZfbCard.setText("pay@example.com");
        withdraw(go, "20", "申请提现成功");
        // Checking bank switches the withdrawal to the bank card fields, while the name entered
        // earlier is reused.
        go.binding.bank.setChecked(true);
        go.binding.crashBankCard.setText("6222020202020202");
        go.binding.crashBankName.setText("工商银行");
        withdraw(go, "30", "申请提现成功");
        // 1000 is more than the 100 passed in, so the app refuses it and records no withdrawal.
        withdraw(go, "1000", "提现金额超出可提现余额");

        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> w : PayRoutes.withdrawals(backend)) {
            // Withdrawals from other tests share the backend, so only this user's are kept.
            if (phone.equals(w.get("username"))) {
                mine.add(w);
            }
        }
        assertEquals(2, mine.size());
        // Type "1" is the Alipay withdrawal, with the account and name filled in and no bank card.
        assertEquals(Arrays.asList("1", "20", "pay@example.com", "张三", null),
                Arrays.asList(mine.get(0).get("type"), mine.get(0).get("amount"), mine.get(0).get("alipayAccount"), mine.get(0).get("alipayName"), mine.get(0).get("bankCardNo")));
        // Type "0" is the bank withdrawal, and its holder name is the name entered earlier.
        assertEquals(Arrays.asList("0", "30", "6222020202020202", "工商银行", "张三"),
                Arrays.asList(mine.get(1).get("type"), mine.get(1).get("amount"), mine.get(1).get("bankCardNo"), mine.get(1).get("bankName"), mine.get(1).get("bankPersonName")));

        EarningsActivity after = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        // A new screen shows 100.50 minus 20 and 30, that is 50.50, and one row for each
        // withdrawal.
        await(() -> "50.50".equals(text(after.binding.totalBalance)) && after.earningRecycle.getChildCount() == 2);
        View row = after.earningRecycle.getChildAt(1);
        assertEquals("30", text(row.findViewById(R.id.money)));
        // The second row is the 30 withdrawal, still pending.
        assertEquals("申请状态：申请中", text(row.findViewById(R.id.buy_time)));
    }
}
