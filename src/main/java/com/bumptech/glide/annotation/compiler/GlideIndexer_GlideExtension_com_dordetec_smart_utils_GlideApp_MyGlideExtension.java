package com.bumptech.glide.annotation.compiler;

/**
 * Glide扩展索引
 *
 * <p>通过@Index注解登记com.jto.smart.utils.GlideApp.MyGlideExtension。</p>
 */
@Index(
    extensions = "com.dordetec.smart.utils.GlideApp.MyGlideExtension"
)
public class GlideIndexer_GlideExtension_com_dordetec_smart_utils_GlideApp_MyGlideExtension {
}
