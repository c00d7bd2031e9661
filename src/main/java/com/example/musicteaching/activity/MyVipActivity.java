/*
 * Runs the member-status screen: a fixed grid of feature tiles, a card background chosen from the
 * stored VIP record, a server-fetched work list checked against the local database, and a dialog
 * for activating a membership card. onCreate binds the layout, then calls initView and initData in
 * that order. Confirming the dialog posts the card number and secret; a code-200 reply reloads
 * user info and reruns initData so the card background reflects the new membership. The dialog and
 * its two EditText fields are shared fields: actCardDialog creates them, and activeVipCard reads
 * them.
 */
package com.example.musicteaching.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.NewVipMusicListAdapter;
import com.example.musicteaching.bean.CardActiveApplyParam;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityMyVipBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyVipActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backBtn;

    private Context context;
    public TextView vipStatusBtn;
    private User userBean;

    private VipInfo vipInfo;
    private NewVipMusicListAdapter vipMusicListAdapter;

    private List<VipBeanPay> newList = new ArrayList<>();
    public RecyclerView vipItemListRecycle;
    public RelativeLayout vipCard;
    public Dialog dialog;
    public EditText vipCardNo;
    public EditText vipCardPass;
    /**
     * Builds a new Dialog on each call and stores it in the dialog field, replacing any earlier
     * one, so the close and confirm handlers always dismiss the latest instance. It also reassigns
     * vipCardNo and vipCardPass, which activeVipCard reads when confirm is pressed.
     */
    private void actCardDialog() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.vip_active_dialog, null);
        Dialog dialog = new Dialog(this.context);
        this.dialog = dialog;
        dialog.setContentView(inflate);
        ImageView closeBtn = (ImageView) inflate.findViewById(R.id.close_btn);
        TextView confirmBtn = (TextView) inflate.findViewById(R.id.confirm_btn);
        this.vipCardNo = (EditText) inflate.findViewById(R.id.vip_card_no);
        this.vipCardPass = (EditText) inflate.findViewById(R.id.vip_card_pass);

        this.vipCardNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtils.error("actionId" + i);
                // 5 = IME "next" action: move focus to the password field
                if (i == 5 && MyVipActivity.this.getSystemService(InputMethodManager.class) != null) {
                    MyVipActivity.this.vipCardPass.requestFocus();
                }
                return true;
            }
        }
        );
        this.vipCardPass.setOnEditorActionListener(new CardPassEditorActionListener());
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyVipActivity.this.dialog.dismiss();
            }
        }
        );
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is started before the dismiss, while the field values are still read
                // from the dialog's EditTexts; the dismiss does not wait for the server reply.
                MyVipActivity.this.activeVipCard();
                MyVipActivity.this.dialog.dismiss();
            }
        }
        );
        Window window = this.dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            // Width is 60% of the screen height in landscape or of the screen width in portrait,
            // e.g. a portrait width of 1080 px gives (int)(1080 * 0.6) = 648 px.
            layoutParams.width = (int)(((double) ( Utils.isLandscape(this.context)
                    ? Utils.getScreenHeight(this.context)
                    : Utils.getScreenWidth(this.context))
            ) * 0.6d);
            // -2 is WRAP_CONTENT, so the dialog height follows its content.
            layoutParams.height = -2;
            window.setAttributes(layoutParams);
        }
        this.dialog.show();
    }

    /**
     * Inner class, so it reaches the activity's vipCardPass and system services; the token passed
     * to hideSoftInputFromWindow comes from that field, not from the textView argument.
     */
    class CardPassEditorActionListener implements TextView.OnEditorActionListener {
        CardPassEditorActionListener() {
        }

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            LogUtils.error("actionId" + i);
            // 6 = IME "done" action: hide the soft keyboard
            if (i == 6) {
                InputMethodManager systemService = MyVipActivity.this.getSystemService(InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(MyVipActivity.this.vipCardPass.getWindowToken(), 0);
                }
            }
            // Consumes every action, so no default IME handling runs for this field.
            return true;
        }
    }

    /**
     * Sends whatever is in the two fields, including empty strings, with no local validation; the
     * request body is built from the map, not from cardActiveApplyParam.
     */
    private void activeVipCard() {
        String obj = this.vipCardNo.getText().toString();
        String obj2 = this.vipCardPass.getText().toString();
        CardActiveApplyParam cardActiveApplyParam = new CardActiveApplyParam();
        cardActiveApplyParam.setCardNo(obj);
        cardActiveApplyParam.setCardSecret(obj2);
        Log.e("激活卡片", "cardNo=" + obj);
        HashMap hashMap = new HashMap();
        hashMap.put("cardNo", obj);
        hashMap.put("cardSecret", obj2);
        // The auth token is set on the shared Retrofit instance before the service is created, so
        // this call carries the current user's token.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).activeCard2(AppPresenter.createRequestBody(hashMap)), new Observer<ResponseBean<CardActiveApplyParam>>() {
            @Override
            public void onError(Throwable th) {
                ToastUtils.getInstance().showShort("激活失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ResponseBean<CardActiveApplyParam> responseBean) {
                // Only code 200 counts as success; any other code just shows the server message,
                // and the dialog is already closed by the confirm handler.
                if (responseBean.getCode() == 200) {
                    ToastUtils.getInstance().showShort(responseBean.getMsg());
                    MyVipActivity.this.dialog.dismiss();
                    // initData runs only after getUserInfo reports that the user info has been
                    // received, so initVipInfo reads the refreshed "userVipInfo" object rather
                    // than the old one.
                    MyVipActivity.this.getUserInfo(1, new BaseActivity.UserInfoCallback() {
                        @Override
                        public void onUserInfoReceived() {
                            MyVipActivity.this.initData();
                        }
                    });
                    return;
                }
                ToastUtils.getInstance().showShort(responseBean.getMsg());
            }
        });
    }

    public MusicTeachDatabase database;

    public ActivityMyVipBinding binding;
    /**
     * Both steps depend on initView having run: initVipInfo writes to vipCard and vipStatusBtn,
     * and the list callback notifies vipMusicListAdapter.
     */
    private void initData() {
        initVipInfo();
        initVipMusicList();
    }

    private void initView() {
        this.vipItemListRecycle = this.binding.vipListRecycle;
        this.backBtn = this.binding.backBtn;
        this.backBtn.setOnClickListener(this);
        this.vipCard = this.binding.vipCard;
        this.vipStatusBtn = this.binding.vipStatusBtn;
        // Exactly twelve tiles are added; with the six-column grid set below they lay out as two
        // rows of six.
        this.newList.add(new VipBeanPay("多轨动态谱", R.mipmap.d_1));
        this.newList.add(new VipBeanPay("精准光标", R.mipmap.d_2));
        this.newList.add(new VipBeanPay("名师课程", R.mipmap.d_3));
        this.newList.add(new VipBeanPay("AB循环", R.mipmap.d_4));
        this.newList.add(new VipBeanPay("电视投屏", R.mipmap.d_5));
        this.newList.add(new VipBeanPay("每日更新", R.mipmap.d_6));
        this.newList.add(new VipBeanPay("示范伴奏切换", R.mipmap.d_7));
        this.newList.add(new VipBeanPay("海量曲库", R.mipmap.d_8));
        this.newList.add(new VipBeanPay("任意变调", R.mipmap.d_9));
        this.newList.add(new VipBeanPay("任意变速", R.mipmap.d_10));
        this.newList.add(new VipBeanPay("任意上传", R.mipmap.d_11));
        this.newList.add(new VipBeanPay("分享获益", R.mipmap.d_12));
        this.vipMusicListAdapter = new NewVipMusicListAdapter(this.newList);
        this.vipItemListRecycle.setAdapter(this.vipMusicListAdapter);
        // The layout manager is set after the adapter; RecyclerView lays out only once both are
        // present, so the order has no visible effect.
        this.vipItemListRecycle.setLayoutManager(new GridLayoutManager((Context) this, 6));
        this.vipStatusBtn.setOnClickListener(this);
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    private void initVipInfo() {
        // Both objects come from the stored preferences, not from the network, so this shows
        // whatever was saved there last.
        this.userBean = (User) SPUtil.getObject(this, "userInfo");
        this.vipInfo = (VipInfo) SPUtil.getObject(this, "userVipInfo");
        VipInfo vipInfo = this.vipInfo;
        // Only exact values of 1, 30 and 365 days, or more than 365, pick a special background and
        // return early. A null record or any other value, e.g. 90 days, falls through to the
        // normal card.
        if (vipInfo != null) {
            if (vipInfo.getMemberDays() == 1) {
                this.vipCard.setBackgroundResource(R.mipmap.new_day_card);
                return;
            } else if (this.vipInfo.getMemberDays() == 30) {
                this.vipCard.setBackgroundResource(R.mipmap.new_month_card);
                return;
            } else if (this.vipInfo.getMemberDays() == 365) {
                this.vipCard.setBackgroundResource(R.mipmap.new_year_card);
                return;
            } else if (this.vipInfo.getMemberDays() > 365) {
                this.vipCard.setBackgroundResource(R.mipmap.new_forever_card);
                return;
            }
        }
        this.vipCard.setBackground(getResources().getDrawable(R.mipmap.normal_card));
        // The status button is made visible only on the fall-through path; on the early returns
        // its visibility stays as the layout sets it.
        this.vipStatusBtn.setVisibility(View.VISIBLE);
    }

    private void initVipMusicList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("isFree", 0);
        hashMap.put("uploadUserId", "1");
        // The shared Retrofit instance gets the current token before the service is created, as in
        // activeVipCard.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getWorkTopList(hashMap), new Observer<ResponseBean<List<Work>>>() {
            @Override
            public void onError(Throwable th) {
                ToastUtils.getInstance().showShort("加载失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(ResponseBean<List<Work>> responseBean) {
                // data is read before the code check, but it is used only when the code is 200 and
                // the list is non-null.
                final List resWorkList = responseBean.data;
                if (responseBean.getCode() == 200) {
                    if (resWorkList != null) {
                        // Database queries run on this single worker thread, off the UI thread;
                        // shutdown right after execute still lets the queued task finish, and then
                        // the thread ends.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                for (Work work : (List<Work>) resWorkList) {
                                    // The lookup key is the workId as a string. Download state and
                                    // local paths are copied only when the first matching row is
                                    // marked downloaded.
                                    List<Work> musicVideoById = MyVipActivity.this.database.musicVideoDao().getMusicVideoById(new String[]{String.valueOf(work.getWorkId())});
                                    if (musicVideoById.size() > 0 && musicVideoById.get(0).getIsDownload() == 1) {
                                        work.setId(String.valueOf(work.getWorkId()));
                                        work.setIsDownload(1);
                                        work.setOriginalLocalPath(musicVideoById.get(0).getOriginalLocalPath());
                                        work.setAccompanimentLocalPath(musicVideoById.get(0).getAccompanimentLocalPath());
                                    }
                                    // The stored user is reread for every work. When it is null,
                                    // the per-user check is skipped and the flag set above is left
                                    // as it is.
                                    User user = (User) SPUtil.getObject(MyVipActivity.this.context, "userInfo");
                                    if (user != null) {
                                        // work.getId() may have been set from workId just above,
                                        // so the per-user lookup uses that id when a downloaded
                                        // local copy was found.
                                        List<WorkUserDownloadTable> selectByWorkIdAndUserId = MyVipActivity.this.database.workUserDownloadDao().selectByWorkIdAndUserId(work.getId(), String.valueOf(user.getUserId()));
                                        if (selectByWorkIdAndUserId != null && selectByWorkIdAndUserId.size() > 0) {
                                            work.setIsDownload(1);
                                        }
                                    }
                                }
                                // The adapter must be notified on the UI thread, after the whole
                                // loop has finished updating the works.
                                MyVipActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyVipActivity.this.vipMusicListAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        executor.shutdown();
                    }
                } else {
                    ToastUtils.getInstance().showShort(responseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back and status buttons are handled: back finishes the activity, the status
        // button opens the activation dialog, and any other id is ignored.
        int id = view.getId();
        if (id != R.id.back_btn) {
            if (id != R.id.vip_status_btn) {
                return;
            }
            actCardDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityMyVipBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // context and database are assigned before initView and initData because the dialog, the
        // preference reads and the worker thread all use them.
        this.context = this;
        database = MusicTeachApplication.getDatabase();
        initView();
        initData();
    }
}
