/*
 * Shows the signed-in user's viewing history as a one-column list. onCreate takes the shared Room
 * database and the user saved under "userInfo", binds the adapter to historyItemList, and then
 * queries on a background thread. Each joined history row becomes an EarningsItem holding
 * "author----work", the price and the view time. The results are swapped into the list on the UI
 * thread and the adapter is told to redraw.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.EarningsRecycleAdapter;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.bean.HistoryWithWork;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityBrowserHistroyBinding;
import com.example.musicteaching.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BrowserHistroyActivity extends BaseActivity implements View.OnClickListener{

    /** 界面binding */
    public ActivityBrowserHistroyBinding binding;

    /** 返回按钮 */
    public ImageView backBtn;

    /** 用户Bean */
    public User userBean;

    /** 历史记录 */
    public RecyclerView historyListRecycle;

    /** 历史记录适配器 */
    public EarningsRecycleAdapter earningsRecycleAdapter;

    /** 历史记录列表 */
    public List<EarningsItem> historyItemList = new ArrayList<>();

    /** 数据库实例 */
    public MusicTeachDatabase database;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //使用ViewBinding
        binding = com.example.musicteaching.databinding.ActivityBrowserHistroyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        database = MusicTeachApplication.getDatabase();

        userBean = (User) SPUtil.getObject(this, "userInfo");

        // initView must run before initData, because the background task ends by using the
        // RecyclerView and the adapter that initView creates.
        initView();
        initData();
    }

    private void initData() {
        // 在初始化方法中加载历史记录
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::loadHistoryItemsFromDatabase);
        executor.shutdown();
    }
    private void initView() {
        historyListRecycle = binding.browserHistoryListRecycle;
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);

        earningsRecycleAdapter = new EarningsRecycleAdapter(historyItemList);
        historyListRecycle.setAdapter(earningsRecycleAdapter);
        historyListRecycle.setLayoutManager(new GridLayoutManager(BrowserHistroyActivity.this, 1));

        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    private void loadHistoryItemsFromDatabase() {

        // 按用户ID获取浏览历史记录
        List<HistoryWithWork> historyRecords = database.workUserViewHistoryDao().getHistoryItemsByUsername(String.valueOf(userBean.getUserId()));

        // 新建临时列表
        List<EarningsItem> newItems = new ArrayList<>();

        // 转换数据格式
        for (HistoryWithWork h : historyRecords) {
            EarningsItem eItem = new EarningsItem();
            // Either side of the join can be null. A missing side leaves those fields unset, but
            // the item is still added to the list.
            if(h.work != null) {
                // For example, author "A" and work "B" give the label "A----B".
                eItem.setUsername(h.work.getAuthorName() + "----" +h.work.getWorkName());
                eItem.setMoney(String.valueOf(h.work.getPrice()));
            }
            if(h.workUSerViewTable != null) {
                eItem.setBuyTime(String.valueOf(h.workUSerViewTable.getCreateTime()));
            }
            newItems.add(eItem);
        }

        // 更新UI（在主线程中）
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing and then adding keeps the same list object that the adapter holds, so
                // notifyDataSetChanged sees the new rows.
                historyItemList.clear();
                historyItemList.addAll(newItems);
                // The background drawable is used only when there is at least one row; an empty
                // history gets no background.
                if(historyItemList.size() > 0) {
                    historyListRecycle.setBackground(getResources().getDrawable(R.drawable.history_recycle_bg));
                } else {
                    historyListRecycle.setBackground(null);
                }
                earningsRecycleAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            BrowserHistroyActivity.this.finish();
        }
    }
}
