/*
 * Shows the same 90%-of-screen web dialog, this time loading the vip.htm asset and reporting
 * cancel through an IPayVipDialog callback. Each call to show stores its callback in a static
 * field, so the most recent caller receives cancel clicks. The cancel button only calls
 * iPayVipDialog.cancel() and does not dismiss the dialog itself. The agree button only dismisses
 * the dialog and calls no callback.
 */
package com.example.musicteaching.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.musicteaching.R;
import com.example.musicteaching.interf.IPayVipDialog;

public class CustomDialog2{

    /**
     * Shared by every dialog this class creates, and replaced on each call to show.
     */
    public static IPayVipDialog iPayVipDialog;

    public static void show(Context context, IPayVipDialog i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_custom); // 引用自定义布局
        // Stored before the dialog is shown, so the field is already set when any click arrives.
        iPayVipDialog = i;

        final AlertDialog dialog = builder.create();
        dialog.show();

// 获取屏幕尺寸以计算对话框大小
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;

            // 设置对话框宽度和高度为屏幕的90%
            params.width = (int) (screenWidth * 0.9);
            params.height = (int) (screenHeight * 0.9);
            window.setAttributes(params);

            // 初始化WebView和按钮
            View view = window.getDecorView().findViewById(android.R.id.content);
            WebView webView = view.findViewById(R.id.webView);
            TextView cancel = view.findViewById(R.id.cancel);
            TextView agreee = view.findViewById(R.id.agreee);


            // 取消按钮点击事件
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The static field is read at click time. If show ran again in the meantime,
                    // the newer callback receives this click.
                    iPayVipDialog.cancel();
                }
            });

            // 同意按钮点击事件
            agreee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Agreeing closes the dialog without notifying the callback.
                    dialog.dismiss();
                }
            });


            // WebView的配置
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);  // 启用JavaScript（如果需要）
            webSettings.setDomStorageEnabled(true);  // 启用DOM存储（某些网页需要）

            // 允许访问本地文件等可能需要的配置
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAllowContentAccess(true);

            // 设置WebView客户端（可选，用于处理页面加载事件等）
            webView.setWebViewClient(new WebViewClient());

            // 确保WebView内容适应屏幕
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);

            // 加载本地网页资源
            webView.loadUrl("file:///android_asset/vip.htm");

        }
    }
}
