package com.dordetec.commonlib.listener;

import java.io.File;

/**
 * Callbacks of DownloadFileUtil. All of them arrive on the main thread.
 */
public interface OnDownLoadListener {

    /**
     * Bytes written so far. total is the length the server announced; isDownloading stays true
     * until the last byte arrived.
     */
    void onLoading(long total, long current, boolean isDownloading);

    /**
     * The whole body was written to the target file.
     */
    void onSuccess(File file);

    /**
     * The download failed. isNetWorkError is true when the failure was an I/O error (no
     * connection, timeout, broken stream) and false for an unsuccessful HTTP answer.
     */
    void onError(Throwable e, boolean isNetWorkError);
}
