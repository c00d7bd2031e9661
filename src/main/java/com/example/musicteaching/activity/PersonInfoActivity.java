/*
 * Shows the profile stored locally under "userInfo" and lets the user edit name, nickname, phone,
 * sex and birthday, then sends the edits or a logout request to the server. onCreate must run
 * initView before initData, because initData writes into the EditText and RadioGroup fields that
 * initView assigns from the binding. userBean is read once in initData and later supplies the user
 * id in savePersonInfo. Each network call first sets the token from getToken on the shared
 * RetrofitUtils instance. It then passes the ServerApi observable to AppPresenter.convert with an
 * Observer that branches on the response code.
 */
package com.example.musicteaching.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.databinding.ActivityPersonInfoBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the one click listener for the back, birthday and confirm views, which onClick tells
 * apart by view id.
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPersonInfoBinding binding;
    public RadioGroup sexRg;
    /**
     * Assigned from the binding in initView and null until then.
     */
    public EditText usernameEt,nicknameEt,phoneNumberEt,birthdayEt;
    public RadioButton manRb,womanRb;

    public TextView confirmBtn;

    public ImageView backBtn;   //返回按钮

    /**
     * Profile loaded in initData; savePersonInfo reads its user id, and initData finishes the
     * activity and returns early when it is null.
     */
    public User userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: initView binds the views that initData fills.
        initView();
        initData();

    }

    private void initData() {
        // When this returns null the user is sent to login and the rest of setup, including the
        // exit listener, is skipped.
        userBean = (User) SPUtil.getObject(this,"userInfo");
        if (userBean == null) {
            ToastUtils.getInstance().showToast(this, "用户信息获取失败请重新登录");
            // 跳转登录界面
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        usernameEt.setText(userBean.getUserName());
        nicknameEt.setText(userBean.getNickName());
        phoneNumberEt.setText(userBean.getPhonenumber());
        // Only codes 0 and 1 select a button; any other value leaves both unchecked.
        setSex(userBean.getSex());
        // The exit button asks for confirmation first; only the positive button calls logout,
        // while the negative one just dismisses the dialog.
        binding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PersonInfoActivity.this).setTitle("注销账号");
                builder.setMessage("确定注销用户账号？");
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        logout();
                    }
                };
                builder.setPositiveButton("确定", onClickListener);
                DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                };
                builder.setNegativeButton("取消", onClickListener2);
                builder.create().show();
            }
        });
        // 设置出生日期
        if (userBean.getBirthday() != null) {
            // 转换出生日期原时间格式为yyyy-MM-dd
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            try {
                // Expects an ISO-8601 timestamp with milliseconds and offset, e.g.
                // 1990-05-12T10:00:00.000+08:00 becomes 1990-05-12 when the device zone is also
                // +08:00, since sdf2 formats in the default zone. Any other shape throws
                // ParseException, which is only printed, and the field keeps the layout's text.
                Date date = sdf.parse(userBean.getBirthday());
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = sdf2.format(date);
                birthdayEt.setText(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);
        updateTimeAndBattery();
        registerTimeBatteryReceiver();

        usernameEt = binding.userNameEdit;
        nicknameEt = binding.nickEdit;
        phoneNumberEt = binding.phoneEdit;
        sexRg = binding.genderEdit;
        manRb = binding.man;
        womanRb = binding.woman;
        birthdayEt = binding.personBirthday;
        // Tapping the birthday field opens the date picker in setPersonBirthday.
        birthdayEt.setOnClickListener(this);

        confirmBtn = binding.confirmBtn;
        confirmBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with any other id fall through all branches and do nothing.
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.person_birthday) {
            setPersonBirthday();
        } else if (id == R.id.confirm_btn) {
            savePersonInfo();
        }
    }

    /**
     * 注销登录
     */
    private void logout() {
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this,
                RetrofitUtils.getInstance().create(ServerApi.class).logout(),
                new Observer<ResponseBean<User>>() {
                    @Override
                    public void onSubscribe(Disposable s) {

                    }

                    @Override
                    public void onNext(ResponseBean<User> responseBean) {
                        // Only code 200 clears the local session; any other code shows the server
                        // message and leaves the user signed in.
                        if (responseBean.getCode() == 200) {
                            // 关闭本页面并跳转到登录界面
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.getInstance().showToast(PersonInfoActivity.this, responseBean.getMsg());
                                }
                            });
                            // 清空本地保存的token等信息
                            SPUtil.put(PersonInfoActivity.this, "token", "");
                            // With the token, logged-in flag and cached user cleared, a later
                            // initData finds no profile and redirects to login again.
                            SPUtil.put(PersonInfoActivity.this, "isLoggedIn", false);
                            SPUtil.saveObject(PersonInfoActivity.this, "userInfo", null);
                            Intent intent = new Intent(PersonInfoActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.getInstance().showShort(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().showShort("注销失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );

    }

    /**
     * 保存修改的个人信息
     */
    private void savePersonInfo() {
        // Builds a fresh User instead of changing userBean, so the cached profile stays as it was
        // until getUserInfo refreshes it; only the id is carried over.
        User user = new User();
        user.setUserId(userBean.getUserId());
        user.setUserName(usernameEt.getText().toString());
        user.setNickName(nicknameEt.getText().toString());
        user.setPhonenumber(phoneNumberEt.getText().toString());
        // 按当前选中的性别设置
        int checkedId = sexRg.getCheckedRadioButtonId();
        // If neither button is checked, setSex is never called and the User keeps whatever sex
        // value its constructor gives it.
        if (checkedId == manRb.getId()) {
            user.setSex(0);
        } else if (checkedId == womanRb.getId()) {
            user.setSex(1);
        }

        // The birthday is sent as the yyyy-MM-dd text shown in the field, not in the ISO form read
        // in initData; an empty field sends an empty string.
        user.setBirthday(birthdayEt.getText().toString());
        Log.e("保存个人信息", user.getSex() + "");
        // 保存用户信息
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this,
                RetrofitUtils.getInstance().create(ServerApi.class).setUserInfo(AppPresenter.createRequestBody(user)),
                new Observer<ResponseBean<User>>() {
                    @Override
                    public void onSubscribe(Disposable s) {

                    }

                    @Override
                    public void onNext(ResponseBean<User> o) {
                        User data = o.data;
                        // On code 200 the profile is fetched again through getUserInfo with an
                        // empty callback; the toast with the server message is shown for every
                        // code.
                        if (o.getCode() == 200) {
                            // 重新获取用户信息，并保存到本地
                            getUserInfo(1, new UserInfoCallback() {
                                @Override
                                public void onUserInfoReceived() {
                                }
                            });
                        }
                        ToastUtils.getInstance().showShort(o.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().showShort("保存失败，请检查网络后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 选择出生日期
     */
    private void setPersonBirthday() {
        // Starts from today; if the field is empty or not yyyy-MM-dd, parse throws, the exception
        // is printed and the picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(birthdayEt.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker's months are zero-based like Calendar's, so i1 goes straight into
        // calendar.set; e.g. 2001, 2, 9 is shown as 2001-03-09.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(i, i1, i2);
                CharSequence charSequence = DateFormat.format("yyyy-MM-dd", calendar);
                birthdayEt.setText(charSequence);
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(this, onDateSetListener, year, month, day);
        dateDialog.show();
    }

    /**
     * Maps the stored sex code to a radio button: 0 checks man, 1 checks woman, and any other
     * value changes nothing.
     */
    private void setSex(int sexType){
        switch (sexType) {
            case 0:
                sexRg.check(manRb.getId());
                break;
            case 1:
                sexRg.check(womanRb.getId());
                break;
        }
    }
}
