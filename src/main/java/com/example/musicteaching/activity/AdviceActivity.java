/*
 * Feedback form screen: the user enters a problem description and a phone number, may attach one
 * picture, and submits. Picking a picture turns the Uri into a File and uploads it at once. The
 * reply gives a display URL for the thumbnail and a stored path that is kept in imgUrl. Submitting
 * sends the saved user's ID, both text fields and imgUrl, and a 200 reply resets the form. Each
 * request sets the auth token on the shared Retrofit instance before it creates the service.
 */
package com.example.musicteaching.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.Advice;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.ActivityAdviceBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.FileUtil;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

public class AdviceActivity extends BaseActivity implements View.OnClickListener {

    public ActivityAdviceBinding binding;

    /** 返回按钮 */
    public ImageView backBtn;

    /** 问题描述 */
    public EditText questionInfoET;

    /** 手机号 */
    public EditText phoneET;

    /** 确认提交 */
    public TextView confirmBtn;

    /** 添加图片 */
    public ImageView addPhotoBtn;

    /**
     * Lets onActivityResult recognise the result of the gallery picker opened by selectPhoto.
     */
    private static final int REQUEST_CODE = 1;

    private ActivityResultLauncher<String> launcher;

    /**
     * Server path of the last uploaded picture, sent with the advice as it is. An empty string
     * means no picture is attached.
     */
    public String imgUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //使用ViewBinding
        binding = ActivityAdviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);

        questionInfoET = binding.questionEdit;
        phoneET = binding.phoneEdit;
        confirmBtn = binding.confirmBtn;
        confirmBtn.setOnClickListener(this);

        addPhotoBtn = binding.addPhoto;
        addPhotoBtn.setOnClickListener(this);

        updateTimeAndBattery();
        registerTimeBatteryReceiver();

        // Registration happens during onCreate, as the Activity Result API requires before the
        // activity is started. A null Uri means the user backed out, so nothing is uploaded.
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                if (result != null) {
                    // 上传选中的图片
                    sendPhotoToServer(result);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, cancelled picks and a null Intent are ignored.
        // getData() is passed on unchecked.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            //获取照片路径
            Uri photoUri = data.getData();
            //上传至服务器
            sendPhotoToServer(photoUri);
        }
    }

    private void sendPhotoToServer(Uri result) {
        new HashMap<>();

        // If the Uri cannot be turned into a File, the upload is skipped and an error toast is
        // shown instead.
        File file = FileUtil.uriToFile(AdviceActivity.this, result);
        if(file != null) {
            // 创建请求体
            MediaType mediaType = null;
            // On IllegalArgumentException mediaType stays null and the body is built with null.
            try {
                mediaType = MediaType.get("multipart/form-data");
            } catch (IllegalArgumentException e) {
                // 类型无法解析时不指定类型
            }
            RequestBody requestFile = RequestBody.create(file, mediaType);

            // 用文件名和请求体构建上传分片
            MultipartBody.Part body = MultipartBody.Part.createFormData(Constant.UPLOAD_FILE_FIELD, file.getName(), requestFile);

            //上传图片到服务器
            RetrofitUtils.getInstance()
                    .setAuthToken(getToken());
            // The token is set on the shared instance just before create(), so this call uses
            // whatever token is current at that moment.
            AppPresenter.convert(AdviceActivity.this,
                    RetrofitUtils.getInstance()
                            .create(ServerApi.class)
                            .updateAdvicePhoto(body),
                    new Observer<ResponseBean<Advice>>() {
                        @Override
                        public void onNext(ResponseBean<Advice> responseBean) {
                            Advice adviceResponse = responseBean.data;
                            // Only a 200 code with non-null data updates the thumbnail and imgUrl.
                            // In every other case imgUrl keeps its previous value.
                            if(responseBean.getCode() == 200 && adviceResponse != null) {
                                //显示选中的照片
                                showSelectedPhoto(adviceResponse.getServerImgUrl());
                                //保存图片访问路径
                                imgUrl = adviceResponse.getQuestionImgPath();
                            }
                            // The server message is shown for both success and failure codes.
                            ToastUtils.getInstance().showShort(responseBean.getMsg());
                        }

                        // Errors leave imgUrl unchanged.
                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.getInstance().showShort("上传失败");
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        } else {
            ToastUtils.getInstance().showShort("获取图片文件失败");
        }
    }


    private void showSelectedPhoto(String photoPath) {
        GlideUtils.loadImage(this, photoPath, addPhotoBtn);
    }

    private void commitAdvice() {
        // 创建请求参数
        HashMap params = new HashMap<>();
        // Expects a User object stored under "userInfo". Its ID identifies who sent the advice.
        User user = (User) SPUtil.getObject(this, "userInfo");
        params.put("adviceUserId", user.getUserId());
        params.put("questionInfo", questionInfoET.getText().toString());
        // This is an empty string when no picture was uploaded, or after formRest.
        params.put("questionImgPath", imgUrl);
        params.put("userPhoneNumber", phoneET.getText().toString());

        // 创建请求
        RetrofitUtils.getInstance()
                .setAuthToken(getToken());
        AppPresenter.convert(this,
                RetrofitUtils.getInstance()
                        .create(ServerApi.class)
                        .addAdvice(AppPresenter
                                .createRequestBody(params)),
                new Observer<ResponseBean<Advice>>() {
                    @Override
                    public void onNext(ResponseBean<Advice> responseBean) {
                        Advice advice = responseBean.data;
                        // Only a 200 code clears the form. On any other code the entered text
                        // stays, so the user can resend it.
                        if(responseBean.getCode() == 200) {
                            formRest();
                        }
                        ToastUtils.getInstance().showShort(responseBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().showShort("提交失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 表单重置
     */
    private void formRest() {
        questionInfoET.setText("");
        phoneET.setText("");
        // Restores the placeholder image so that the uploaded thumbnail goes away at the same time
        // as imgUrl is cleared.
        addPhotoBtn.setImageResource(R.mipmap.add_photo);
        imgUrl = "";
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            AdviceActivity.this.finish();
        } else if (id == R.id.confirm_btn) {
            // Only exactly empty fields are rejected; text made only of spaces passes. The picture
            // is optional.
            if(questionInfoET.getText().toString().equals("")
                    || phoneET.getText().toString().equals("")) {
                ToastUtils.getInstance().showShort("意见反馈内容及联系方式不能为空");
            } else {
                commitAdvice();
            }
        } else if (id == R.id.add_photo) {
            selectPhoto();
        }
    }

    public void selectPhoto() {
        // The picker is started with REQUEST_CODE, so its result comes back through
        // onActivityResult, not through the GetContent launcher.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.startActivityForResult(intent, REQUEST_CODE);
    }
}
