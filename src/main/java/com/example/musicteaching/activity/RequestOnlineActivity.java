/*
 * Form for asking for a score online: the user enters a work name, an author and a requester name
 * and picks a playing form and a music style from two radio groups. Pressing the request button
 * checks that the work and author fields are not empty, maps the checked radio buttons to integer
 * codes and posts everything as a request body. A 200 response resets the form to its defaults;
 * every response shows the server message, and a network error shows a retry toast. The list
 * button opens RequestMusicListActivity.
 */
package com.example.musicteaching.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.RequestMusicInfo;
import com.example.musicteaching.databinding.FragmentRequestOnlineBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RequestOnlineActivity extends BaseActivity implements View.OnClickListener{

    private FragmentRequestOnlineBinding binding;
    private TextView requestListBtn,requestBtn;
    private EditText workNameET,authorNameET,requestUsername;
    private Context context;
    private RadioGroup playingFormRG,playingStyleRG;
    /**
     * Assigned in initView; getPlayingForm and getPlayingStyle compare their ids with the ids
     * checked in each group.
     */
    public RadioButton playingFormAlone,playingFormAcc,playingStyle_0,playingStyle_1,playingStyle_2,playingStyle_3;

    private static final String TITLE = "";
    private String title = "";
    public RequestOnlineActivity() {
        // Required empty public constructor
    }


    public RequestOnlineActivity(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentRequestOnlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置标题
        title = TITLE + "在线求谱";
        initData();
        // initView must run before any click, since onClick, formRest and both getters read the
        // fields it assigns.
        initView();
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    /**
     * Restores the defaults: playingFormAlone and playingStyle_0, i.e. codes 2 and 0.
     */
    private void formRest() {
        workNameET.setText("");
        authorNameET.setText("");
        requestUsername.setText("");
        playingFormRG.check(playingFormAlone.getId());
        playingStyleRG.check(playingStyle_0.getId());
    }

    private int getPlayingForm() {
        // Maps the checked button to the server code: demo 2, accompaniment 1, skill 3, class type
        // 4; e.g. with accompaniment checked, playingForm is sent as 1.
        if (playingFormRG.getCheckedRadioButtonId() == playingFormAlone.getId()) {
            return 2;
        } else if (playingFormRG.getCheckedRadioButtonId() == playingFormAcc.getId()) {
            return 1;
        } else if (playingFormRG.getCheckedRadioButtonId() == binding.skill.getId()) {
            return 3;
        } else if (playingFormRG.getCheckedRadioButtonId() == binding.classType.getId()) {
            return 4;
        }
        // The codes are the ones the request list reads. Any other checked id, the dynamic score
        // or -1 when nothing is selected, gives 0.
        return 0;
    }

    private int getPlayingStyle() {
        // Style codes follow the button order: popularity 0, cartoon 1, film 2, other 3.
        if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_0.getId()) {
            return 0;
        } else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_1.getId()) {
            return 1;
        } else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_2.getId()) {
            return 2;
        } else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_3.getId()) {
            return 3;
        }
        // Nothing checked also gives 0, the same code as popularity.
        return 0;
    }


    private void initData() {

    }

    private void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        requestListBtn = binding.requestListBtn;
        requestListBtn.setOnClickListener(this);

        workNameET = binding.musicNameEdit;
        authorNameET = binding.musicAuthorEdit;

        playingFormRG = binding.playType;
        playingFormAlone = binding.demo;
        playingFormAcc = binding.accompaniment;

        playingStyleRG = binding.musicType;
        playingStyle_0 = binding.popularity;
        playingStyle_1 = binding.cartoon;
        playingStyle_2 = binding.film;
        playingStyle_3 = binding.other;

        // All three EditTexts must be assigned here before formRest or requestWork reads them.
        requestUsername = binding.requestPersonName;

        requestBtn = binding.requestBtn;
        requestBtn.setOnClickListener(this);

    }

    private void requestWork() {

        // The texts are sent as typed, without trimming, so a work name of only spaces passes the
        // emptiness check in onClick.
        HashMap<String, Object> params = new HashMap<>();

        // Construct the request data
        params.put("workName", workNameET.getText().toString());
        params.put("authorName", authorNameET.getText().toString());
        params.put("playingForm", getPlayingForm());
        params.put("playingStyle", getPlayingStyle());
        params.put("username",requestUsername.getText().toString());

        RetrofitUtils.getInstance().setAuthToken(getToken());

        // Make the request using Retrofit
        ServerApi apiService = RetrofitUtils.getInstance().create(ServerApi.class);
        // The token is set on the shared RetrofitUtils instance before the service is created, and
        // createRequestBody turns the map into the posted body.
        AppPresenter.convert(RequestOnlineActivity.this, apiService.addRequestWork(AppPresenter.createRequestBody(params)), new Observer<ResponseBean<RequestMusicInfo>>() {
            @Override
            public void onSubscribe(Disposable subscription) {
            }

            @Override
            public void onNext(ResponseBean<RequestMusicInfo> response) {
                RequestMusicInfo requestMusicInfo = response.data;
                int code = response.getCode();
                // Only a 200 response resets the form, so after any other code the entries stay
                // for another try.
                if(code == 200){
                    formRest();  //先重置表单数据
                }
                ToastUtils.getInstance().showShort(response.getMsg());
            }


            @Override
            public void onError(Throwable e) {
                // Network errors show a fixed retry toast and leave the form as it was.
                ToastUtils.getInstance().showShort("请求失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.request_btn) {
            // The work name and the author must both be non-empty; e.g. a filled name with an
            // empty author sends nothing and shows the prompt toast.
            if (!binding.musicNameEdit.getText().toString().isEmpty() && !binding.musicAuthorEdit.getText().toString().isEmpty()) {
                requestWork();
            } else {
                showToast("请输入想要求谱的歌曲名称或者歌手名称");
            }
        } else if (id == R.id.request_list_btn) {
            // Opens the list of submitted requests without finishing, so back returns to this
            // form.
            startActivity(new Intent(this,RequestMusicListActivity.class));
        }
    }
}
