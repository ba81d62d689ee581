package com.dordetec.commonlib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dordetec.commonlib.R;

/**
 * Image loading with Glide into an ImageView: plain, circle-cropped or with rounded corners. The
 * shaped loads show R.mipmap.ic_default_img while loading and on failure. url may be a web
 * address or a file path.
 */
public class GlideUtils {

    /**
     * Corner radius of loadRoundedImage, in pixels.
     */
    private static final int ROUND_RADIUS = 20;

    public static void loadImage(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .into(iv);
    }

    public static void loadCircleImage(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_img)
                        .error(R.mipmap.ic_default_img)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iv);
    }

    public static void loadRoundedImage(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_default_img)
                        .error(R.mipmap.ic_default_img)
                        .transform(new RoundedCorners(ROUND_RADIUS))
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iv);
    }
}
