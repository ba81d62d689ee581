/*
 * Passes take-photo messages from the device on to the camera view, and finds the newest image in
 * shared storage to show as the last-photo thumbnail. OnDataReceived forwards each such message to
 * doTakePhoto. readDefaultFile runs a MediaStore query through RXJavaUtils.backProcessor and
 * delivers the found path to showImage.
 */
package com.dordetec.smart.mvp.presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ISmartTakePhotoView;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import io.reactivex.ObservableEmitter;

public class SmartTakePhotoPresenter<T extends ISmartTakePhotoView> extends BaseBlueTooth<T> {
    private final String TAG = "SmartTakePhotoPresenter";

    public SmartTakePhotoPresenter(T iView) {
        super(iView);
    }

    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == -948711863){
            if (viewRef == null)return;
            JToLog.e(TAG,"收到拍照："+msg.arg1);
            // arg1 == 2 passes true to doTakePhoto; any other value passes false.
            viewRef.get().doTakePhoto(msg.arg1 == 2);
        }
    }

    /**
     * 显示上一张图片缩略图
     */
    public void readDefaultFile() {
        RXJavaUtils.backProcessor(viewRef.get().getSelfActivity(), new OnRxJavaBackProcessorListenter<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                ContentResolver cr = JToApplication.getInstance().getContentResolver();
                String[] projection = new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DATA};
                // Only JPEG and PNG rows match, sorted by modification date descending, so the
                // first row is the latest image.
                Cursor imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=? or mime_type=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
                // Stays empty when the query returns null or no rows, which onNext treats as
                // nothing to show.
                String path = "";
                if (imageCursor != null) {
                    if (imageCursor.moveToFirst()) {
                        path = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    }
                    imageCursor.close();
                }
                // 视频只查询，结果不使用
                Cursor videoCursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC");
                if (videoCursor != null) {
                    videoCursor.moveToFirst();
                }
                if (videoCursor != null) videoCursor.close();
                // Emits one path per call, empty when no image was found, unless a query throws
                // first.
                e.onNext(path);
            }

            @Override
            public void onNext(String path) {
                if (TextUtils.isEmpty(path)){
                    return;
                }
                // Exceptions from the view are caught and printed so a failing thumbnail display
                // does not propagate.
                try {
                    if (viewRef == null)return;
                    viewRef.get().showImage(path);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Errors from the background query are dropped, and no thumbnail is shown for that
            // call.
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
