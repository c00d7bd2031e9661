/*
 * Downloads the file at a URL into the public Documents directory on a background thread and
 * reports percentage progress, then the final path or an error, to a listener. doInBackground
 * streams the response in 1 KB chunks to a file named after the URL's last path segment. It
 * returns that file's absolute path, or null after any IOException. onProgressUpdate and
 * onPostExecute run on the UI thread and forward to the listener; a null result becomes
 * onDownloadError.
 */
package com.example.musicteaching.utils;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public class VideoDownloaderTask extends AsyncTask<String, Integer, String> {

    private static final String TAG = "VideoDownloaderTask";

    // 定义一个接口，用于回调下载完成、下载错误或下载进度的通知
    public interface DownloadListener {
        void onDownloadComplete(String filePath);
        void onDownloadError();
        void onProgressUpdate(int progress);
    }

    /**
     * May be null, in which case every callback is skipped.
     */
    private DownloadListener downloadListener;

    public VideoDownloaderTask(DownloadListener listener) {
        downloadListener = listener;
    }

    // 从视频URL中提取文件名
    private String getFileNameFromUrl(String videoUrl) {
        String fileName = null;
        try {
            URI uri = new URI(videoUrl);
            String path = uri.getPath();
            fileName = path.substring(path.lastIndexOf('/') + 1);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        }
        return fileName;
    }

    @Override
    public String doInBackground(String... params) {
        // Only the first parameter is read, so execute must be given at least one URL.
        String videoUrl = params[0];
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // 创建URL对象
            URL url = new URL(videoUrl);
            // 打开HTTP连接
            URLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // 获取文件内容长度
            int fileLength = connection.getContentLength();

            // 创建输入流
            inputStream = connection.getInputStream();

            // 从视频URL中提取文件名
            String fileName = getFileNameFromUrl(videoUrl);

            // 创建输出流，保存文件
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File videoFile = new File(directory, fileName);

            outputStream = new FileOutputStream(videoFile);

            // 读取并写入数据
            byte[] buffer = new byte[1024];
            int totalBytesRead = 0;
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                // totalBytesRead is an int, so counts are exact only for files under 2 GB.
                totalBytesRead += bytesRead;
                if (fileLength > 0) {
                    // Multiplying as a long avoids int overflow once more than about 21 MB has
                    // been read. For example, 512,000 of 2,048,000 bytes gives 51,200,000 /
                    // 2,048,000 = 25.
                    publishProgress((int) (totalBytesRead * 100L / fileLength));
                }
            }

            // The finally block still closes both streams before this value reaches onPostExecute.
            return videoFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "Error downloading video", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "Error closing streams", e);
            }
        }
        // Reached only after a caught IOException; the null makes onPostExecute report an error
        // instead of a path.
        return null;
    }

    @Override
    public void onPostExecute(String filePath) {
        super.onPostExecute(filePath);
        if (filePath != null && downloadListener != null) {
            downloadListener.onDownloadComplete(filePath); // 回调下载完成事件并传递文件路径
        } else if (downloadListener != null) {
            downloadListener.onDownloadError(); // 回调下载错误事件
        }
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if (downloadListener != null) {
            // publishProgress is always called here with a single value, so only the first element
            // carries data.
            downloadListener.onProgressUpdate(values[0]); // 回调下载进度更新事件
        }
    }
}
