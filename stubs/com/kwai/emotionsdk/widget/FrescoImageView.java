// Stand-in for the Kwai emotion SDK's Fresco image view: shows the first of a list of CDN urls.
package com.kwai.emotionsdk.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

public class FrescoImageView extends SimpleDraweeView {
    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindUrls(List<CDNUrl> urls) {
        setImageURI(urls == null || urls.isEmpty() ? null : Uri.parse(urls.get(0).mUrl));
    }
}
