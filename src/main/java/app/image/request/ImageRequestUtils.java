/*
 * Turns CDN URL arrays or plain URL strings into arrays of Fresco ImageRequests. buildRequests and
 * buildRequestsWithPostprocessor map CDNUrl entries to strings and pass them on with no size;
 * createRequests passes straight through. Each string is parsed and may be redirected to a local
 * file named by its fragment. It then gets resize options, a postprocessor and, when ImageConfig
 * enables it, RGB_565 decoding. Strings that fail to become a builder are dropped, so the output
 * can be shorter than the input but keeps its order.
 */
package app.image.request;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import postprocessors.ArgbPostprocessor;

import config.ImageConfig;

import com.facebook.imagepipeline.request.Postprocessor;

@Deprecated
public class ImageRequestUtils {
    @NonNull
    public static ImageRequest[] buildRequests(CDNUrl[] urls) {
        Object result = PatchProxy.applyOneRefs(urls, null, ImageRequestUtils.class, "1");
        if (result != PatchProxyResult.class) {
            return (ImageRequest[]) result;
        }
        return buildRequestsWithPostprocessor(urls, null);
    }

    @NonNull
    public static ImageRequest[] buildRequestsWithPostprocessor(CDNUrl[] urls, Postprocessor postprocessor) {
        Object result = PatchProxy.applyTwoRefs(urls, postprocessor, null, ImageRequestUtils.class, "3");
        if (result != PatchProxyResult.class) {
            return (ImageRequest[]) result;
        }
        // A null array gives an empty array rather than null, matching the @NonNull return.
        if (urls == null) {
            return new ImageRequest[0];
        }
        return buildRequestsFromUrls(toUrlStrings(urls), 0, 0, postprocessor);
    }

    @NonNull
    public static ImageRequest[] buildRequestsFromUrls(Iterable<String> urls, int width, int height, Postprocessor postprocessor) {
        // Two PatchProxy lookups run in turn, the second with an extra false argument; the first
        // result other than PatchProxyResult.class is returned as is.
        if (PatchProxy.isSupport(ImageRequestUtils.class)) {
            Object result = PatchProxy.applyFourRefs(urls, Integer.valueOf(width), Integer.valueOf(height), postprocessor, null, ImageRequestUtils.class, "8");
            if (result != PatchProxyResult.class) {
                return (ImageRequest[]) result;
            }
        }
        if (PatchProxy.isSupport(ImageRequestUtils.class)) {
            Object result = PatchProxy.apply(new Object[]{urls, Integer.valueOf(width), Integer.valueOf(height), postprocessor,
                    Boolean.FALSE}, null, ImageRequestUtils.class, "7");
            if (result != PatchProxyResult.class) {
                return (ImageRequest[]) result;
            }
        }
        if (urls == null) {
            return new ImageRequest[0];
        }
        ArrayList arrayList = new ArrayList();
        for (String url : urls) {
            ImageRequestBuilder buildImageRequestBuilder = buildImageRequestBuilder(url);
            // A null builder means parsing or builder creation threw, so that URL is skipped:
            // three inputs with one bad string yield two requests.
            if (buildImageRequestBuilder != null) {
                // A size of 0x0, as passed by buildRequestsWithPostprocessor, skips resizing.
                if (width > 0 && height > 0) {
                    buildImageRequestBuilder.setResizeOptions(new ResizeOptions(width, height));
                }
                if (postprocessor != null) {
                    buildImageRequestBuilder.setPostprocessor(postprocessor);
                }
                if (ImageConfig.isRgb565Enabled()) {
                    // ARGB postprocessors keep the default bitmap config
                    ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = new ImageDecodeOptionsBuilder();
                    boolean useRgb565;
                    // A null postprocessor is not an ArgbPostprocessor, so plain requests decode
                    // as RGB_565 whenever the flag is on; only ArgbPostprocessor requests keep
                    // Fresco's default decode options.
                    if (!(postprocessor instanceof ArgbPostprocessor) && ImageConfig.isRgb565Enabled()) {
                        imageDecodeOptionsBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
                        useRgb565 = true;
                    } else {
                        useRgb565 = false;
                    }
                    if (useRgb565) {
                        buildImageRequestBuilder.setImageDecodeOptions(imageDecodeOptionsBuilder.build());
                    }
                }
                // Each URL gets its own builder, so settings never carry over from one request to
                // the next.
                arrayList.add(buildImageRequestBuilder.build());
            }
        }
        return (ImageRequest[]) arrayList.toArray(new ImageRequest[arrayList.size()]);
    }

    private static List<String> toUrlStrings(CDNUrl[] urls) {
        Object result = PatchProxy.applyOneRefs(urls, null, ImageRequestUtils.class, "9");
        if (result != PatchProxyResult.class) {
            return (List<String>) result;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Keeps the array's order; each entry contributes only its getUrl() string.
        for (CDNUrl cdnUrl : urls) {
            arrayList.add(cdnUrl.getUrl());
        }
        return arrayList;
    }

    /**
     * Any exception, including one from Uri parsing or the file check, becomes null so the caller
     * can skip that URL.
     */
    private static ImageRequestBuilder buildImageRequestBuilder(String url) {
        Object result = PatchProxy.applyOneRefs(url, null, ImageRequestUtils.class, "17");
        if (result != PatchProxyResult.class) {
            return (ImageRequestBuilder) result;
        }
        try {
            return ImageRequestBuilder.newBuilderWithSource(parseAndCheck(url));
        } catch (Exception e) {
            return null;
        }
    }

    // A fragment naming a non-empty local file takes precedence over the URL itself
    private static Uri parseAndCheck(String url) {
        // Example: if the fragment is an absolute path to a 2 KB file, the result is a file Uri
        // for that path; a missing file has length 0, so the parsed URL is returned.
        Uri parse = Uri.parse(url);
        String fragment = parse.getFragment();
        if (!TextUtils.isEmpty(fragment)) {
            File file = new File(fragment);
            if (file.length() > 0) {
                return Uri.fromFile(file);
            }
        }
        return parse;
    }

    @NonNull
    public static ImageRequest[] createRequests(Iterable<String> urls, int width, int height, Postprocessor postprocessor) {
        return buildRequestsFromUrls(urls, width, height, postprocessor);
    }
}
