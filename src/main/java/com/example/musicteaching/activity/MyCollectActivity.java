/*
 * Shows the current user's collected works in a four-column grid. intiMusicList posts the user id
 * and an optional search text. A single background thread then marks each returned work with its
 * local file paths and per-user download state from the local database, and the main thread moves
 * the results into the list the adapter was built with. The screen reloads when the search button
 * is pressed and whenever a "hulusi.work.collect" broadcast arrives; onCreate registers that
 * receiver and onDestroy unregisters it. onCreate must set database and context before initData,
 * because the request and the background pass both use them.
 */
package com.example.musicteaching.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.MusicListAdapter;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityMyCollectBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    public ActivityMyCollectBinding binding;
    private RecyclerView collectMusicRecycle;
    private ImageView backBtn;
    public EditText searchET;
    public ImageView searchBtn;

    private Context context;
    private MusicListAdapter musicListAdapter;
    /**
     * The same list object given to the adapter; each refresh clears and refills it rather than
     * assigning a new list.
     */
    private List<Work> workList = new ArrayList<>();
    public MusicTeachDatabase database;

    private void initData() {
        intiMusicList("");

    }
    private void initView() {

        collectMusicRecycle = binding.collectMusicListRecycle;
        backBtn = binding.backBtn;

        searchET = binding.homeSearchEditText;
        searchBtn = binding.homeSearchButton;
        searchBtn.setOnClickListener(this);

        updateTimeAndBattery();
        registerTimeBatteryReceiver();

        musicListAdapter = new MusicListAdapter(workList, Constant.myCollectWork, new MusicListAdapter.IworkListener() {
            @Override
            public void downLoadItem(int position) {

            }

            @Override
            public void deleteItem(int position) {

            }
        });
        collectMusicRecycle.setAdapter(musicListAdapter);
        // Four items per row.
        collectMusicRecycle.setLayoutManager(new GridLayoutManager(this,4));

        backBtn.setOnClickListener(this);
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    public void intiMusicList(String searchValue) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty search text leaves out the searchValue key, so the server receives only the
        // user id.
        if (!searchValue.equals("")) {
            params.put("searchValue", searchValue);
        }
        // Requires a User cached under userInfo; the id is read from it for each request and again
        // for every work in the background pass.
        params.put("userId", ((User) SPUtil.getObject(context, "userInfo")).getUserId());
        // The token is set on the shared Retrofit instance before the service is created for this
        // call.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class)
                        .getCollectList(params)
                , new Observer<ResponseBean<List<Work>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<Work>> response) {
                        // This local list shadows the field; it holds the server's result, and the
                        // field is refilled from it only on the UI thread.
                        List<Work> workList = response.data;
                        if (response.getCode() == 200) {
                            if (workList != null) {
                                // The database lookups run on a new single-thread executor rather
                                // than the main thread; calling shutdown after submitting lets
                                // that one task finish and then ends the thread.
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (Work work : workList) {
                                            //数据库查询是否已下载
                                            List<Work> selectWork = database.musicVideoDao().getMusicVideoById(work.getId());
                                            // Local paths are copied only when the first matching
                                            // row is marked downloaded (isDownload 1); otherwise
                                            // the server's values stay.
                                            if (!selectWork.isEmpty() && (selectWork.get(0)).getIsDownload() == 1) {
                                                work.setOriginalLocalPath(selectWork.get(0).getOriginalLocalPath());
                                                work.setAccompanimentLocalPath(selectWork.get(0).getAccompanimentLocalPath());
                                            }
                                            //查询作品与用户的下载关系库中是否已下载
                                            User userInfo = (User) SPUtil.getObject(context, "userInfo");
                                            // Download state is per user: isDownload is set to 1
                                            // when any row links this work to the current user id,
                                            // independent of the path check above.
                                            List<WorkUserDownloadTable> workUserDownloadTables = database.workUserDownloadDao().selectByWorkIdAndUserId(work.getId(), String.valueOf(userInfo.getUserId()));
                                            if (workUserDownloadTables != null && !workUserDownloadTables.isEmpty()) {
                                                work.setIsDownload(1);
                                            }
                                        }
                                        // 刷新 UI 的代码
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                MyCollectActivity.this.workList.clear();
                                                MyCollectActivity.this.workList.addAll(workList);
                                                musicListAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                });
                                executor.shutdown();
                            }
                        } else {
                            // Non-200 responses show the server's message and leave the current
                            // list unchanged.
                            ToastUtils.getInstance().showShort(response.getMsg());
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.home_search_button) {
            // The text is used untrimmed, so only an exactly empty field means no filter.
            String msg = searchET.getText().toString();
            intiMusicList(msg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCollectBinding binding1 = ActivityMyCollectBinding.inflate(getLayoutInflater());
        this.binding = binding1;
        setContentView(binding1.getRoot());
        database = MusicTeachApplication.getDatabase();

        context = this;
        initView();
        initData();
        //刷新广播
        registerReceiver(collectReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               // The action is compared again even though the filter already limits the receiver
               // to it; a match reloads the unfiltered list through initData, whatever the search
               // box holds.
               if(intent.getAction().equals("hulusi.work.collect")){
                   initData();
               }
            }
        }, new IntentFilter("hulusi.work.collect"));
    }

    private BroadcastReceiver collectReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(collectReceiver);
    }
}
