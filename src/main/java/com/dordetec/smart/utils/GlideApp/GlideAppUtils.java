/*
 * Static helpers that start Glide loads into an ImageView, differing in source (URL string,
 * resource id or local file path), shape, disk caching and placeholder/error drawables. Each
 * helper builds a request from GlideApp.with(context), and all but loadRoundedLocalBitmap end it
 * with into(iv). loadRoundedLocalBitmap submits a bitmap request instead and sets the result
 * itself from an RxJava callback. circleImage() and roundedImage() are the options defined in
 * MyGlideExtension, which already set the default image as both placeholder and error. An overload
 * that calls placeholder() or error() after them replaces those defaults.
 */
package com.dordetec.smart.utils.GlideApp;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideAppUtils {
    /**
     * Resource id drawn as a circle, with NONE so nothing from this request is written to the disk
     * cache.
     */
    public static void loadCircleImage(Context context, Integer resourceId, ImageView iv) {
        GlideApp.with(context)
                .load(resourceId)
                .circleImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    /**
     * Plain load with no shape; the caller picks the cache strategy, for example ALL keeps both
     * the fetched data and the decoded result on disk.
     */
    public static void loadImage(Context context, String url, ImageView iv, DiskCacheStrategy diskCacheStrategy) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .into(iv);

    }

    /**
     * Rounded corners with the default placeholder and error image from roundedImage(), and no
     * disk caching.
     */
    public static void loadRoundedImage(Context context, String url, ImageView iv) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    // 加载本地图片加圆角
    public static void loadRoundedLocalBitmap(final Context context, String localBitmap, final ImageView targetImageView) {
        // submit() starts the load at once and returns a future instead of binding to a view, so
        // the result has to be put on the view by hand below; the path is turned into a file Uri
        // for the request.
        final FutureTarget<Bitmap> futureTarget = GlideApp.with(context)
                .asBitmap()
                .load(Uri.fromFile(new File(localBitmap)))
                .roundedImage()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit();
        // The blocking wait on the future is placed inside subscribe, which is handed to
        // RXJavaUtils.backProcessor, and the bitmap comes back through onNext.
        RXJavaUtils.backProcessor(context, new OnRxJavaBackProcessorListenter<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = null;
                try {
                    // get() blocks until Glide finishes; on an execution failure or interruption
                    // the exception is only printed, nothing is emitted and the view keeps what it
                    // showed before.
                    bitmap = futureTarget.get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNext(Bitmap bitmap) {
                // Set directly rather than through into(), so Glide does not track this view as
                // the target of this request.
                targetImageView.setImageBitmap(bitmap);
            }

            @Override
            public void onError(Throwable e) {

            }
        });


    }

    /**
     * URL load with ALL, so both source data and decoded result are kept on disk, while most other
     * helpers here use NONE.
     */
    public static void loadImage(Context context, String url, ImageView iv) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);

    }

    public static void loadCircleImage(Context context, String url, ImageView iv) {
        GlideApp.with(context)
                .load(url)
                .circleImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    public static void loadRoundedImage(Context context, String url, ImageView iv, DiskCacheStrategy diskCacheStrategy) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(diskCacheStrategy)
                .into(iv);

    }

    /**
     * No diskCacheStrategy call, so Glide's default strategy applies to this resource load.
     */
    public static void loadImage(Context context, Integer resourceId, ImageView iv) {
        GlideApp.with(context)
                .load(resourceId)
                .into(iv);

    }


    /**
     * error() comes after circleImage(), so the given resource replaces the default error image
     * while the placeholder stays the default.
     */
    public static void loadCircleImage(Context context, String url, ImageView iv, int resourceId) {
        GlideApp.with(context)
                .load(url)
                .circleImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .error(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    /**
     * placeholder() and error() come after roundedImage(), so both defaults are replaced by the
     * given resources.
     */
    public static void loadRoundedImage(Context context, String url, ImageView iv, int placeHolderResourceId, int error) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolderResourceId)
                .error(error)
                .into(iv);

    }

    public static void loadImage(Context context, String url, ImageView iv, int placeHolderResourceId, int error) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolderResourceId)
                .error(error)
                .into(iv);

    }

    /**
     * Both given drawables override the defaults set by circleImage() because they are applied
     * after it.
     */
    public static void loadCircleImage(Context context, String url, ImageView iv, int placeHolderResourceId, int errorResourceId) {
        GlideApp.with(context)
                .load(url)
                .circleImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .placeholder(placeHolderResourceId)
                .error(errorResourceId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    public static void loadRoundedImage(Context context, int localImage, ImageView iv) {
        GlideApp.with(context)
                .load(localImage)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);

    }

    /**
     * Same result as the overload taking (url, iv, placeholder, error); only the order of the
     * parameters differs.
     */
    public static void loadRoundedImage(Context context, String url, int placeHolderResourceId, int errorResourceId, ImageView iv) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeHolderResourceId)
                .error(errorResourceId)
                .into(iv);

    }

    /**
     * Circle crop with the default placeholder and error image, but the caller chooses the disk
     * cache strategy.
     */
    public static void loadCircleImage(Context context, String url, ImageView iv, DiskCacheStrategy diskCacheStrategy) {
        GlideApp.with(context)
                .load(url)
                .circleImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(diskCacheStrategy)
                .into(iv);

    }


    /**
     * Like the overload above with placeholder and error, except that the disk cache strategy is
     * chosen by the caller.
     */
    public static void loadRoundedImage(Context context, String url, int placeHolderResourceId, int errorResourceId, ImageView iv, DiskCacheStrategy diskCacheStrategy) {
        GlideApp.with(context)
                .load(url)
                .roundedImage()          // 注：这里是直接引用的生成好的GlideApp代码
                .diskCacheStrategy(diskCacheStrategy)
                .placeholder(placeHolderResourceId)
                .error(errorResourceId)
                .into(iv);

    }
}
