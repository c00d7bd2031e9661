/*
 * Drives phone-number login with an SMS code: the send button posts the number, keeps the returned
 * uuid and starts a 60-second countdown, and the login button posts the number, the code and that
 * uuid together. A successful login with a non-empty token writes the token, a logged-in flag and
 * the user name to shared preferences, then replaces this screen with MainActivity, whose start-up
 * check reads that flag. Both requests go through AppPresenter.convert with an Observer, and
 * failures only show toasts. init must run in onCreate before any click, since it binds the views
 * and sets context, which both requests use.
 */
package com.example.musicteaching.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.EditTextClearTools;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText etUserName, etCode;
    private TextView btnLogin;
    private Button sendMsgBtn;
    private TextView tvXieyi, tvYonghu;
    private CheckBox checkBox;
    private Activity context;
    /**
     * Filled only by a send-code response whose data is non-null; if login is tapped before that,
     * the map gets a null uuid.
     */
    private String uuid;
    /**
     * A new timer is created on each successful send-code response. onDestroy cancels it so that
     * no tick touches the button after the screen is gone.
     */
    private CountDownTimer downTimer;

    /**
     * Builds the login body from the entered number and code plus the stored uuid; the number is
     * sent twice, under both username and phonenumber.
     */
    private void appLogin(User user) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", user.getUserName());
        params.put("uuid", uuid);
        params.put("code", user.getCode());
        params.put("phonenumber",user.getUserName());
        AppPresenter.convert(context, RetrofitUtils.getInstance().create(ServerApi.class)
                        .login(AppPresenter.createRequestBody(params))

                , new Observer<ResponseBean<User>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().showShort("网络连接超时");
                    }

                    @Override
                    public void onNext(ResponseBean<User> response) {
                        User user = response.data;
                        // Only code 200 with a non-empty token leads on; code 200 with a missing
                        // or empty token falls through silently, with no toast and no navigation.
                        if (response.getCode() == 200) {
                            if (user != null && user.getToken() != null && !user.getToken().equals("")) {
                                ToastUtils.getInstance().showToast(LoginActivity.this, response.getMsg());
                                // These three keys are what later screens read;
                                // MainActivity.checkLoginStatus tests isLoggedIn to decide whether
                                // to send the user back here.
                                SPUtil.put(context, "token", user.getToken());
                                SPUtil.put(context, "isLoggedIn", true);
                                SPUtil.put(context, "username", user.getUserName());//缓存用户名
                                Intent it = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(it);
                                // Finishing removes the login screen from the back stack, so Back
                                // from MainActivity does not return to it.
                                finish();
                            }
                        } else {
                            // Any non-200 code shows the server's message as it is.
                            ToastUtils.getInstance().showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void init() {
        // Set first because both network calls pass context to AppPresenter.convert and the
        // preference writes use it.
        context = this;
        etUserName = findViewById(R.id.et_userName);
        etCode = findViewById(R.id.et_code);
        sendMsgBtn = findViewById(R.id.send_msg_btn);
        sendMsgBtn.setOnClickListener(this);
        checkBox = findViewById(R.id.login_check);
        ImageView ivUserNameClear = findViewById(R.id.iv_unameClear);
        ImageView ivUserCodeClear = findViewById(R.id.iv_pwdClear);
        // Pairs each input field with its clear icon, so the icon can empty that field.
        EditTextClearTools.addClearListener(etUserName, ivUserNameClear);
        EditTextClearTools.addClearListener(etCode, ivUserCodeClear);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        etUserName.requestFocus();
        tvYonghu = findViewById(R.id.tv_yonghu);
        tvXieyi = findViewById(R.id.tv_xieyi);
        // The register row opens RegisterActivity without finishing this screen, so Back returns
        // here.
        findViewById(R.id.regi_liner).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        tvYonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The agreement and privacy links differ only in the title passed to
                // WebViewActivity; both pass the same url and webViewType 1.
                bundle.putString("url", "www.baidu.com");
                bundle.putString("title", "用户协议");
                bundle.putInt("webViewType", 1);
                Intent it = new Intent(LoginActivity.this, WebViewActivity.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "www.baidu.com");
                bundle.putString("title", "隐私政策");
                bundle.putInt("webViewType", 1);
                Intent it = new Intent(LoginActivity.this, WebViewActivity.class);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

        // 监听第一个输入框的软键盘按钮
        etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.error("actionId" + actionId);
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // 用户点击了“下一步”按钮
                    // 切换到第二个输入框
                    InputMethodManager manager = getSystemService(InputMethodManager.class);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(etUserName.getWindowToken(), 0);
                        // Focus moves only when the input manager was obtained; otherwise the
                        // keyboard and focus stay as they are.
                        etCode.requestFocus();
                    }
                }
                // Returning true for every action, not just NEXT, consumes the editor action so
                // the keyboard's default handling does not run.
                return true;
            }
        });

        // 监听第二个输入框的键盘按钮
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.error("actionId" + actionId);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 用户点击了“确定”按钮
                    // 隐藏软键盘
                    InputMethodManager manager = getSystemService(InputMethodManager.class);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
                    }
                }
                // Also true for every action id, so the code field swallows other editor actions
                // as well.
                return true;
            }
        });
    }

    private void sendMsgToPhone() {
        String phone = etUserName.getText().toString().trim();
        // The number is trimmed first, so a field holding only spaces counts as empty and no
        // request is sent.
        if (phone.equals("")) {
            ToastUtils.getInstance().showShort("手机号不能为空！");
        } else {
            User user = new User();
            user.setUserName(phone);
            HashMap<String, Object> params = new HashMap<>();
            // Only the number is sent; the reply carries the uuid that appLogin must send back.
            params.put("username", user.getUserName());
            AppPresenter.convert(context, RetrofitUtils.getInstance().create(ServerApi.class)
                            .sendPhoneMsg(AppPresenter.createRequestBody(params))
                    , new Observer<ResponseBean<User>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBean<User> response) {
                            User user = response.data;
                            // The uuid is kept whenever data is present, even when the code is not
                            // 200.
                            if (user != null) {
                                uuid = user.getUuid();
                            }
                            if (response.getCode() == 200) {
                                ToastUtils.getInstance().showShort("验证码发送成功");
                                // The button is disabled before the timer starts, so no second
                                // request can be fired during the countdown; onFinish re-enables
                                // it.
                                sendMsgBtn.setEnabled(false);
                                sendMsgBtn.setText("60s");
                                // Runs for 60000 ms with a tick every 1000 ms; onTick receives the
                                // remaining milliseconds.
                                downTimer = new CountDownTimer(60 * 1000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        // Integer division truncates: for example, 59987 ms left
                                        // shows as 59s, so the first tick's value replaces the
                                        // preset 60s label.
                                        long seconds = l / 1000;
                                        sendMsgBtn.setText(seconds + "s");
                                    }

                                    @Override
                                    public void onFinish() {
                                        sendMsgBtn.setEnabled(true);
                                        // After the countdown the label changes to a resend
                                        // prompt, and the button can send a new code.
                                        sendMsgBtn.setText("重新发送");
                                    }
                                };
                                downTimer.start();
                            } else {
                                ToastUtils.getInstance().showShort("短信发送失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.getInstance().showShort("网络连接超时");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Checks run in order: first both fields must be non-empty after trimming, then the
        // agreement box must be ticked; only then is a User built and appLogin called.
        if (id == R.id.btn_login) {
            String name = etUserName.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (name.equals("") || code.equals("")) {
                ToastUtils.getInstance().showShort("手机号验证码不能为空！");
            } else {
                if (checkBox.isChecked()) {
                    User user = new User();
                    user.setUserName(name);
                    user.setCode(code);
                    appLogin(user);
                } else {
                    ToastUtils.getInstance().showShort("请先勾选同意隐私协议！");
                }
            }
        } else if (id == R.id.send_msg_btn) {
            sendMsgToPhone();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
    }

    @Override
    public void onDestroy() {
        // Null when no code was ever sent successfully.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }
}
