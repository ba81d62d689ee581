/*
 * Defines two Glide request options, a circle crop and rounded corners, both using the default
 * image as placeholder and error. The Glide annotation processor turns each @GlideOption method
 * into a chainable method such as circleImage() on the generated GlideApp requests.
 */
package com.dordetec.smart.utils.GlideApp;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.request.BaseRequestOptions;
import com.dordetec.fit.watch.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

// 自定义配置扩展
@GlideExtension
public class MyGlideExtension {

    /**
     * Private, so the class only serves as a holder of static options.
     */
    private MyGlideExtension() {

    }

    @GlideOption
    public static BaseRequestOptions<?> circleImage(BaseRequestOptions<?> options) {
        return options
                .placeholder(R.mipmap.ic_default_img)
                .error(R.mipmap.ic_default_img)
                .circleCrop();
    }

    @GlideOption
    public static BaseRequestOptions<?> roundedImage(BaseRequestOptions<?> options) {
        int radius = 20;
        //圆角大小,
        int margin = 1;
        //圆角的外边线大小

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, margin);
        return options
                .placeholder(R.mipmap.ic_default_img)
                .error(R.mipmap.ic_default_img)
                .transform(transformation);
    }

}
