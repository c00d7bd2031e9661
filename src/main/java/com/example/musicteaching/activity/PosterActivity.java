/*
 * Builds a share poster: it fetches the latest app version from the server, adds the signed-in
 * user's id to its download address, draws that address as a QR code in the layout, then captures
 * the screen, saves it to the gallery and passes it to the share helper. Control runs onCreate,
 * initView, initData, getApkDownLoadUrl, getLastVerionInfo, and the network callback then drives
 * initRrCode and takeScreenshot. initView must run first because that callback writes into
 * qrCodeImg and toggles views on binding.
 */
package com.example.musicteaching.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.HulusiAppVersion;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.databinding.ActivityPosterBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.SaveImageUtil;
import com.example.musicteaching.utils.ScreenshotUtil;
import com.example.musicteaching.utils.ToastUtils;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PosterActivity extends BaseActivity implements View.OnClickListener {

	public ActivityPosterBinding binding;
	public User userBean;
	public ImageView qrCodeImg;
	public ImageView backBtn;
	/**
	 * Read by shareScreenshot to find the image in the external cache directory; only setFileName
	 * assigns it a timestamped name.
	 */
	private String fileName = "";

	private void getApkDownLoadUrl(){
		getLastVerionInfo();
	}

	private void getLastVerionInfo() {
	    RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi apiService = RetrofitUtils.getInstance().create(ServerApi.class);
        AppPresenter.convert(PosterActivity.this, apiService.getLastVersionInfo(), new Observer<ResponseBean<HulusiAppVersion>>() {
            @Override
            public void onSubscribe(Disposable subscription) {
            }

            @Override
            public void onNext(ResponseBean<HulusiAppVersion> response) {
                HulusiAppVersion appVersion = response.data;
                // A response with no data is dropped without a message; when data is present, code
                // 200 builds the QR code from the download address and any other code shows the
                // server message as a toast.
                if(appVersion != null){
                    int code = response.getCode();
                    if(code == 200){
                        String downloadUrl = appVersion.getDownloadUrl();
                        initRrCode(downloadUrl);
                    }else{
                        ToastUtils.getInstance().showShort(response.getMsg());
                    }
                }
            }

            // Network failures end here with nothing shown, so no QR code is drawn and no
            // screenshot is taken.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
	}


	private void initData(){
		getApkDownLoadUrl();
	}

	private void initRrCode(String url){
		
		// Expects a User stored under the key userInfo; its id becomes the shareId query
		// parameter, e.g. an address ending in app.apk with user id 12 becomes app.apk?shareId=12.
		userBean = (User) SPUtil.getObject(this, "userInfo");

		url += "?shareId=" + userBean.getUserId();

		// 二维码的宽度和高度
		int width = getResources().getDimensionPixelSize(R.dimen.dp_95);
		// The code is square; its side is the pixel size of the dp_95 dimension, so the pixel
		// count depends on screen density.
		int height = width;
		Bitmap bitmap;
		try {
		    QRCodeWriter writer = new QRCodeWriter();
			// encode returns a width-by-height matrix where true marks a dark module; the loop
			// copies it pixel by pixel into an RGB_565 bitmap, black for set and opaque white
			// otherwise.
			BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height);
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			for (int x = 0; x < width; x++) {
				for (int y = 0; y < height; y++) {
					bitmap.setPixel(x, y, bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff);
				}
			}
		} catch (WriterException e) {
			e.printStackTrace();
			// On an encoding failure the method stops before touching any view, so nothing is
			// hidden, captured or shared.
			return;
		}

		qrCodeImg.setImageBitmap(bitmap);

		//截图之前需要隐藏返回按钮,防止把返回按钮截进图片
		binding.backBtn.setVisibility(View.GONE);
		binding.timeBatteryView.setVisibility(View.GONE);

		// The screenshot is taken right after the back button and status view are hidden. They are
		// shown again after it, whether or not the save succeeded.
		takeScreenshot();
		binding.backBtn.setVisibility(View.VISIBLE);
		binding.timeBatteryView.setVisibility(View.VISIBLE);

		binding.btnShare.setVisibility(View.VISIBLE);
		binding.btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	private void initView() {
		qrCodeImg = binding.qrCodeImg;
		backBtn = binding.backBtn;
		backBtn.setOnClickListener(this);
		updateTimeAndBattery();
		registerTimeBatteryReceiver();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPosterBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		initView();
		initData();
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Only the back button is routed here; the share button has its own listener.
		if(viewId == R.id.back_btn){
			finish();
		}
	}

	private void takeScreenshot() {
		// 截取屏幕并保存至相册
		Bitmap  sc = ScreenshotUtil.takeScreenshot(PosterActivity.this);
		// On a successful save the hidden views and the share button are shown at once and the
		// same bitmap goes to shareImage; if saving fails nothing more happens here.
		if(SaveImageUtil.saveImageToGallery(PosterActivity.this, sc)){
			showToast("保存图片成功,正在前往分享");

			binding.btnShare.setVisibility(View.VISIBLE);
			binding.backBtn.setVisibility(View.VISIBLE);
			binding.timeBatteryView.setVisibility(View.VISIBLE);

			SaveImageUtil.shareImage(PosterActivity.this, sc);
		}
	}

	private void setFileName(){
		// The pattern gives eight date digits, an underscore and six time digits, so names differ
		// from second to second.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		fileName = "downloadHulusiShare"+timeStamp+".png";
	}

	private void shareScreenshot() {
		File file = new File(getExternalCacheDir(), fileName);
		// The authority must match the FileProvider declared for the app, or getUriForFile throws
		// IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(this, "com.example.musicteaching.fileprovider", file);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 添加临时权限
		startActivity(Intent.createChooser(shareIntent, "分享截图"));
	}
}
