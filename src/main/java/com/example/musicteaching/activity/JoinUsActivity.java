/*
 * Shows the join-us page content and starts a paid signup through one of two payment paths.
 * initView wires the back button and two radio buttons, then calls getJoinUsData, which sends two
 * requests. One fills the title and the HTML body. The other walks config rows to set the QR
 * image, the price line and a list of the remaining names. Tapping a radio button calls getPrice.
 * Its response either passes a payment string to PayUtils.aliPay with mHandler as the result
 * channel, or passes prepay fields to PayUtils.startWeChatPay. mHandler receives the aliPay
 * outcome as message 1 and hides cnPayPage on success.
 */
package com.example.musicteaching.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.bean.HelpUs;
import com.example.musicteaching.bean.PayResult;
import com.example.musicteaching.databinding.ActivityJoinUsBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.network.bean.WxchatPayParam;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.PayUtils;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class JoinUsActivity extends BaseActivity {
    public ActivityJoinUsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        binding.backBtn.setOnClickListener(this::finishPage);
        binding.radioWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 maps to WECHATPAY in getPrice, and 2 below maps to ALIPAY.
                getPrice(1);
            }
        });
        binding.radioZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPrice(2);
            }
        });
        getJoinUsData();
    }

    private void finishPage(View view) {
        finish();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.getInstance().showShort("支付成功:" + payResult);
                        // Only a success hides cnPayPage, so after a failure the page stays
                        // visible for another attempt.
                        binding.cnPayPage.setVisibility(View.INVISIBLE);
                    } else {
                        ToastUtils.getInstance().showShort("支付失败:" + payResult.getMemo());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void getJoinUsData(){
        // The same empty params are sent with both requests below.
        HashMap<String,String> params = new HashMap<>();
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getJoinUsChargeInfo(params), new Observer<ResponseBean<HelpUs>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<HelpUs> resHelpUsResponseBean) {
                // A response with any code other than 200 leaves the views as the layout defined
                // them.
                if (resHelpUsResponseBean.getCode() != 200) return;
                binding.tvTitle.setText(resHelpUsResponseBean.data.getTitle());
                binding.tvTitle.setText(resHelpUsResponseBean.data.getTitle());
                // The server's HTML text is rendered as styled spans. This overload of fromHtml
                // requires API 24 or later.
                Spanned withHtml = Html.fromHtml(resHelpUsResponseBean.data.getContext(),Html.FROM_HTML_MODE_LEGACY);
                binding.content.setText(withHtml);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getJoinUsDetail(params), new Observer<ResponseBean<HelpUs>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<HelpUs> resEarningListResponseBean) {
                if (resEarningListResponseBean.getCode() == 200) {
                    StringBuilder builder = new StringBuilder();
                    if (!resEarningListResponseBean.getRows().isEmpty()) {
                        // Each row is routed by its configKey: agent.remark supplies the QR image
                        // URL in remark, agent.fee supplies the price line, and any other row that
                        // has a configName adds that name to tvDs.
                        for (EarningsItem earningsItem : resEarningListResponseBean.getRows()) {
                            // equals is called on getConfigKey(), so every row must carry a
                            // non-null key.
                            if (earningsItem.getConfigKey().equals("agent.remark")){
                                if (earningsItem.getRemark() != null){
                                    GlideUtils.loadImage(JoinUsActivity.this,earningsItem.getRemark(),binding.ivQr);
                                }
                            }else if (earningsItem.getConfigKey().equals("agent.fee")){
                                // For example, a configName of "Fee" with a configValue of "99"
                                // shows "Fee: 99元".
                                binding.tvPrice.setText(earningsItem.getConfigName()+": "+earningsItem.getConfigValue()+"元");
                            }else {
                                if (earningsItem.getConfigName() != null) {
                                    // Each name is followed by a space, so the text ends with a
                                    // trailing space.
                                    builder.append(earningsItem.getConfigName()+" ");
                                }
                            }

                        }
                        binding.tvDs.setText(builder.toString());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void getPrice(int payType){
        // The progress indicator from the base class is shown before the price request is sent.
        showProgressBar();
        HelpUs helpUs = new HelpUs();
        // initView passes only 1 or 2, so 1 maps to WECHATPAY and 2 maps to ALIPAY.
        helpUs.setPayType((payType == 1) ? "WECHATPAY" : "ALIPAY");
        RetrofitUtils.getInstance().setAuthToken(getToken());
        // The HelpUs object is serialized as the request body and carries only the pay type.
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getJoinUsPrice(AppPresenter.createRequestBody(helpUs)), new Observer<ResponseBean<HelpUs>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<HelpUs> resJoinUsPrice) {
                if (resJoinUsPrice.getCode() == 200){
                    // The server message is shown before the payment flow starts.
                    showToast(resJoinUsPrice.getMsg());
                    if (payType == 2){
                        PayUtils.isAlipayInstalled(JoinUsActivity.this);
                        String alipayRes = resJoinUsPrice.getData().getAlipayRes();
                        // The outcome comes back later through mHandler as message 1.
                        PayUtils.aliPay(JoinUsActivity.this,alipayRes,mHandler);
                    }else{
                        // The four prepay fields are read from the response and passed to
                        // startWeChatPay in this order.
                        WxchatPayParam wxchatPayParam = resJoinUsPrice.getData().getWxchatPayParam();
                        String prepayId = wxchatPayParam.getPrepayId();
                        String nonceStr = wxchatPayParam.getNonceStr();
                        String timestamp = wxchatPayParam.getTimestamp();
                        String sign = wxchatPayParam.getSign();
                        PayUtils.startWeChatPay(JoinUsActivity.this,prepayId,nonceStr,timestamp,sign);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
