/*
 * Collects withdrawal details and posts them to the server through goCrash. initView links the
 * crashType radio group to type and switches which input rows are visible: 1 for the zhifubao
 * option and 0 for any other check. When the request button is tapped, initData reads type at that
 * moment to choose which account fields go into the request body. Success and failure are both
 * reported with toasts.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.databinding.ActivityGoCrashBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GoCrashActivity extends BaseActivity {
    public ActivityGoCrashBinding binding;

    /**
     * Value of the crashMoney extra, or 0 when the extra is absent.
     */
    public int money = 0;

    /**
     * Starts at 1, so a submit made without touching the radio group sends the zhifubao fields.
     */
    public int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        money = getIntent().getIntExtra("crashMoney",0);
        binding = ActivityGoCrashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initData() {
        binding.requestGoCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is rebuilt on every click, so fields from the other type entered on an
                // earlier click are never carried over.
                HashMap<String,Object> params = new HashMap<>();
                params.put("type",type);
                // The amount is sent as the raw text of the field, without parsing or range
                // checks.
                params.put("amount",binding.crashMoney.getText().toString());
                params.put("idcardno",binding.crashIdCard.getText().toString());
                if (type == 1){
                    params.put("alipayAccount",binding.crashZfbCard.getText().toString());
                    params.put("alipayName",binding.crashName.getText().toString());
                }else{
                    params.put("bankCardNo",binding.crashBankCard.getText().toString());
                    params.put("bankName",binding.crashBankName.getText().toString());
                    // The same crashName field supplies the account holder's name for both types,
                    // under a different key in each.
                    params.put("bankPersonName",binding.crashName.getText().toString());
                }
                RetrofitUtils.getInstance().setAuthToken(getToken());
                // The params map is converted to a request body by AppPresenter.createRequestBody.
                // The token was set on the shared instance just before.
                AppPresenter.convert(GoCrashActivity.this, RetrofitUtils.getInstance().create(ServerApi.class).goCrash(AppPresenter.createRequestBody(params)), new Observer<ResponseBean<EarningsItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<EarningsItem> resWalletInfoResponseBean) {
                        if (resWalletInfoResponseBean.getCode()==200){
                        showToast("申请提现成功");
                        }else {
                            ToastUtils.getInstance().showShort(resWalletInfoResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show a fixed message instead of the exception text.
                        showToast("申请提现失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }



    private void initView() {
        binding.crashType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, switches to the
                // bank rows and sets type to 0.
                if (checkedId == R.id.zhifubao){
                    binding.llZfbCard.setVisibility(View.VISIBLE);
                    binding.llBankCard.setVisibility(View.GONE);
                    binding.llBankName.setVisibility(View.GONE);
                    type = 1;
                }else {
                    binding.llZfbCard.setVisibility(View.GONE);
                    binding.llBankCard.setVisibility(View.VISIBLE);
                    binding.llBankName.setVisibility(View.VISIBLE);
                    type = 0;
                }
            }
        });
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
