/*
 * Shows score requests fetched from the server in a single-column grid. onCreate inflates the
 * binding, initView connects the RecyclerView to an adapter backed by requestMusicInfoList, and
 * initData then loads the list from the server. The adapter and the activity share one list
 * object, so a response clears and refills it in place and then notifies the adapter instead of
 * handing over a new list.
 */
package com.example.musicteaching.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.adapter.RequestMusicAdapter;
import com.example.musicteaching.bean.RequestMusicInfo;
import com.example.musicteaching.databinding.ActivityRequestMusicListBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequestMusicListActivity extends BaseActivity {
    private ActivityRequestMusicListBinding binding;
    public RecyclerView requestListRecycle;
    private ImageView backBtn;
    /**
     * Handed to the adapter once in initView; it must stay the same instance for
     * notifyDataSetChanged to show new rows.
     */
    private List<RequestMusicInfo> requestMusicInfoList = new ArrayList<>();
    public RequestMusicAdapter requestMusicAdapter;

    private void initData() {

        // Sent empty, so getRequestList gets no filter values from this screen.
        HashMap<String, Object> params = new HashMap<>();

        RetrofitUtils.getInstance().setAuthToken(getToken());

        // Make the request using Retrofit
        ServerApi apiService = RetrofitUtils.getInstance().create(ServerApi.class);
        AppPresenter.convert(RequestMusicListActivity.this, apiService.getRequestList(params), new Observer<ResponseBean<List<RequestMusicInfo>>>() {
            @Override
            public void onSubscribe(Disposable subscription) {
            }

            @Override
            public void onNext(ResponseBean<List<RequestMusicInfo>> response) {
                List<RequestMusicInfo> dataList = response.data;
                int code = response.getCode();
                // On 200 a null list keeps the rows already shown; any other code only shows the
                // server message.
                if(code == 200){
                    if(dataList != null){
                        requestMusicInfoList.clear();
                        requestMusicInfoList.addAll(dataList);
                        requestMusicAdapter.notifyDataSetChanged();
                    }
                }else{
                    ToastUtils.getInstance().showShort(response.getMsg());
                }

            }

            // A failed request ends here with no message, and the list stays as it was.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    private void initView() {
        requestListRecycle = binding.requestMusicListRecycle;
        backBtn = binding.backBtn;
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        requestMusicAdapter = new RequestMusicAdapter(requestMusicInfoList);
        requestListRecycle.setAdapter(requestMusicAdapter);
        // One column makes the grid lay rows out like a vertical list.
        requestListRecycle.setLayoutManager(new GridLayoutManager((Context) this, 1));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestMusicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData so the adapter exists when the response arrives.
        initView();
        initData();
    }



}
