/*
 * Holds one image URL together with the Uri built from it and a size product, and computes both
 * once in the constructor. The constructor parses the URL as a Uri. If parsing throws or finds no
 * scheme, fallbackUri asks ResourceUriResolver for a res Uri of a drawable with that name and sets
 * fallbackUsed. getUri then returns the stored Uri behind a null check. Each method first asks
 * PatchProxy, and any result other than PatchProxyResult.class is used in place of the body.
 */
package image;

import android.content.Context;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.common.internal.Preconditions;

public class ImageRequest2 {
    public boolean fallbackUsed;
    /**
     * Width times height, which ImageRequestSelector compares with its target area; it is 0 when
     * the two-argument constructor is used.
     */
    public double scale;
    public String url;
    public Uri uri;

    public ImageRequest2(Context context, String imageUrl) {
        this(context, imageUrl, 0.0d, 0.0d);
    }

    /**
     * Marks the request as using the fallback and resolves the URL as a drawable name; the
     * resolver returns Uri.EMPTY when no drawable matches.
     */
    public final Uri fallbackUri(Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, ImageRequest2.class, "4");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        this.fallbackUsed = true;
        return ResourceUriResolver.getInstance().getResourceUri(context, this.url);
    }

    public String getUrl() {
        return this.url;
    }

    public Uri getUri() {
        Object result = PatchProxy.apply(this, ImageRequest2.class, "2");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        Uri uri = this.uri;
        Preconditions.checkNotNull(uri);
        return uri;
    }

    public boolean isFallbackUsed() {
        return this.fallbackUsed;
    }

    public ImageRequest2(Context context, String imageUrl, double width, double height) {
        Uri uri;
        if (PatchProxy.isSupport(ImageRequest2.class) && PatchProxy.applyVoidFourRefs(context, imageUrl, Double.valueOf(width), Double.valueOf(height), this, ImageRequest2.class, "1")) {
            return;
        }
        this.url = imageUrl;
        // For example, 100 by 200 gives a scale of 20000.
        this.scale = width * height;
        Object result = PatchProxy.applyOneRefs(context, this, ImageRequest2.class, "3");
        if (result != PatchProxyResult.class) {
            uri = (Uri) result;
        } else {
            try {
                Uri parsed = Uri.parse(this.url);
                // A bare name such as avatar_default has no scheme, so it is looked up as a
                // drawable rather than used as a remote Uri.
                uri = parsed.getScheme() == null ? fallbackUri(context) : parsed;
            } catch (Exception e) {
                uri = fallbackUri(context);
            }
        }
        this.uri = uri;
    }
}
