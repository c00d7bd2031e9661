/*
 * Shows either a bundled HTML page or a downloaded document in a WebView, chosen by the
 * webViewType extra. Type 1 loads one of two asset pages picked by title. Type 2 downloads the
 * url, converts a .doc or .docx file into an HTML file beside it through HtmlExporter, and loads
 * that file. onCreate reads the extras before initView, which needs them, and when a work is
 * passed it stores the work if absent and records a view-history row on a background thread.
 */
package com.example.musicteaching.activity;

import docexport.HtmlExporter;
import docexport.ExportConfig;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityWebViewBinding;
import com.example.musicteaching.utils.FileUtil;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.VideoDownloaderTask;

import java.io.File;
import java.io.FileOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebViewActivity  extends BaseActivity implements View.OnClickListener{
    public String url="";
    public Work work;
    public  MusicTeachDatabase database;
    public User userBean;
    public TextView textView;
    private String title="";
    public int type=0;
    public ImageView backBtn;
    public WebView webView;
    public ActivityWebViewBinding binding;
    /**
     * Uses only the URL path, so a URL whose path is /files/score.docx gives score.docx and any
     * query is dropped; a malformed URL returns null.
     */
    public static String getFileNameFromUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            File file = new File(url.getPath());
            return file.getName(); // 返回文件名
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Reads title, type and url, so it must run after onCreate has copied them from the extras.
     */
    private void initView() {
        textView=binding.webTitle;
        textView.setText(title);
        backBtn=binding.backBtn;
        backBtn.setOnClickListener(this);
        webView=binding.webView;
        WebSettings webSettings=  webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // File access stays on because both the asset pages and the exported HTML load through
        // file URLs, while scripts in file pages get no access to other files or origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        if(type==1){
            // Any other title, including null, loads user_prv.htm.
            if(Objects.equals(title, "隐私政策")){
                webView.loadUrl("file:///android_asset/prv.htm");
            }else{
                webView.loadUrl("file:///android_asset/user_prv.htm");
            }
        }else if(type==2) {
            // An empty url starts no download and leaves the WebView blank.
            if (!url.equals("")) {
                VideoDownloaderTask downloaderTask = new VideoDownloaderTask(new VideoDownloaderTask.DownloadListener() {
                    @Override
                    public void onDownloadComplete(String filePath) {
                        // The HTML file is written next to the download, with the trailing
                        // extension text replaced by "html".
                        String  htmlPath=filePath.substring(0,filePath.length()-FileUtil.getFileExtension(filePath).length())+"html";
                        // The display name passed to the exporter is the file name from the remote
                        // url, not the local path.
                        ExportConfig config=new ExportConfig(filePath,htmlPath,getFileNameFromUrl(url));
                        // Each download gets a new exporter: one kept from an earlier document would
                        // still hold that document's paths.
                        HtmlExporter.instance=new HtmlExporter(config);
                        HtmlExporter exporter=HtmlExporter.instance;
                        String file;
                        // 将下载的 doc/docx 文档转换为 html 文件
                        try {
                            // The stream is kept on the exporter, so the tail write, the close and
                            // the error path all reach it through exporter.outputStream; counter
                            // is reset before conversion.
                            FileOutputStream stream=exporter.outputStream=new FileOutputStream(new File(exporter.htmlPath));
                            exporter.counter=0;
                            stream.write(exporter.htmlHead.getBytes());
                            // Head, body and tail are written in that order; a file with neither
                            // extension gets only the head and tail.
                            if(exporter.sourcePath.endsWith(".doc")){
                                exporter.convertDoc();
                            }else if(exporter.sourcePath.endsWith(".docx")){
                                exporter.convertDocx();
                            }
                            exporter.outputStream.write(exporter.htmlTail.getBytes());
                            exporter.outputStream.close();
                            Log.e("html_save_Path",exporter.htmlPath);
                            file=exporter.htmlPath;
                        } catch (Exception e) {
                            // Closing on failure releases the file handle; the WebView then
                            // receives an empty path.
                            if(exporter.outputStream!=null){
                                try{ exporter.outputStream.close(); }catch (Exception ignored){}
                            }
                            e.printStackTrace();
                            Log.e("Error===",String.valueOf(e.getMessage()));
                            Log.e("Error===",e.toString());
                            file="";
                        }
                        webView.loadUrl("file://"+file);
                    }
                    @Override
                    public void onDownloadError() {
                    }

                    @Override
                    public void onProgressUpdate(int progress) {
                    }
                });
                downloaderTask.execute(url);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        database= MusicTeachApplication.getDatabase();
        userBean=(User)SPUtil.getObject(this,"userInfo");
        // Each value is read only when extras exist; without them type stays 0, and neither branch
        // in initView loads anything.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            url=bundle.getString("url");
        }
        if(bundle!=null){
            title=bundle.getString("title");
        }
        if(bundle!=null){
            type=bundle.getInt("webViewType");
        }
        // The work is read only for document pages, so view history is recorded only for type 2.
        if(type==2) {
            if (bundle != null) {
                work = (Work) bundle.getSerializable("work");
            }
        }
        initView();
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        if(work!=null){
            // A new single-thread executor for this screen; calling shutdown after submitting lets
            // the queued task finish and then ends the thread.
            ExecutorService historyExecutor=Executors.newSingleThreadExecutor();
            historyExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    List<Work> workList=database.musicVideoDao().getMusicVideoById(work.getId());
                    // The work row is inserted only when absent, so repeat views do not duplicate
                    // it, while each view adds a new history row stamped with the current time.
                    if(workList.isEmpty()){
                        database.musicVideoDao().insertMusicVideo(work);
                    }
                    WorkUSerViewTable viewTable=new WorkUSerViewTable();
                    viewTable.setWorkForeignKey(work.getId());
                    viewTable.setLoginUserId(String.valueOf(userBean.getUserId()));
                    viewTable.setCreateTime(new Date());
                    long inserCnt=database.workUserViewHistoryDao().insert(viewTable);
                    LogUtils.debug("用户"+userBean.getUserName()+"浏览了"+work.getWorkName()+",更新数据库记录"+inserCnt+"条");
                }
            });
            historyExecutor.shutdown();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView and closes the activity only
        // when none remain.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.back_btn:{
                finish();
                break;
            }
        }
    }
}
