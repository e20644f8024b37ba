package com.velbeno.gifshow.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

public class SmartScaleTypeImageView extends KwaiImageView {
    public SmartScaleTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScaleTypeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the first URL and reports the load to the listener. */
    public void bindUrls(CDNUrl[] urls, ControllerListener<? super ImageInfo> listener) {
        String url = urls == null || urls.length == 0 ? null : urls[0].mUrl;
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(url == null ? null : Uri.parse(url))
                .setControllerListener(listener)
                .setOldController(getController())
                .build());
    }
}
