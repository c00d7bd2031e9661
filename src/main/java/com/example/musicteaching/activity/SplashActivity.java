/*
 * Shows a privacy page from the app's assets on first launch and sends the user to MainActivity
 * after they accept. The stored isFirstLogin flag decides the path: if it is set to anything but
 * false, MainActivity opens at once and this screen finishes without loading the page. Otherwise
 * the WebView loads the bundled page, Agree stores the flag and continues, and Cancel ends the
 * process.
 */
package com.example.musicteaching.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.utils.SPUtil;

public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        WebView webView = (WebView) findViewById(R.id.webView);
        TextView cancel = findViewById(R.id.cancel);
        TextView agree = findViewById(R.id.agreee);
        WebSettings webSettings = webView.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        //表示允许支持Dom storage,启用本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置可以访问内容提供者
        webSettings.setAllowContentAccess(true);
        webView.setWebViewClient(new WebViewClient());
        // 以下两行代码一般一起使用，作用是让整个网页以屏幕适配展示网页
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A missing key defaults to false, so a fresh install shows the page.
        Boolean is_first = (Boolean) SPUtil.get(SplashActivity.this,"isFirstLogin",false);
        if (!Boolean.FALSE.equals(is_first)){
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            webView.loadUrl("file:///android_asset/prv.htm");
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the flag before leaving makes the next launch skip this screen.
                SPUtil.put(SplashActivity.this,"isFirstLogin",true);
                Intent intent = new Intent(SplashActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process, not just this activity, so declining leaves the app.
                System.exit(0);
            }
        });
    }
}
