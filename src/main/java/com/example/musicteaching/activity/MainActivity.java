/*
 * Hosts the app's main tabbed screen once a logged-in flag is found in shared preferences; without
 * it, onCreate sends the user to LoginActivity and stops before building views. initView pairs a
 * ViewPager of five fragments with a RecyclerView of five tab buttons. Listeners keep the two in
 * step: a button click sets the pager page, and a page change marks that button as selected and
 * calls getUserInfo. Back must be pressed twice within two seconds to end the process.
 */
package com.example.musicteaching.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.MainTabButtonAdapter;
import com.example.musicteaching.adapter.MainViewPagerAdapter;
import com.example.musicteaching.bean.MainTabButton;
import com.example.musicteaching.databinding.ActivityMainBinding;
import com.example.musicteaching.fragment.HomeFragment;
import com.example.musicteaching.fragment.MusicLocalFragment;
import com.example.musicteaching.fragment.MusicOnlineFragment;
import com.example.musicteaching.fragment.PersonFragment;
import com.example.musicteaching.fragment.TeacherFragment;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.apiUtil.NetUtil;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements MainTabButtonAdapter.OnButtonClickListener
        , ViewPager.OnPageChangeListener {
    public RecyclerView buttonRecyclerView;
    public ViewPager viewPager;
    public TextView timeTv, batteryTv;
    private long backPressedTime;
    private MainTabButtonAdapter buttonAdapter;
    private MainViewPagerAdapter pagerAdapter;
    public MusicLocalFragment musicLocalFragment;
    public MusicOnlineFragment musicOnlineFragment;
    public PersonFragment personFragment;
    public HomeFragment homeFragment;
    public TeacherFragment teacherFragment;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用 ViewBinding 填充布局
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NetUtil.initNet(this);

        // Must come before initView: when it returns false the activity is already finishing, and
        // no views or fragments are built.
        boolean isOK = checkLoginStatus();
        if (!isOK){
            return;
        }
        initView();
        getUserInfo(1,null);
    }

    private boolean checkLoginStatus() {
        // 从SharedPreferences中检查用户是否已登录
        boolean isLoggedIn = (boolean) SPUtil.get(this, "isLoggedIn", false);
        if (isLoggedIn) {
            return true;
        } else {
            // 如果未登录，跳转到LoginActivity
            Intent it = new Intent(this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK makes the login screen the only activity in a fresh task,
            // so Back there cannot return to a main screen.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
            finish();
            return false;
        }

    }

    /**
     * Starts at 1 and is raised before logging, so the first initView logs 2.
     */
    public int initViewCount = 1;

    public void initView() {
        initViewCount++;
        LogUtils.error("创建" + initViewCount);

        buttonRecyclerView = binding.mainButtonRecyclerView;
        viewPager = binding.mainViewPager;
        // The fragment order here must match the button order below, because pager position and
        // button position are used interchangeably: home, online, local, request, person.
        ArrayList<Fragment> fragments = new ArrayList<>();
        homeFragment = HomeFragment.newInstance(getString(R.string.home_title), MainActivity.this);
        musicLocalFragment = MusicLocalFragment.newInstance(getString(R.string.music_local_title), MainActivity.this);
        musicOnlineFragment = MusicOnlineFragment.newInstance(getString(R.string.music_online_title), MainActivity.this);
        personFragment = PersonFragment.newInstance(getString(R.string.person_title), MainActivity.this);
        teacherFragment = TeacherFragment.newInstance(getString(R.string.request_online_title), MainActivity.this);
        fragments.add(homeFragment);
        fragments.add(musicOnlineFragment);
        fragments.add(musicLocalFragment);
        fragments.add(teacherFragment);
        fragments.add(personFragment);
        pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        //监听页卡改变
        viewPager.addOnPageChangeListener(this);
        ArrayList<MainTabButton> buttons = new ArrayList<>();
        buttons.add(new MainTabButton(getString(R.string.home_title), R.mipmap.home_tab_select, R.mipmap.home_tab_unselect));
        buttons.add(new MainTabButton(getString(R.string.music_online_title), R.mipmap.online_tab_select, R.mipmap.online_tab_unselect));
        buttons.add(new MainTabButton(getString(R.string.music_local_title), R.mipmap.local_tab_select, R.mipmap.local_tab_unselect));
        buttons.add(new MainTabButton(getString(R.string.request_online_title), R.mipmap.request_tab_select, R.mipmap.request_tab_unselect));
        buttons.add(new MainTabButton(getString(R.string.person_title), R.mipmap.person_tab_select, R.mipmap.person_tab_unselect));
        buttonAdapter = new MainTabButtonAdapter(buttons, this);
        buttonRecyclerView.setAdapter(buttonAdapter);

        // Set layout manager for the RecyclerView
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        buttonRecyclerView.setLayoutManager(layoutManager);

        updateTimeAndBattery();
        registerTimeBatteryReceiver();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float screenDensity = metrics.density;
        int widthInPixels = metrics.widthPixels;
        int heightInPixels = metrics.heightPixels;

        // Pixels divided by density give dp, truncated by the int cast; for example, 1080 px at
        // density 2.625 gives 411 dp.
        int screenWidthDp = (int) (widthInPixels / screenDensity);
        int screenHeightDp = (int) (heightInPixels / screenDensity);

        Log.e("info", "screenWidthDp:" + screenWidthDp);
        Log.e("info", "screenHeightDp:" + screenHeightDp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, including one caused by a button click, calls getUserInfo with 2 and
        // a callback that does nothing.
        getUserInfo(2, new UserInfoCallback() {
            @Override
            public void onUserInfoReceived() {
            }
        });
        buttonAdapter.setSelectedPosition(position);
        // The whole button list is rebound, so both the previously selected button and the newly
        // selected one are refreshed.
        buttonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onButtonClicked(int position) {
        // Scrolls smoothly; onPageSelected then updates the button highlight, so the highlight is
        // not set here.
        viewPager.setCurrentItem(position, true);
    }

    //返回键退出
    @Override
    public void onBackPressed() {
        // backPressedTime starts at 0, so the first press always warns. A press at time t followed
        // by another at t+1500 ms ends the app; a second press at t+2500 ms warns again and
        // restarts the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            // System.exit ends the whole process after the normal back handling, not only this
            // activity.
            System.exit(0);
        } else {
            showToast("再按一次返回键退出应用");
            backPressedTime = System.currentTimeMillis();
        }
    }

    public void payAli(String orderString) {

    }
}
