// Stand-in for the Kwai emotion SDK's Fresco image view: shows the first of a list of CDN urls.
package com.kwai.emotionsdk.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class FrescoImageView extends SimpleDraweeView {
    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindUrl(List<CDNUrl> urls) {
        bindUrls(urls);
    }

    public void bindUrls(List<CDNUrl> urls) {
        setImageURI(urls == null || urls.isEmpty() ? null : Uri.parse(urls.get(0).mUrl));
    }

    /** A controller builder that shows the first of the requests that loads; null without requests. */
    public AbstractDraweeControllerBuilder newControllerBuilder(ControllerListener listener, Object callerContext, ImageRequest[] requests) {
        if (requests == null || requests.length == 0) {
            return null;
        }
        return Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setControllerListener(listener)
                .setOldController(getController())
                .setFirstAvailableImageRequests(requests);
    }
}
