/*
 * Downloads a PDF from a URL passed in the launch extras and shows it. When the screen is opened
 * for a work, it also records the view in the local database. onCreate reads the extras and the
 * saved user. initView then sets the title and back button and starts the download, whose
 * completion callback hands the file to the PdfView. The history write runs on a one-off
 * background thread, keeping database work off the main thread.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.databinding.ActivityPdfViewBinding;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.VideoDownloaderTask;
import com.zjy.pdfview.PdfView;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PdfViewActivity extends BaseActivity implements View.OnClickListener {
    public ActivityPdfViewBinding binding;
    public TextView textView;
    public ImageView backBtn;
    public PdfView pdfView;
    public String url = "";
    public int type = 0;
    public Work work;
    public MusicTeachDatabase database;
    public User userBean;
    private String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        database = MusicTeachApplication.getDatabase();
        // The history task later reads this user's id and name, so opening a work needs a saved
        // "userInfo" object.
        userBean = (User) SPUtil.getObject(this, "userInfo");
        // The extras must be present. A missing webViewType reads as 0, which leaves work null.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        type = bundle.getInt("webViewType");
        // Only type 2 carries a serialized Work. For any other type no history is written.
        if(type==2){
            work = (Work) bundle.getSerializable("work");
        }
        initView();
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        if(work!=null){
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The work is inserted only if no row with its id exists, so repeat views never
            // duplicate it. A new history row with the current time is appended on every open.
            Runnable task = () -> {
                if (database.musicVideoDao().getMusicVideoById(work.getId()).isEmpty()) {
                    database.musicVideoDao().insertMusicVideo(work);
                }
                WorkUSerViewTable workUSerViewTable = new WorkUSerViewTable();
                workUSerViewTable.setWorkForeignKey(work.getId());
                workUSerViewTable.setLoginUserId(String.valueOf(userBean.getUserId()));
                workUSerViewTable.setCreateTime(new Date());

                // Insert the new record into the view history
                long recordId = database.workUserViewHistoryDao().insert(workUSerViewTable);
                LogUtils.debug("用户" + userBean.getUserName() + "浏览了" + work.getWorkName() + ",更新数据库记录"+recordId+"条");
            };
            executor.execute(task);
            // shutdown lets the single task finish and then releases the thread.
            executor.shutdown();
        }
    }

    private void initView() {
        //标题
        textView = binding.webTitle;
        textView.setText(title);

        //退出
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);


        pdfView =binding.pdfView;
        // The PDF is shown only after the download completes. The error and progress callbacks do
        // nothing.
        VideoDownloaderTask downloaderTask = new VideoDownloaderTask(new VideoDownloaderTask.DownloadListener() {
            @Override
            public void onDownloadComplete(String filePath) {
                // Only the trailing extension text is swapped. For example, "/a/b.tmp" becomes
                // "/a/b.pdf", and "/tmp/b.tmp" becomes "/tmp/b.pdf".
                String pdfFilePath = filePath.substring(0, filePath.length() - getFileExtension(filePath).length()) + "pdf";
                pdfView.showPdfFile(pdfFilePath);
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

    /**
     * Returns the text after the last dot, without the dot: "a/song.v2.pdf" gives "pdf". A dot in
     * a folder name also counts, so "/x.y/file" gives "y/file". A path with no dot returns null.
     */
    private String getFileExtension(String filePath) {
        int lastDotIndex = filePath.lastIndexOf(".");
        if (lastDotIndex != -1) {
            return filePath.substring(lastDotIndex + 1);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Comparing the id lets this one listener serve any view, and only the back button is
        // registered with it.
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }
}
