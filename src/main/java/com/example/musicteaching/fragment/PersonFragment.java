/*
 * Shows the signed-in user's profile page: it reads the cached user and VIP records through
 * SPUtil, fills the name, avatar, VIP badge and expiry text, and sends each menu row to another
 * activity, a web page, a dialog or a server call. onCreateView binds the layout and wires the
 * click listeners in initView before initData fills the views, and onResume runs initData again so
 * the header is refreshed whenever the page comes back to the front. The version check and logout
 * both set the auth token on the shared RetrofitUtils instance, pass the ServerApi call to
 * AppPresenter.convert, and branch on code 200 in onNext.
 */
package com.example.musicteaching.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.AdviceActivity;
import com.example.musicteaching.activity.BrowserHistroyActivity;
import com.example.musicteaching.activity.EarningsActivity;
import com.example.musicteaching.activity.LoginActivity;
import com.example.musicteaching.activity.MyCollectActivity;
import com.example.musicteaching.activity.MyVipActivity;
import com.example.musicteaching.activity.PersonInfoActivity;
import com.example.musicteaching.activity.PosterActivity;
import com.example.musicteaching.activity.UploadMusicActivity;
import com.example.musicteaching.activity.WebViewActivity;
import com.example.musicteaching.activity.WorkListActivity;
import com.example.musicteaching.bean.HulusiAppVersion;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.FragmentPersonBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the click listener for every menu row; onClick tells the rows apart by view id.
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Used as the Bundle key for the title argument by both newInstance and onCreate, so the two
     * sides stay matched only while they share this constant.
     */
    private static final String TITLE = "";
    /**
     * Replaced with a new main-looper Handler each time onCreateView runs.
     */
    public android.os.Handler handler;
    /**
     * Set by the one-argument constructor and replaced in onAttach. It is used for preference
     * reads, dialogs, package lookups and intents.
     */
    private Context context;

    private TextView userNameTv;
    private ImageView userAvatarImg;
    // user Edit
    private LinearLayout personInfoBtn;
    // my Collect
    private LinearLayout collectBtn;
    // vip
    private LinearLayout vipBtn;

    private LinearLayout historyBtn;
    // advice
    private LinearLayout adviceBtn;
    // setting
    private LinearLayout settingBtn;
    // upload work
    private LinearLayout uploadBtn;
    // earnings
    private LinearLayout earningBtn;

    private LinearLayout myUploadWorksBtn;
    private LinearLayout posterBtn;
    // contact
    private LinearLayout contactBtn;
    private LinearLayout privacyBtn;
    private LinearLayout serviceBtn;
    private LinearLayout aboutBtn;
    // logout
    private LinearLayout logoutBtn;
    private LinearLayout checkUpdateBtn;

    /**
     * Filled by initVipInfo with the card image that matches the member day count.
     */
    private ImageView vipIcon;
    private TextView vipTime;

    /**
     * Inflated in onCreateView. initView reads every row from it, so initView is only valid after
     * inflation.
     */
    private FragmentPersonBinding binding;
    /**
     * Reloaded from preferences on every initData call, so it reflects the latest cached login.
     */
    private User userBean;
    private VipInfo vipInfo;

    private String title = TITLE;
    /**
     * With this constructor the context stays null until onAttach sets it.
     */
    public PersonFragment() {
        // Required empty public constructor
    }

    public PersonFragment(Context context) {
        this.context = context;
    }

    /**
     * Sends the installed versionCode to appCheckUpdate and shows the update dialog only when the
     * server returns a higher versionCode with isNeedUpdate equal to 1. For example, installed 5
     * and server 6 with flag 1 opens the dialog. Server 6 with flag 0, or server 5, shows the
     * up-to-date toast.
     */
    private void checkAppVersionUpdate(){
        try {
            // Looks up this app's own package with flags 0. If the lookup throws, no request is
            // sent.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            String appVersionName = packageInfo.versionName;
            int appVersionCode = packageInfo.versionCode;
            // The token is set on the shared instance right before the ServerApi proxy is created,
            // the same order that logout and the request form use.
            RetrofitUtils.getInstance().setAuthToken(getToken());
            AppPresenter.convert(this.getActivity(), RetrofitUtils.getInstance().create(ServerApi.class).appCheckUpdate(appVersionCode), new Observer<ResponseBean<HulusiAppVersion>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBean<HulusiAppVersion> responseBean) {
                    // Read before the code check but used only on the 200 branch.
                    HulusiAppVersion data = responseBean.data;
                    if (responseBean.getCode() == 200){
                        // A success response with no data counts as "no newer version" rather than
                        // as an error.
                        if (data == null){
                            ToastUtils.getInstance().showShort("您已经是最新版本");
                            return;
                        }
                        // 检查是否是需要更新的版本
                        if (data.getVersionCode() > appVersionCode){
                            if (data.getIsNeedUpdate() == 1){
                                // 显示更新版本
                                showUpdateDialog(data);
                            }else{
                                ToastUtils.getInstance().showShort("您已经是最新版本");
                            }
                        }else{
                            ToastUtils.getInstance().showShort("您已经是最新版本");
                        }
                    }else{
                        // For any code other than 200, the server's own message is shown.
                        ToastUtils.getInstance().showShort(responseBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any transport or conversion error produces this generic network message.
                    ToastUtils.getInstance().showShort("检查更新失败，请检查网络");
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only logged, so the user gets no feedback for that tap.
            e.printStackTrace();
        }
        }

    /**
     * use this method to create a fragment instance
     * @return PersonFragment
     */
    public static PersonFragment newInstance(String text, Context ctx){
        // Passes ctx to the constructor and stores the title under the TITLE key, which onCreate
        // reads back.
        PersonFragment fragment = new PersonFragment(ctx);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loads the user first and the VIP data second. Both write to views, so initView must already
     * have run.
     */
    private void initData() {
        // 获取用户信息
        initUserBean();

        // 获取vip信息
        initVipInfo();

    }

    // 获取到用户的对象
    private void initUserBean() {
        // 从SP中获取用户信息
        userBean = (User) SPUtil.getObject(context, "userInfo");

        // With no cached user, it shows a toast, opens LoginActivity and finishes the host
        // activity. The method does not return here; the separate check below simply skips the
        // view updates.
        if (userBean == null){
            // 用户信息获取失败，需要重新登录
            ToastUtils.getInstance().showToast(getActivity(), "用户信息获取失败请重新登录");
            startActivity(new Intent(context, LoginActivity.class));
            // 关闭当前页面
            if (this.getActivity() != null){
                this.getActivity().finish();
            }
        }

        if (userBean != null ){
            // 设置头像与名称
            userNameTv.setText(userBean.getNickName());
            // Loads the avatar as a circle with a white border 2 wide.
            GlideUtils.loadCircleWithBorderImage(context, userBean.getAvatarGlobalUrl(), userAvatarImg, 2, Color.WHITE);
        }
    }

    /**
     * The expiry date is the activation date plus memberDays calendar days, formatted yyyy-MM-dd,
     * so 30 member days lands 30 days after activation, rolling over month and year ends. The card
     * image is then chosen from the same day count.
     */
    private void initVipInfo() {
        // Logs at error level with a fixed tag and text on every call, including each onResume.
        Log.e("获取vip用户", "11");
        vipInfo = (VipInfo) SPUtil.getObject(context, "userVipInfo");
        if (vipInfo != null){
            // Visibility is set only in this branch. The no-record branch below changes the text
            // and icon but leaves visibility as it was.
            vipTime.setVisibility(View.VISIBLE);
            Date activeTime = vipInfo.getActiveTime();
            int memberDate = vipInfo.getMemberDays();
            // 计算vip的到期时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(activeTime);
            calendar.add(Calendar.DATE, memberDate);
            Date endTime = calendar.getTime();
            // 时间格式转换
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String formattedDate = sdf.format(endTime);
            // 设置到期时间
            vipTime.setText("会员到期：" + formattedDate);
            // The icon is matched on exact day counts: 1 gives the day card, 30 the month card and
            // 365 the year card. Above 365 the text becomes permanent member, and 0 means ordinary
            // user. Any other count, such as 7, keeps the expiry text and leaves the icon
            // unchanged.
            if (vipInfo.getMemberDays() == 1){
                // 显示日卡
                vipIcon.setImageResource(R.mipmap.new_day_card);
            }else if (vipInfo.getMemberDays() == 30){
                // 显示月卡
                vipIcon.setImageResource(R.mipmap.new_month_card);
            }else if (vipInfo.getMemberDays() == 365){
                // 显示年卡
                vipIcon.setImageResource(R.mipmap.new_year_card);
            }else if (vipInfo.getMemberDays() > 365){
                // 显示永久卡
                vipTime.setText("永久会员");
                vipIcon.setImageResource(R.mipmap.new_forever_card);
            }else if (vipInfo.getMemberDays() == 0){
                vipIcon.setImageResource(R.mipmap.new_forever_card);
                vipTime.setText("普通用户");
                vipIcon.setImageResource(R.mipmap.normal_card); // 普通用户
            }
        }else{
            // With no cached VIP record, the user is shown as ordinary with the normal card.
            vipTime.setText("普通用户");
            vipIcon.setImageResource(R.mipmap.normal_card); // 普通用户
        }
    }

    /**
     * Caches the bound rows and registers this fragment on each one. The four display views at the
     * end are assigned here too, and initData writes to them.
     */
    private void initView() {

        // user Edit
        personInfoBtn = binding.personInfoEdit;
        personInfoBtn.setOnClickListener(this);

        // my Collect
        collectBtn = binding.myCollect;
        collectBtn.setOnClickListener(this);

        // advice
        adviceBtn = binding.adviceBtn;
        adviceBtn.setOnClickListener(this);

        // upload
        uploadBtn = binding.uploadBtn;
        uploadBtn.setOnClickListener(this);

        // earnings
        earningBtn = binding.earningsBtn;
        earningBtn.setOnClickListener(this);
        // vip
        vipBtn = binding.vipBtn;
        vipBtn.setOnClickListener(this);

        // history
        historyBtn = binding.historyBtn;
        historyBtn.setOnClickListener(this);
        // posterBtn
        posterBtn = binding.posterBtn;
        posterBtn.setOnClickListener(this);
        // setting
        settingBtn = binding.settingBtn;
        settingBtn.setOnClickListener(this);

        // my upload works
        myUploadWorksBtn = binding.myUploadWorkBtn;
        myUploadWorksBtn.setOnClickListener(this);

        // contact
        contactBtn = binding.contactBtn;
        contactBtn.setOnClickListener(this);
        // privacy
        privacyBtn = binding.privacyBtn;
        privacyBtn.setOnClickListener(this);
        // service
        serviceBtn = binding.serviceBtn;
        serviceBtn.setOnClickListener(this);
        // about
        aboutBtn = binding.aboutBtn;
        aboutBtn.setOnClickListener(this);
        // logout
        logoutBtn = binding.logoutBtn;
        logoutBtn.setOnClickListener(this);

        checkUpdateBtn = binding.checkUpdate;
        checkUpdateBtn.setOnClickListener(this);

        // These four are not clickable. They are kept only so initUserBean and initVipInfo can
        // write to them.
        userNameTv = binding.userName;
        userAvatarImg = binding.userAvatar;
        vipIcon = binding.vipIcon;
        vipTime = binding.vipTime;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        // Ids without a case fall through and do nothing.
        switch (view.getId()){
            // 上传作品
            case R.id.upload_btn:
                intent = new Intent(getContext(),UploadMusicActivity.class);
                startActivity(intent);
                break;
            // 编辑用户信息
            case R.id.person_info_edit:
                intent = new Intent(getContext(), PersonInfoActivity.class);
                startActivity(intent);
                break;
            // 我的收藏
            case R.id.myCollect:
                intent = new Intent(getContext(), MyCollectActivity.class);
                startActivity(intent);
                break;
            // 我的收益
            case R.id.earnings_btn:
                intent = new Intent(getContext(), EarningsActivity.class);
                startActivity(intent);
                break;
            // 开通会员
            case R.id.vip_btn:
                intent = new Intent(getContext(), MyVipActivity.class);
                startActivity(intent);
                break;

            // 浏览历史
            case R.id.history_btn:
                intent = new Intent(getContext(), BrowserHistroyActivity.class);
                startActivity(intent);
                break;

            // 意见反馈
            case R.id.advice_btn:

                intent = new Intent(getContext(), AdviceActivity.class);
                startActivity(intent);
                break;
            // 设置
            case R.id.setting_btn:

                // The settings row opens the same PersonInfoActivity as the edit row.
                intent = new Intent(getContext(), PersonInfoActivity.class);
                startActivity(intent);
                break;
            // 我上传的作品
            case R.id.my_upload_work_btn:
                // The list mode and page title travel to WorkListActivity as extras under workMode
                // and workTitle.
                bundle = new Bundle();
                bundle.putInt("workMode", Constant.myUpLoadWork);
                bundle.putString("workTitle", "上传的歌曲");
                intent = new Intent(getContext(), WorkListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            // 海报制作分享
            case R.id.poster_btn:
                intent = new Intent(getContext(), PosterActivity.class);
                startActivity(intent);
                break;
            // 联系客服
            case R.id.contact_btn:
                // Opens a confirmation dialog instead of an activity; dialing happens only after
                // the user confirms.
                showContactDialog();
                break;
            // 隐私政策
            case R.id.privacy_btn:
                // The privacy, service and about rows all build the same url, title and
                // webViewType 1 extras for WebViewActivity and differ only in the title.
                bundle = new Bundle();
                bundle.putString("url", "www.baidu.com");
                bundle.putString("title", "隐私政策");
                bundle.putInt("webViewType", 1);
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
                // 服务协议
            case R.id.service_btn:
                bundle = new Bundle();
                bundle.putString("url", "www.baidu.com");
                bundle.putString("title", "服务协议");
                bundle.putInt("webViewType", 1);
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

                // 关于我们
            case R.id.about_btn:
                bundle = new Bundle();
                bundle.putString("url", "www.baidu.com");
                bundle.putString("title", "关于我们");
                bundle.putInt("webViewType", 1);
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
                // 退出登录
            case R.id.logout_btn:
                logout();
                break;
            case R.id.check_update:
                // Runs the same server version check described on checkAppVersionUpdate, once per
                // tap.
                checkAppVersionUpdate();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title keeps its initial TITLE value.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentPersonBinding.inflate(inflater,container,false);
        View root = binding.getRoot();
        handler = new Handler(Looper.getMainLooper());
        // 初始化界面
        initView();
        // 初始化用户情况数据
        initData();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面回退刷新数据
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // From attachment on, the host replaces any context given to the constructor.
        this.context = context;
    }

    // 退出登录
    private void logout() {
        // Calls the server logout. On code 200 it clears the stored token, login flag and cached
        // user, opens LoginActivity and finishes the host. Any other code or an error only shows a
        // toast and keeps the session.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this.getActivity(), RetrofitUtils.getInstance().create(ServerApi.class).logout(), new Observer<ResponseBean<User>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<User> responseBean) {
                if (responseBean.getCode() == 200){
                    // The success message is shown through runOnUiThread on the host activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.getInstance().showToast(getActivity(), responseBean.getMsg());
                        }
                    });
                    // Clear user authentication information from SharedPreferences
                    SPUtil.put(context, "token", "");
                    // Together with the token reset above, this marks the session as logged out
                    // and drops the cached user, so a later initUserBean would send the user back
                    // to login.
                    SPUtil.put(context, "isLoggedIn", false);
                    SPUtil.saveObject(context, "userInfo", null);
                    // Redirect user to login screen
                    startActivity(new Intent(context, LoginActivity.class));
                    // Finish current activity
                    if (getActivity() != null){
                        getActivity().finish();
                    }
                }else{
                    ToastUtils.getInstance().showShort(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort("退出登录失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the support hours and number. Confirming opens the dialer only when isSupportPhone is
     * true and some activity can handle ACTION_DIAL; otherwise a not-supported toast appears.
     * ACTION_DIAL only pre-fills the number, so no call permission is needed.
     */
    private void showContactDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("联系客服");
        String phone_number = "13000000000";
        String message = "客服工作时间：9:00 AM - 5:00 PM\n客服电话：" + phone_number;
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isSupportPhone()){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone_number));
                    // Checking resolveActivity first avoids an ActivityNotFoundException on
                    // devices without a dialer.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        startActivity(intent);
                        return;
                    }
                }
                ToastUtils.getInstance().showShort("暂不支持拨打电话");
            }
        });
        // A null listener means the cancel button just closes the dialog.
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns true only when a TelephonyManager exists and the SIM state is READY. A missing,
     * locked or absent SIM gives false.
     */
    private boolean isSupportPhone(){
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            // 设备支持拨打电话
            return true;
        } else {
            // 设备不支持拨打电话
            return false;
        }
    }

    /**
     * Shows the server's update text. The update button opens downloadUrl through ACTION_VIEW with
     * FLAG_ACTIVITY_NEW_TASK, and cancel dismisses the dialog.
     */
    private void showUpdateDialog(HulusiAppVersion appVersion){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("应用程序更新");
        builder.setMessage("此版本更新：" + appVersion.getUpdateInfo());
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 打开下载链接
                Uri webUrl = Uri.parse(appVersion.getDownloadUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, webUrl);
                intent.setDataAndType(webUrl, "text/html");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
