/*
 * Shows a wallet summary and a list of earnings entries, and opens GoCrashActivity to request a
 * withdrawal. onCreate inflates the binding and calls initView, then initData. initView binds the
 * list adapter to earningsItemList and wires the buttons. initData sends two requests: one fills
 * the total and balance views and stores the whole-number total in money, and the other appends
 * entries to earningsItemList and refreshes the adapter. The withdrawal button reads money, so
 * until the wallet request succeeds, money is 0 and tapping the button only shows a toast.
 */
package com.example.musicteaching.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.EarningsRecycleAdapter;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.bean.ResEarningList;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.databinding.ActivityEarningsBinding;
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

public class EarningsActivity extends BaseActivity implements View.OnClickListener {
    public TextView totalMoneyTv;

    public RecyclerView earningRecycle;

    public ImageView backBtn;

    public EarningsRecycleAdapter earningsRecycleAdapter;

    /**
     * Backing list given to EarningsRecycleAdapter in initView. The list callback appends to this
     * same instance, so replacing the reference would leave the adapter showing the old list.
     */
    public List<EarningsItem> earningsItemList = new ArrayList<>();

    public Double totalMoney = 0.0;

    /**
     * Whole-number part of the total revenue, set by the wallet callback. It is sent as the
     * crashMoney extra, and a value of 0 blocks the withdrawal.
     */
    public int money = 0;

    public ActivityEarningsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEarningsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initData because it creates earningsRecycleAdapter, which the
        // list callback calls notifyDataSetChanged on.
        initView();
        initData();
    }

    private void initData() {
        initEarningList();
    }

    private void initEarningList() {
        // This empty map is sent as the params of both requests below.
        HashMap<String, Object> params = new HashMap<>();

        User user = (User) SPUtil.getObject(this, "userInfo");
        // The token is set on the shared Retrofit instance before the service is created, so both
        // requests in this method are built after it is set.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getWalletInfo(params), new Observer<ResponseBean<EarningsItem>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<EarningsItem> resBase) {
                if (resBase != null) {
                    EarningsItem data = resBase.getData();
                    if (resBase.getCode() == 200) {
                        // Total and balance are shown exactly as the server sent them, with no
                        // number formatting.
                        binding.totalMoney.setText(data.getTotalRevenueAmount());
                        binding.totalBalance.setText(data.getTotalBalance());
                        if (data.getTotalRevenueAmount() != null && !data.getTotalRevenueAmount().isEmpty()){
                            // The text is parsed as a float and cast to int, which truncates
                            // toward zero: "12.75" becomes 12 and "0.5" becomes 0. A null or empty
                            // value leaves money at its previous value.
                            money = (int) Float.parseFloat(data.getTotalRevenueAmount());
                        }
                    } else {
                        ToastUtils.getInstance().showShort(resBase.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

        // The list request reuses the same empty params. Its callback touches only the list and
        // the adapter, not money.
        AppPresenter.convert(this, RetrofitUtils.getInstance().create(ServerApi.class).getEarningList(params), new Observer<ResponseBean<ResEarningList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<ResEarningList> resEarningListResponseBean) {
                if (resEarningListResponseBean != null) {
                    if (resEarningListResponseBean.getCode() == 200) {
                        // Rows are appended rather than replacing the list, so each successful
                        // response adds to what the list already holds. An empty rows list skips
                        // the adapter refresh.
                        if (!resEarningListResponseBean.getRows().isEmpty()) {
                            earningsItemList.addAll(resEarningListResponseBean.getRows());
                            earningsRecycleAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.getInstance().showShort(resEarningListResponseBean.getMsg());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        earningRecycle = binding.earningListRecycle;
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);
        totalMoneyTv = binding.totalMoney;
        earningsRecycleAdapter = new EarningsRecycleAdapter(earningsItemList);
        earningRecycle.setAdapter(earningsRecycleAdapter);
        // A grid with a span count of 1 lays the entries out as a single-column list.
        earningRecycle.setLayoutManager(new GridLayoutManager(this,1));
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        binding.btnCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because money is the truncated total, any total below 1 also ends up in this
                // branch.
                if (money == 0){
                  showToast("提现失败，您的余额不足以提现");
                }else{
                    Intent intent = new Intent(EarningsActivity.this, GoCrashActivity.class);
                    // GoCrashActivity reads this int extra with a default of 0.
                    intent.putExtra("crashMoney",money);
                    startActivity(intent);
                    }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener. Any other id is ignored.
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }
}
