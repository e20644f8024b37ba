/*
 * An image view that, in night mode, loads a night-mode version of each network image url made by
 * ColorUtils.toNightModeUrl, and goes back to the original url when that version fails with HTTP
 * 404. bindUrl, bindUrls, bindUrlsWithListener and buildImageRequest each apply the same test
 * before converting: the device is in night mode and the input is not the one recorded as a
 * fallback. FallbackControllerListener holds the original url or url list. On a 404 failure it
 * rebinds those originals and records them in fallbackUrl or fallbackUrls, so later binds of the
 * same input skip the conversion. Other failures are only logged.
 */
package com.kwai.framework.ui.daynight;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.facebook.imagepipeline.request.ImageRequest;
import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.network.OkHttpException;
import com.velbeno.utility.Log;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

import daynight.ColorUtils;
import device.DeviceUtil;

import com.facebook.imagepipeline.image.ImageInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import util.CollectionUtils;
import utils.UriUtils;

public class DayNightCompatImageView extends KwaiImageView {
    /**
     * Holds the last original url whose night version returned 404; it is null until the first
     * fallback, and each later fallback overwrites it.
     */
    public String fallbackUrl;
    public CDNUrl[] fallbackUrls;

    public DayNightCompatImageView(Context context) {
        super(context);
        // Each method first offers the call to PatchProxy; a true result, or a value other than
        // PatchProxyResult.class, takes the place of the body below.
        if (PatchProxy.applyVoidOneRefs(context, this, DayNightCompatImageView.class, "2")) {
            return;
        }
        this.fallbackUrl = null;
        this.fallbackUrls = null;
    }

