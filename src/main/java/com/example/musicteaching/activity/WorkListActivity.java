/*
 * Shows a four-column grid of works loaded from the server, with the first request chosen by the
 * workMode Intent extra: a keyword search, the user's uploads, the user's music filtered by a
 * fixed local list of types, or otherwise a type list fetched for the homeId extra. Server replies
 * come back through the INextResponse callbacks. success receives the type list and at once
 * requests the works of the first type, and successWork replaces the grid contents. Taps on the
 * left type list arrive in onButtonClicked and send a new works request. Both the type list and
 * the work list are shared with their adapters and are refilled in place before the adapter is
 * notified.
 */
package com.example.musicteaching.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.adapter.MusicListAdapter;
import com.example.musicteaching.adapter.MusicTypeAdapter;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkType;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.ActivitySearchWorkBinding;
import com.example.musicteaching.interf.INextResponse;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.DownUtil;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.apiUtil.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkListActivity extends BaseActivity implements INextResponse, MusicListAdapter.IworkListener, MusicTypeAdapter.OnButtonClickListener {
    public MusicListAdapter musicDetailListAdapter;
    private ActivitySearchWorkBinding binding;
    private INextResponse iNextResponse;
    /**
     * Filled either from getUserList or from the server type reply; a position reported by
     * MusicTypeAdapter is turned into a type id by indexing this list.
     */
    private List<WorkType> leftTypeList = new ArrayList<>();
    /**
     * Handed to MusicListAdapter in initView; successWork clears and refills this same object
     * rather than replacing it.
     */
    public List<Work> workList = new ArrayList<>();
    private MusicTypeAdapter musicTypeAdapter;
    /**
     * Holds the workMode extra. Besides choosing the first request in initData, it decides which
     * parameter names onButtonClicked sends, and it is passed to MusicListAdapter.
     */
    private int workMode = 0;
    private Long userId =0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchWorkBinding.inflate(getLayoutInflater());
        // binding must be set before initData, which writes to binding views; initView then builds
        // the work adapter that successWork notifies.
        setContentView(binding.getRoot());
        initData();
        initView();
    }

    private void deleteMusic(String musicId) {
        NetUtil.deleteMyMusic(this, musicId, this);
    }

    /**
     * Ids are not in list order: positions 0 to 4 carry ids "0", "3", "1", "2", "4", so tapping
     * position 1 sends homeWorkTypeId "3", not "1".
     */
    private List<WorkType> getUserList() {
        List<WorkType> workTypeList = new ArrayList<>();
        WorkType cr = new WorkType();
        cr.setId("0");
        cr.setWorkTypeName("动态谱");
        workTypeList.add(cr);
        WorkType cr1 = new WorkType();
        cr1.setId("3");
        cr1.setWorkTypeName("技巧谱");
        workTypeList.add(cr1);
        WorkType cr2 = new WorkType();
        cr2.setId("1");
        cr2.setWorkTypeName("伴奏");
        workTypeList.add(cr2);
        WorkType cr3 = new WorkType();
        cr3.setId("2");
        cr3.setWorkTypeName("示范");
        workTypeList.add(cr3);
        WorkType cr4 = new WorkType();
        cr4.setId("4");
        cr4.setWorkTypeName("课程");
        workTypeList.add(cr4);
        return workTypeList;
    }

    private void getWorkDetail(HashMap<String, Object> params) {
        NetUtil.getWorkDetail(this, params, this);
    }

    private void initData() {
        // A saved "userInfo" object is required here; its id is later sent as the userId parameter
        // for the upload list and for its reload.
        User user = (User) SPUtil.getObject(this, "userInfo");
        userId=user.getUserId();
        String homeId = getIntent().getStringExtra("homeId");
        workMode = getIntent().getIntExtra("workMode", 0);
        binding.searchTitle.setText(getIntent().getStringExtra("workTitle"));
        HashMap<String, Object> params = new HashMap<>();
        // Only one branch runs; the first three build params and fall through to the single
        // getWorkDetail call at the end.
        if (workMode == Constant.searchWork) {
            String searchKey = getIntent().getStringExtra("searchKey");
            params.put("searchValue", searchKey);
        } else if (workMode == Constant.myUpLoadWork) {
            params.put("userId", userId);
        } else if (workMode == Constant.myMusicWork) {
            binding.onlineSearchLinear.setVisibility(View.VISIBLE);
            musicTypeAdapter = new MusicTypeAdapter(leftTypeList, 1, this);
            binding.rvMusicType.setAdapter(musicTypeAdapter);
            binding.rvMusicType.setLayoutManager(new LinearLayoutManager(this));
            // Entry "0" is listed first, so the initial homeWorkTypeId "0" below loads the type
            // shown at position 0.
            leftTypeList.clear();
            leftTypeList.addAll(getUserList());
            musicTypeAdapter.notifyDataSetChanged();
            params.put("sourceType", "2");
            params.put("homeWorkTypeId","0");
            Log.e("homeWorkTypeId",params.toString());
        }else {
            binding.onlineSearchLinear.setVisibility(View.VISIBLE);
            musicTypeAdapter = new MusicTypeAdapter(leftTypeList, 2, this);
            binding.rvMusicType.setAdapter(musicTypeAdapter);
            binding.rvMusicType.setLayoutManager(new LinearLayoutManager(this));
            // Returns without a works request: works are requested from success once the type list
            // for homeId has arrived.
            initWorkType(homeId);
            return;
        }

        getWorkDetail(params);
    }

    private void initView() {
        binding.backBtn.setOnClickListener((View v) -> {
            finish();
        });
        // Created after initData has sent its request; successWork relies on this adapter existing
        // when the reply is handled.
        musicDetailListAdapter = new MusicListAdapter(workList, workMode, this);
        binding.searchMusicListRecycle.setItemAnimator(null);
        binding.searchMusicListRecycle.setAdapter(musicDetailListAdapter);
        binding.searchMusicListRecycle.setLayoutManager(new GridLayoutManager(this, 4));
    }

    private void initWorkType(String homeId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeWorkTypeId", homeId);
        NetUtil.getWorkType(this, params, this);
    }

    @Override
    public void deleteItem(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除曲目");
        builder.setMessage("是否要删除曲目？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // position is captured when the dialog is built and read from workList only when
                // the positive button is pressed; the delete reply is handled by this activity as
                // the NetUtil callback.
                deleteMusic(workList.get(position).getId());
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void deleteLoadWork() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        getWorkDetail(params);
    }

    @Override
    public void downLoadItem(int position) {
        DownUtil.requestPermission(this, workList.get(position), database, new DownUtil.IDownLoad() {
            @Override
            public void success() {
                // After a completed download the adapter is told through setDownload, and then
                // only the tapped row is redrawn.
                musicDetailListAdapter.setDownload();
                musicDetailListAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onButtonClicked(int position) {
        Log.e("hulusiHomeWorkItemId","点击事件 " + position);
        HashMap<String, Object> params = new HashMap<>();
        // The my-music mode filters by sourceType "2" plus homeWorkTypeId; every other mode
        // filters by hulusiHomeWorkItemId, matching the parameters each mode used for its first
        // request.
        if (workMode == Constant.myMusicWork) {
            params.put("sourceType", "2");
            params.put("homeWorkTypeId", leftTypeList.get(position).getId());
        } else {
            params.put("hulusiHomeWorkItemId", leftTypeList.get(position).getId());
        }
        getWorkDetail(params);
    }

    @Override
    public void success(ResponseBean<List<WorkType>> result) {
        // A null payload leaves the current types and works untouched; an empty payload also
        // changes nothing and sends no works request.
        if (result.getData() == null) {
            return;
        }
        if (!result.getData().isEmpty()) {
            leftTypeList.clear();
            leftTypeList.addAll(result.getData());
            musicTypeAdapter.notifyDataSetChanged();
            HashMap<String, Object> params = new HashMap<>();
            // The first type is treated as selected, so its works load right away; for example, a
            // reply [A, B] loads A's works.
            params.put("hulusiHomeWorkItemId", leftTypeList.get(0).getId());
            getWorkDetail(params);
        }
    }

    @Override
    public void successWork(ResponseBean<List<Work>> result) {
        // A null payload keeps the current grid; any non-null payload replaces it.
        if (result.getData() == null) {
            return;
        }
        List<Work> answers = result.getData();
        // Cleared before the empty check, so an empty reply leaves no old works behind the no-data
        // panel.
        workList.clear();
        if (!answers.isEmpty()) {
            binding.searchMusicListRecycle.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.INVISIBLE);
            workList.addAll(answers);
        } else {
            binding.searchMusicListRecycle.setVisibility(View.INVISIBLE);
            binding.llNoData.setVisibility(View.VISIBLE);
            // Reattached on every empty reply; it opens RequestOnlineActivity.
            binding.tvGoRequestMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goRequest();
                }
            });
        }
        musicDetailListAdapter.notifyDataSetChanged();
    }

    private void goRequest() {
        Intent intent = new Intent(this, RequestOnlineActivity.class);
        startActivity(intent);
    }
}
