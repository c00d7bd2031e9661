/*
 * Collects a sheet-music request (work name, author, playing form, style and requester name) and
 * posts it to addRequestWork, or opens RequestMusicListActivity. onCreateView inflates the
 * binding, then initView caches the form views and makes this fragment the listener for the submit
 * and list buttons. On submit, onClick rejects an empty name or author. requestWork then turns the
 * radio choices into integer codes and builds a request body through AppPresenter, and on code 200
 * the form is reset by formRest. The server message is toasted for every non-error response.
 */
package com.example.musicteaching.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.musicteaching.BaseFragment;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.RequestMusicListActivity;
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

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link RequestOnlineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RequestOnlineFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Serves as the Bundle key for the title in both newInstance and onCreate.
     */
    private static final String TITLE = "";
    private Context context;

    private EditText workNameET;
    private EditText authorNameET;
    private RadioGroup playingFormRG;
    public RadioButton playingFormAlone, playingFormAcc;
    private RadioGroup playingStyleRG;
    public RadioButton playingStyle_0, playingStyle_1, playingStyle_2, playingStyle_3;

    private EditText requestUsername;
    private TextView requestBtn, requestListBtn;
    private FragmentRequestOnlineBinding binding;
    private String title = TITLE;
    public RequestOnlineFragment() {
        // Required empty public constructor
    }

    public RequestOnlineFragment(Context context) {
        this.context = context;
    }

    /**
     * Clears the three text fields and restores the first radio in each group. Those are the same
     * values, form 0 and style 0, that the getters fall back to.
     */
    private void formRest(){
        workNameET.setText("");
        authorNameET.setText("");
        requestUsername.setText("");
        playingFormRG.check(playingFormAlone.getId());
        playingStyleRG.check(playingStyle_0.getId());
    }
    /**
     * use this method to create a fragment instance
     * @return RequestOnlineFragment
     */
    public static RequestOnlineFragment newInstance(String text, Context context){
        // Passes the context to the constructor and stores the title under the TITLE key for
        // onCreate.
        RequestOnlineFragment fragment = new RequestOnlineFragment(context);
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {

    }

    /**
     * Must run after the binding is inflated. Only the submit and list buttons get click
     * listeners; the inputs are read when the user submits.
     */
    private void initView() {
        // list of request works
        requestListBtn = binding.requestListBtn;
        requestListBtn.setOnClickListener(this);
        // 曲名
        workNameET = binding.musicNameEdit;
        // 作者名称
        authorNameET = binding.musicAuthorEdit;
        // 演奏形式
        playingFormRG = binding.playType;
        playingFormAlone = binding.demo;
        playingFormAcc = binding.accompaniment;

        // 音乐风格
        playingStyleRG = binding.musicType;
        playingStyle_0 = binding.popularity;
        playingStyle_1 = binding.cartoon;
        playingStyle_2 = binding.film;
        playingStyle_3 = binding.other;

        // 请求用户名
        requestUsername = binding.requestPersonName;

        // 申请按钮
        requestBtn = binding.requestBtn;
        requestBtn.setOnClickListener(this);
    }

    // 获取申请点的演奏形式
    private int getPlayingForm(){
        // Alone maps to 0 and accompaniment to 1. With no selection, getCheckedRadioButtonId
        // returns -1, which matches neither, so the result falls back to 0.
        if (playingFormRG.getCheckedRadioButtonId() == playingFormAlone.getId()) return 0;
        else if (playingFormRG.getCheckedRadioButtonId() == playingFormAcc.getId()) return 1;
        else return 0;
    }

    // 获取申请点的演奏类型
    private int getPlayingStyle(){
        // Popularity, cartoon, film and other map to 0 through 3, so a checked film button sends
        // 2. With no selection the result falls back to 0.
        if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_0.getId()) return 0;
        else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_1.getId()) return 1;
        else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_2.getId()) return 2;
        else if (playingStyleRG.getCheckedRadioButtonId() == playingStyle_3.getId()) return 3;
        else return 0;
    }

    /*
    * Ask for a work at the server
    * */
    private void requestWork(){
        // Text is sent exactly as typed. The username is not validated, so it may go out as an
        // empty string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("workName", workNameET.getText().toString());
        map.put("authorName", authorNameET.getText().toString());
        map.put("playingForm", getPlayingForm());
        map.put("playingStyle", getPlayingStyle());
        map.put("username", requestUsername.getText().toString());

        // Sets the token on the shared instance before the ServerApi proxy is built.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(getActivity(), RetrofitUtils.getInstance().create(ServerApi.class).addRequestWork(AppPresenter.createRequestBody(map)), new Observer<ResponseBean<RequestMusicInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<RequestMusicInfo> responseBean) {
                RequestMusicInfo data = responseBean.data;
                // Only a successful submit clears the form. A rejected one keeps the input, and
                // the server message is toasted in both cases.
                if (responseBean.getCode() == 200){
                    // 请求成功
                    // 重置表单
                    formRest();
                }
                ToastUtils.getInstance().showShort(responseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or conversion error gets this fixed retry message, and the form
                // keeps its input.
                ToastUtils.getInstance().showShort("请求失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, title keeps its initial TITLE value.
            title = getArguments().getString(TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false so the fragment manager can attach the returned root.
        binding = FragmentRequestOnlineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // 初始化界面
        initView();
        // 初始化数据
        initData();

        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.request_btn:
                // Blocks the request when either the name or the author is empty. isEmpty does not
                // trim, so input of only spaces passes through.
                if (binding.musicNameEdit.getText().toString().isEmpty() ||
                        binding.musicAuthorEdit.getText().toString().isEmpty()){
                    showToast("请输入想要求谱的歌曲名称或者歌手名称");
                    return;
                }
                requestWork();
                break;

                // jump to the request_list activity
            case R.id.request_list_btn:
                // Opens the request list without passing any extras.
                startActivity(new Intent(getContext(), RequestMusicListActivity.class));
                break;
        }
    }
}
