/*
 * Downloads a file over HTTP on OkHttp's background thread with one shared OkHttpClient. Every
 * outcome is passed to the listener through a main-looper Handler. getInstance creates that single
 * instance lazily. For each download the body is copied to disk in 8 KB chunks; a percentage is
 * posted only when its whole value changes, and the call ends by posting success or failure.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载. The listener is called on the main thread.
 */
public class DownloadUtil {

    /**
     * Created on first use inside the synchronized getInstance.
     */
    private static DownloadUtil sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadUtil();
        }
        return sInstance;
    }

    /**
     * Downloads url into dirPath under the name getNameFromUrl gives, replacing a file already
     * there. Progress is reported in percent while the length is known.
     */
    public void download(String url, final String dirPath, final OnDownloadListener listener) {
        final String fileName = getNameFromUrl(url);
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Closing the response frees the connection even though its body is never
                    // read.
                    response.close();
                    postFailed(listener);
                    return;
                }
                File dir = new File(dirPath);
                // The result of mkdirs is ignored; if the folder cannot be made, opening the
                // output stream throws and the IOException branch reports failure.
                dir.mkdirs();
                final File file = new File(dir, fileName);
                // contentLength is -1 when the length is unknown; then no progress is posted, only
                // the final result.
                long total = body.contentLength();
                long sum = 0;
                int lastProgress = -1;
                byte[] buf = new byte[8192];
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // sum * 100 is done in long before dividing, e.g. 3000 of 12000 bytes
                            // gives 25.
                            final int progress = (int) (sum * 100 / total);
                            // Posting only on change limits progress posts to at most 101 (0
                            // through 100) per download.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mMainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // After a read or write error, failure is posted and the success post below is
                    // skipped.
                    postFailed(listener);
                    return;
                } finally {
                    // The response is closed on both the success and the error path, after
                    // try-with-resources has closed the streams.
                    response.close();
                }
                // Success is posted only after the streams are closed, so the file is complete;
                // since Handler posts run in order, it arrives after every progress post.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    /**
     * The last path segment: "http://a/b/app.apk" gives "app.apk".
     */
    public String getNameFromUrl(String url) {
        // With no "/", lastIndexOf gives -1 and the whole url is returned; any query string stays
        // part of the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    private void postFailed(final OnDownloadListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