    public DayNightCompatImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.applyVoidTwoRefs(context, attributeSet, this, DayNightCompatImageView.class, "3")) {
            return;
        }
        this.fallbackUrl = null;
        this.fallbackUrls = null;
    }

    /**
     * Null gives false; otherwise URLUtil.isNetworkUrl decides, which is true for http and https
     * urls. Local files and resources are never converted.
     */
    public final boolean isNetworkUrl(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, this, DayNightCompatImageView.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (url == null) {
            return false;
        }
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Before any fallback the field is null, so every url counts as not recorded and is converted.
     */
    public final boolean isFallbackUrl(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, this, DayNightCompatImageView.class, "13");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        String str = this.fallbackUrl;
        return str != null && str.equals(url);
    }

    /**
     * Arrays.equals compares element by element and in order, so the same urls in a different
     * order count as a new input.
     */
    public final boolean isFallbackUrls(CDNUrl[] cDNUrls) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cDNUrls, this, DayNightCompatImageView.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        CDNUrl[] cDNUrlArr = this.fallbackUrls;
        return cDNUrlArr != null && Arrays.equals(cDNUrlArr, cDNUrls);
    }

    /**
     * True only for an IOException whose cause is an OkHttpException with code 404. For example,
     * the same wrapper with code 500 gives false, and so does an OkHttpException thrown unwrapped.
     */
    private boolean isNotFoundError(Throwable throwable) {
        Object applyOneRefs = PatchProxy.applyOneRefs(throwable, this, DayNightCompatImageView.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return throwable instanceof IOException && throwable.getCause() instanceof OkHttpException
                && ((OkHttpException) throwable.getCause()).code() == 404;
    }

    @Override
    public void bindUrl(String url) {
        if (PatchProxy.applyVoidOneRefs(url, this, DayNightCompatImageView.class, "6")) {
            return;
        }
        // Width and height 0 are given to both the bind and the listener, so a fallback reloads at
        // the same size.
        if (isNetworkUrl(url) && DeviceUtil.isNightMode() && !isFallbackUrl(url)) {
            bindResizedUri(Uri.parse(ColorUtils.toNightModeUrl(url)), 0, 0, new FallbackControllerListener(url, 0, 0));
        } else {
            super.bindUrl(url);
        }
    }

    @Override
    public void bindUrls(@NonNull CDNUrl[] cDNUrlArr) {
        if (PatchProxy.applyVoidOneRefs(cDNUrlArr, this, DayNightCompatImageView.class, "7")) {
            return;
        }
        // For example, an empty array calls bindUrl(null), which fails isNetworkUrl and reaches
        // super.bindUrl(null). A one-element array goes through the single-url path with its mUrl.
        if (cDNUrlArr.length <= 1) {
            bindUrl(cDNUrlArr.length > 0 ? cDNUrlArr[0].mUrl : null);
        } else if (DeviceUtil.isNightMode() && !isFallbackUrls(cDNUrlArr)) {
            CDNUrl[] cDNUrlArr2 = new CDNUrl[cDNUrlArr.length];
            for (int i = 0; i < cDNUrlArr.length; i++) {
                // mUrl is set on the new CDNUrl and not on the caller's element, so the listener
                // below still sees the original urls.
                CDNUrl cDNUrl = new CDNUrl(cDNUrlArr[i]);
                cDNUrl.mUrl = ColorUtils.toNightModeUrl(cDNUrl.mUrl);
                cDNUrlArr2[i] = cDNUrl;
            }
            // The listener gets the unconverted urls for the fallback. Calling super skips this
            // class's bindUrlsWithListener, which would otherwise convert the converted urls
            // again.
            super.bindUrlsWithListener(cDNUrlArr2, new FallbackControllerListener(CollectionUtils.asList(cDNUrlArr), 0, 0));
        } else {
            super.bindUrls(cDNUrlArr);
        }
    }

    /**
     * Reloads the original url or urls when the converted image was not found.
     */
    public final class FallbackControllerListener extends BaseControllerListener<ImageInfo> {
        /**
         * The String constructor sets url and the List constructor sets urlList; the other field
         * stays null.
         */
        public String url;
        public List<CDNUrl> urlList;
        public int width;
        public int height;

        @Override
        public void onFailure(String id, Throwable throwable) {
            if (PatchProxy.applyVoidTwoRefs(id, throwable, this, FallbackControllerListener.class, "1")) {
                return;
            }
            boolean isNotFound = DayNightCompatImageView.this.isNotFoundError(throwable);
            Log.o("DayNightCompatImageView", "FallbackControllerListener id=" + id + " isNotFound=" + isNotFound, throwable);
            // For a non-404 failure there is no retry, and nothing is recorded.
            if (!isNotFound) {
                Log.d("DayNightCompatImageView", "is other error, ignore it ");
                return;
            }
            // url is checked first. A list-mode listener has a null url, so it reaches the list
            // branch.
            if (!TextUtils.isEmpty(this.url)) {
                DayNightCompatImageView dayNightCompatImageView = DayNightCompatImageView.this;
                // A null listener here means that if the original also fails, no further fallback
                // starts.
                dayNightCompatImageView.bindResizedUri(Uri.parse(this.url), this.width, this.height, null);
                DayNightCompatImageView.this.fallbackUrl = this.url;
            } else if (this.urlList != null) {
                CDNUrl[] cDNUrlArr = new CDNUrl[this.urlList.size()];
                // The array matches the list size, so toArray fills cDNUrlArr itself, and the
                // stored fallbackUrls holds the original urls.
                DayNightCompatImageView.this.bindResizedUrls(this.urlList.toArray(cDNUrlArr), null, this.width, this.height);
                DayNightCompatImageView.this.fallbackUrls = cDNUrlArr;
            }
        }

        public FallbackControllerListener(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public FallbackControllerListener(List list, int width, int height) {
            this.urlList = list;
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public void bindUrlsWithListener(@NonNull CDNUrl[] cDNUrlArr, ControllerListener<ImageInfo> controllerListener) {
        if (PatchProxy.applyVoidTwoRefs(cDNUrlArr, controllerListener, this, DayNightCompatImageView.class, "10")) {
            return;
        }
        // Unlike bindUrls there is no length check, so single-element arrays are converted too.
        // The caller's listener is kept, so there is no 404 fallback on this path.
        if (DeviceUtil.isNightMode() && !isFallbackUrls(cDNUrlArr)) {
            CDNUrl[] cDNUrlArr2 = new CDNUrl[cDNUrlArr.length];
            for (int i = 0; i < cDNUrlArr.length; i++) {
                CDNUrl cDNUrl = new CDNUrl(cDNUrlArr[i]);
                cDNUrl.mUrl = ColorUtils.toNightModeUrl(cDNUrl.mUrl);
                cDNUrlArr2[i] = cDNUrl;
            }
            super.bindUrlsWithListener(cDNUrlArr2, controllerListener);
        } else {
            super.bindUrlsWithListener(cDNUrlArr, controllerListener);
        }
    }

    @Override
    public ImageRequest buildImageRequest(@NonNull Uri uri, int width, int height) {
        Object applyObjectIntInt = PatchProxy.applyObjectIntInt(DayNightCompatImageView.class, "11", this, uri, width, height);
        if (applyObjectIntInt != PatchProxyResult.class) {
            return (ImageRequest) applyObjectIntInt;
        }
        String uri2 = uri.toString();
        // Same test as bindUrl. The converted url is built at the requested width and height.
        if (isNetworkUrl(uri2) && DeviceUtil.isNightMode() && !isFallbackUrl(uri2)) {
            return super.buildImageRequest(UriUtils.parse(ColorUtils.toNightModeUrl(uri2)), width, height);
        }
        return super.buildImageRequest(uri, width, height);
    }
}
