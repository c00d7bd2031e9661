/*
 * Shows VIP membership plans fetched from the server, lets the user pick one, and starts an Alipay
 * or WeChat payment for it. initView shows a one-time dialog and wires the click handlers.
 * initData then requests the plan list and starts a countdown label. The remaining countdown time
 * is saved to preferences on pause and on destroy, so the next launch resumes from that value. The
 * plan list, amount and memberId are shared state: the plan handlers fill amount and memberId, and
 * payOrder sends them. Alipay results come back as messages on mHandler, which hides the payment
 * page on success.
 */
package com.example.musicteaching.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.PayResult;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.databinding.LayoutActiveMemberBinding;
import com.example.musicteaching.interf.IPayVipDialog;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.network.bean.WxchatPayParam;
import com.example.musicteaching.utils.PayUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * cancel() from IPayVipDialog finishes this activity, and this activity is passed as that
 * interface to CustomDialog2.
 */
public class PayVipActivity extends BaseActivity implements IPayVipDialog {
    public LayoutActiveMemberBinding binding;

    /**
     * Milliseconds left on the countdown. Each tick updates it, and it is written to the
     * "lasttime" preference, so the next launch restarts the timer from this value rather than
     * from the full default.
     */
    private long lasttimes;

    /**
     * Stays null until the first successful response, and the plan click handlers return early
     * while it is null. selectVipOption2 reads index 2, so the handlers need at least three
     * entries.
     */
    private List<VipInfo> vipInfoList;
    private CountDownTimer countDownTimer;
    /**
     * Used only as the default when no "lasttime" has been saved: 24 × 60 × 60 × 1000 = 86,400,000
     * ms, which fits in an int before widening.
     */
    private long COUNTDOWN_TIME_MS = 24 * 60 * 60 * 1000; // 二十四小时
    /**
     * Price and id of the selected plan, sent by payOrder. When the list loads they are set from
     * index 1, so paying without clicking a plan uses that entry.
     */
    private String amount;
    private String memberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, since both reach every view
        // through it.
        binding = LayoutActiveMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving again here catches ticks that ran after onPause. Cancelling the timer then stops
        // it from updating a finished activity's views.
        SPUtil.put(PayVipActivity.this, "lasttime", lasttimes);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause as well as on destroy keeps the remaining time if the process is killed
        // in the background, when onDestroy may never run.
        SPUtil.put(this, "lasttime", lasttimes);
    }

    private void goToRedirectActivity() {

    }

    private void initData() {
        // The plan request is asynchronous, and the countdown starts at once without waiting for
        // it.
        initVipInfo();
        // Reads the saved remaining time, or falls back to 24 hours when nothing has been stored
        // yet.
        lasttimes = (long) SPUtil.get(this, "lasttime", COUNTDOWN_TIME_MS);
        // Captures the label's text once, before the first tick, so each tick rebuilds the label
        // from this base instead of appending to its own previous output.
        String textToAppend = binding.vipPagee.tvFirst.getText().toString();
        countDownTimer = new CountDownTimer(lasttimes, 1000) {
            public void onTick(long millisUntilFinished) {
                // With 3,725,000 ms left: hours = 1, minutes = (3,725,000 % 3,600,000) / 60,000 =
                // 2, seconds = (3,725,000 % 60,000) / 1000 = 5, shown as 01:02:05.
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                // Recording each tick here is what onPause and onDestroy persist.
                lasttimes = millisUntilFinished;
                String formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                String newText = "("+formattedTime+"后将恢复永久VIP 价格为699元)";

                SpannableString spannableString = new SpannableString(textToAppend + " " + newText);
                // Red starts one past the base text's length, which skips the joining space, and
                // runs to the end, so only the countdown part is coloured.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), textToAppend.length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.vipPagee.tvFirst.setText(spannableString);
            }

            public void onFinish() {
                // This method is called when the timer finishes
            }
        }.start();
    }

    private void initView() {
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        // The preference is set to true right after the dialog is shown, so CustomDialog2 appears
        // only while the flag is unset or false.
        Boolean isSecondLogin = (Boolean) SPUtil.get(this, "isSecondLogin", false);
        if (!isSecondLogin) {
            CustomDialog2.show(this, this);
            SPUtil.put(this, "isSecondLogin", true);
        }

        binding.backBtn.setOnClickListener(view -> closeActivity(view));
        binding.llVip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVip0.setBackgroundResource(R.drawable.pay_no_press);
                binding.llVip1.setBackgroundResource(R.drawable.pay_no_press);
                binding.llVip2.setBackgroundResource(R.drawable.pay_no_press);
                binding.llVip3.setBackgroundResource(R.drawable.pay_press);
            }
        });

        // Unlike the other cards, llVip0 hides the payment choices and the pay button, and it
        // leaves amount and memberId unchanged.
        binding.llVip0.setOnClickListener(view -> {
            binding.llVip1.setBackgroundResource(R.drawable.pay_no_press);
            binding.llVip0.setBackgroundResource(R.drawable.pay_press);
            binding.llVip2.setBackgroundResource(R.drawable.pay_no_press);
            binding.llVip3.setBackgroundResource(R.drawable.pay_no_press);
            binding.radioGroup.setVisibility(View.GONE);
            binding.btnPay.setVisibility(View.GONE);
        });

        // 设置选中触发事件
        binding.llVip1.setOnClickListener(view -> selectVipOption1(view));

        binding.llVip2.setOnClickListener(view -> selectVipOption2(view));

        binding.llVip3.setOnClickListener(view -> selectVipOption3(view));

        // 提交支付
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat is checked first. If neither radio button is checked, the click does
                // nothing. Alipay starts only when it is installed; otherwise a toast asks the
                // user to install it.
                if (binding.radioWx.isChecked()) {
                    payOrder("WECHATPAY");
                } else if (binding.radioZfb.isChecked()) {
                    if(PayUtils.isAlipayInstalled(PayVipActivity.this)){
                        payOrder("ALIPAY");
                    }else{
                        ToastUtils.getInstance().showShort("请先安装支付宝！");
                    }
                }
            }
        });
    }

    private void initVipInfo() {

        // Sent empty, so the request is identified only by the auth token set next.
        Map<String, String> params = new HashMap<>();

        // Sets the token on the RetrofitUtils instance before the service is created from it.
        RetrofitUtils.getInstance().setAuthToken(getToken());

        AppPresenter.convert(this,
                RetrofitUtils.getInstance().create(ServerApi.class).getUserVipChargeInfo(params),
                new Observer<ResponseBean<List<VipInfo>>>() {
                    @Override
                    public void onError(Throwable t) {
                        // On failure vipInfoList stays null, so every plan click handler returns
                        // without doing anything.
                        ToastUtils.getInstance().showShort("加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(ResponseBean<List<VipInfo>> bean) {
                        // Stored before anything else, because setCard and the plan click handlers
                        // all read this field.
                        vipInfoList = bean.data;
                        if (vipInfoList != null) {
                            // 使用 ExecutorService 来处理更新
                            ExecutorService executor = Executors.newSingleThreadExecutor();
                            Runnable runnableUpdateVipInfo = () -> {
                                runOnUiThread(() -> {
                                    // Each entry's name only chooses an index: "月卡" calls
                                    // setCard(0), "年卡" calls setCard(1), and any other name calls
                                    // setCard(2). setCard then reads the list at that index, not
                                    // the current entry.
                                    for (VipInfo vipInfo : vipInfoList) {
                                        if (vipInfo.getCardName().equals("月卡")) {
                                            setCard(0);
                                        } else if (vipInfo.getCardName().equals("年卡")) {
                                            setCard(1);
                                        } else {
                                            setCard(2);
                                        }
                                    }
                                });
                            };
                            executor.execute(runnableUpdateVipInfo);
                            // shutdown lets the single queued task finish and then frees the
                            // thread, since nothing more is submitted to it.
                            executor.shutdown();
                            // Index 1 is the default selection, the same one selectVipOption3
                            // uses, so the pay button shows that price before any click. This line
                            // needs at least two entries.
                            amount = vipInfoList.get(1).getMemberPrice();
                            memberId=vipInfoList.get(1).getId();
                            // 填充选项数据
                            binding.btnPay.setText("立即开通" + vipInfoList.get(1).getMemberPrice() + "元");
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable s) {
                    }
                });

    }

    //关闭当前页面
    private void closeActivity(View view) {
        finish();
    }

    //支付弹窗实现的接口方法
    @Override
    public void cancel() {
        finish();
    }

    private void selectVipOption1(View view) {
        // Returns before any view changes while the list has not loaded, so no card is highlighted
        // without a price behind it.
        if (vipInfoList == null) return;
        binding.llVip1.setBackgroundResource(R.drawable.pay_press);
        binding.llVip0.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip2.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip3.setBackgroundResource(R.drawable.pay_no_press);

        binding.btnPay.setVisibility(View.VISIBLE);
        binding.radioGroup.setVisibility(View.VISIBLE);
        // Option 1 copies index 0, option 2 copies index 2 and option 3 copies index 1; each also
        // shows the payment choices and the pay button.
        amount = vipInfoList.get(0).getMemberPrice();
        memberId=vipInfoList.get(0).getId();
        binding.btnPay.setText("立即开通" + vipInfoList.get(0).getMemberPrice() + "元");
    }

    private void selectVipOption2(View view) {
        if (vipInfoList == null) return;
        binding.llVip2.setBackgroundResource(R.drawable.pay_press);
        binding.llVip1.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip0.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip3.setBackgroundResource(R.drawable.pay_no_press);
        amount = vipInfoList.get(2).getMemberPrice();
        memberId=vipInfoList.get(2).getId();
        binding.btnPay.setVisibility(View.VISIBLE);
        binding.radioGroup.setVisibility(View.VISIBLE);
        binding.btnPay.setText("立即开通" + vipInfoList.get(2).getMemberPrice() + "元");
    }

    private void selectVipOption3(View view) {
        if (vipInfoList == null) return;
        binding.llVip3.setBackgroundResource(R.drawable.pay_press);
        binding.llVip0.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip1.setBackgroundResource(R.drawable.pay_no_press);
        binding.llVip2.setBackgroundResource(R.drawable.pay_no_press);
        amount = vipInfoList.get(1).getMemberPrice();
        memberId=vipInfoList.get(1).getId();
        binding.btnPay.setVisibility(View.VISIBLE);
        binding.radioGroup.setVisibility(View.VISIBLE);
        binding.btnPay.setText("立即开通" + vipInfoList.get(1).getMemberPrice() + "元");
    }
    //调用支付页面
    private void payOrder(String payType){

        RetrofitUtils.getInstance().setAuthToken(getToken());

        // amount and memberId are the last selected plan's values. They are still null if the plan
        // list never loaded.
        Map params = new HashMap();
        params.put("payType", payType);
        params.put("amount", amount);
        params.put("memberId", memberId);


        AppPresenter.convert(PayVipActivity.this,
                RetrofitUtils.getInstance().create(ServerApi.class).sendPayOrder(AppPresenter.createRequestBody(params)),
                new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<String> data) {
                        // Only code 200 starts a payment; any other code ends here with no message
                        // to the user.
                        if (data.getCode() == 200) {
                            String json = data.getAlipayRes();
                            // payType is the same value that was sent in the request, so any value
                            // other than "ALIPAY" takes the WeChat path.
                            if (payType.equals("ALIPAY")) {
                                // The Alipay outcome arrives later as a message on mHandler rather
                                // than as a return value.
                                PayUtils.aliPay(PayVipActivity.this, json, mHandler);//调用支付接口，需要传入签名字符串
                            } else {
                                // Only the Alipay path is given mHandler, so WeChat results do not
                                // reach this activity's handler.
                                WxchatPayParam wxPay = data.getWxchatPayParam();
                                String appId = wxPay.getPrepayId();
                                String partnerId = wxPay.getNonceStr();
                                String timeStamp = wxPay.getTimestamp();
                                String sign = wxPay.getSign();
                                PayUtils.startWeChatPay(PayVipActivity.this, appId, partnerId, timeStamp, sign);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("进来了", "bbb");
                        ToastUtils.getInstance().showShort("支付请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("进来了", "sss");
                    }
                });
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it; here that is the
     * activity's main thread, so handleMessage may touch views. Only what == 1 is handled, and any
     * other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.getInstance().showShort("支付成功:" + payResult);
                        // Hiding the payment page is the only UI change on success, and the
                        // activity stays open.
                        binding.cnPayPage.setVisibility(View.INVISIBLE);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.getInstance().showShort("支付失败:" + payResult.getMemo());
                    }
                    break;
                }
            }
        }
    };

    /**
     * i picks both the list index and the views: 0 fills the "One" views, 2 fills the "Two" views,
     * and any other value (1 from the loop) fills the "Three" views. The "Three" branch sets no
     * subtitle.
     */
    private void setCard(int i){

        if(i==0){
            binding.carNameOne.setText(vipInfoList.get(i).getCardName());
            binding.carPriceOne.setText("￥"+vipInfoList.get(i).getMemberPrice()+"元");
            binding.carOriginalPriceOne.setText("原价￥"+vipInfoList.get(i).getUnderlinedPrice()+"元");
            // The strike-through flag is ORed into the existing paint flags so the others are
            // kept, and repeating the call leaves them the same.
            binding.carOriginalPriceOne.setPaintFlags(binding.carOriginalPriceOne.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.carSinglePriceOne.setText(vipInfoList.get(i).getSubtitle());
        }else if (i==2){
            binding.carNameTwo.setText(vipInfoList.get(i).getCardName());
            binding.carPriceTwo.setText("￥"+vipInfoList.get(i).getMemberPrice()+"元");
            binding.carOriginalPriceTwo.setText("原价￥"+vipInfoList.get(i).getUnderlinedPrice()+"元");
            binding.carOriginalPriceTwo.setPaintFlags(binding.carOriginalPriceTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.carSinglePriceTwo.setText(vipInfoList.get(i).getSubtitle());
        }else{
            binding.carNameThree.setText(vipInfoList.get(i).getCardName());
            binding.carPriceThree.setText("￥"+vipInfoList.get(i).getMemberPrice()+"元");
            binding.carOriginalPriceThree.setText("原价￥"+vipInfoList.get(i).getUnderlinedPrice()+"元");
            binding.carOriginalPriceThree.setPaintFlags(binding.carOriginalPriceThree.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }
}
