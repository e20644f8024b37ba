/*
 * Maps each image-processing choice to a new ImageLoader: FRESCO to FrescoImageLoader, GLIDE to
 * GlideImageProcessor and DEFAULT to UrlImageLoader, so each call builds a fresh loader.
 */
package com.kwai.sharelib;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.tools.image.processor.GlideImageProcessor;

import kotlin.NoWhenBranchMatchedException;

import app.image3.FrescoImageLoader;
import app.image3.UrlImageLoader;

import org.jetbrains.annotations.NotNull;

import share.panel.ImageLoader;

public enum InternalShareImageProcessorType {
    /**
     * 默认的图片处理器
     */
    DEFAULT,

    /**
     * 使用 Fresco 来处理图片
     */
    FRESCO,

    /**
     * 使用 Glide 来处理图片
     */
    GLIDE;

    /**
     * @return 获取类型对应的处理器
     */
    @NotNull
    public final ImageLoader toProcessor$kwaisharelib_release() {
        // When the patch proxy returns anything other than the PatchProxyResult.class sentinel,
        // that value is used as the loader and the switch is skipped; the same guard opens the
        // other patched methods in these classes.
        Object apply = PatchProxy.apply(this, InternalShareImageProcessorType.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ImageLoader) apply;
        }
        switch (this) {
            case FRESCO:
                return new FrescoImageLoader();
            case GLIDE:
                return new GlideImageProcessor();
            case DEFAULT:
                return new UrlImageLoader();
            default:
                // All three constants have a case above, so this throw is not reached for them.
                throw new NoWhenBranchMatchedException();
        }
    }
}
