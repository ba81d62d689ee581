package com.dordetec.commonlib.utils;

import android.os.Handler;
import android.os.Looper;

import com.dordetec.commonlib.listener.OnDownLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file over HTTP(S) to a path. The listener is always called on the main thread.
 */
public class DownloadFileUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Fetches url and writes the body to filePath, replacing a file already there and creating
     * missing folders. Progress is reported at most once per whole percent, while the length of
     * the body is known. With isAsync false the download runs in the calling thread, which must then
     * not be the main thread; with true it runs on a thread of its own.
     */
    public static void execute(String url, String filePath, boolean isAsync, OnDownLoadListener listener) {
        if (isAsync) {
            new Thread(() -> download(url, filePath, listener), "DownloadFileUtil").start();
        } else {
            download(url, filePath, listener);
        }
    }

    private static void download(String url, String filePath, OnDownLoadListener listener) {
        File file = new File(filePath);
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    postError(listener, new IOException("HTTP " + response.code() + " for " + url), false);
                    return;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long total = body.contentLength();
                long current = 0;
                long lastPercent = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        // one report per whole percent, so the main thread is not flooded
                        if (total > 0 && current * 100 / total != lastPercent) {
                            lastPercent = current * 100 / total;
                            final long done = current;
                            MAIN.post(() -> listener.onLoading(total, done, done < total));
                        }
                    }
                }
            }
            MAIN.post(() -> listener.onSuccess(file));
        } catch (IOException e) {
            postError(listener, e, true);
        } catch (RuntimeException e) {
            // for example a malformed url
            postError(listener, e, false);
        }
    }

    private static void postError(OnDownLoadListener listener, Throwable e, boolean isNetWorkError) {
        MAIN.post(() -> listener.onError(e, isNetWorkError));
    }
}
