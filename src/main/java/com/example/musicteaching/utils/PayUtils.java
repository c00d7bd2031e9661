package com.example.musicteaching.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.musicteaching.MusicTeachApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Starts Alipay and WeChat payments for an order the server has prepared. The Alipay result comes
 * back to the caller's Handler as message what == 1 with the SDK's result map as obj; WeChat
 * answers through the WeChat app.
 */
public class PayUtils {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    // the placeholder ids the app registers with (MusicTeachApplication)
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The SDK's pay call blocks until the payment ends, so it runs off the main thread.
     */
    public static void aliPay(Context context, String orderInfo, Handler handler) {
        new Thread(() -> {
            PayTask payTask = new PayTask((Activity) context);
            Map<String, String> result = payTask.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    public static void startWeChatPay(Context context, String prepayId, String nonceStr, String timestamp, String sign) {
        if (MusicTeachApplication.api == null || !MusicTeachApplication.api.isWXAppInstalled()) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.partnerId = WECHAT_PARTNER_ID;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        MusicTeachApplication.api.sendReq(req);
    }
}
