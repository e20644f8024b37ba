/*
 * Collects image sources in order (CDNUrl, Uri or String entries) and turns them into
 * DecodedImageRequests through one KwaiImageRequestBuilder created from this builder. buildSingle
 * tries the sources in order and returns the first request that builds, or null. buildAll builds
 * one request per source, copying resize, postprocessor, progressive flag, CDN transform, maximum
 * bitmap dimension and rotation onto the shared KwaiImageRequestBuilder before each build. Entries
 * of other types, and sources whose build throws KwaiImageBuilderException, are skipped, so
 * buildAll may return fewer requests than there are sources.
 */
package app.image.request;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.request.KwaiImageBuilderException;
import com.velbeno.image.request.KwaiImageRequestBuilder;

import com.facebook.imagepipeline.common.ResizeOptions;

import com.facebook.imagepipeline.request.Postprocessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MultiUrlImageRequestBuilder extends BaseRequestBuilder {
    public boolean progressive;
    /**
     * Holds entries of mixed types; the build methods use only CDNUrl, Uri and String entries,
     * ignore all others and keep duplicates.
     */
    public List<Object> urlSources;

    public MultiUrlImageRequestBuilder() {
        if (PatchProxy.applyVoid(this, MultiUrlImageRequestBuilder.class, "2")) {
            return;
        }
        this.progressive = false;
        this.urlSources = new ArrayList<>();
    }

    public static MultiUrlImageRequestBuilder create() {
        Object result = PatchProxy.apply(null, MultiUrlImageRequestBuilder.class, "1");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        return new MultiUrlImageRequestBuilder();
    }

    public DecodedImageRequest buildSingle() {
        Object result = PatchProxy.apply(this, MultiUrlImageRequestBuilder.class, "13");
        if (result != PatchProxyResult.class) {
            return (DecodedImageRequest) result;
        }
        // One builder is reused across attempts; each pass changes only its source before
        // building.
        KwaiImageRequestBuilder kwaiImageRequestBuilder = new KwaiImageRequestBuilder(this);
        // Returns the request for the first source that builds successfully
        for (int i = 0; i < this.urlSources.size(); i++) {
            Object source = this.urlSources.get(i);
            if (source instanceof CDNUrl) {
                kwaiImageRequestBuilder.setCdnUrl((CDNUrl) source);
            } else if (source instanceof Uri) {
                kwaiImageRequestBuilder.setUri((Uri) source);
            } else {
                // An entry of any other type is skipped without touching the builder.
                if (!(source instanceof String)) {
                    continue;
                }
                kwaiImageRequestBuilder.setUrl((String) source);
            }
            try {
                return kwaiImageRequestBuilder.build();
            } catch (KwaiImageBuilderException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public DecodedImageRequest[] buildAll() {
        Object result = PatchProxy.apply(this, MultiUrlImageRequestBuilder.class, "12");
        if (result != PatchProxyResult.class) {
            return (DecodedImageRequest[]) result;
        }
        ArrayList<DecodedImageRequest> arrayList = new ArrayList<>(this.urlSources.size());
        KwaiImageRequestBuilder kwaiImageRequestBuilder = new KwaiImageRequestBuilder(this);
        // Resize options are read once from the Fresco builder before the loop, unless PatchProxy
        // supplies them.
        Object dimensionsResult = PatchProxy.apply(this, BaseRequestBuilder.class, "14");
        ResizeOptions dimensions;
        if (dimensionsResult != PatchProxyResult.class) {
            dimensions = (ResizeOptions) dimensionsResult;
        } else {
            dimensions = this.requestBuilder.getResizeOptions();
        }
        // Without resize options the size is 0x0 and the maximum bitmap size falls back to 2048;
        // with 300x200 and a maximum of 4096, each request gets ResizeOptions(300, 200, 4096).
        int width = dimensions != null ? dimensions.width : 0;
        int height = dimensions != null ? dimensions.height : 0;
        float maxBitmapSize = dimensions != null ? dimensions.maxBitmapSize : 2048.0F;
        for (int i = 0; i < this.urlSources.size(); i++) {
            Object source = this.urlSources.get(i);
            if (source instanceof CDNUrl) {
                kwaiImageRequestBuilder.setCdnUrl((CDNUrl) source);
            } else if (source instanceof Uri) {
                kwaiImageRequestBuilder.setUri((Uri) source);
            } else {
                if (!(source instanceof String)) {
                    continue;
                }
                kwaiImageRequestBuilder.setUrl((String) source);
            }
            try {
                // Only a positive width and height re-apply resize; otherwise no resize options
                // are set here.
                if (width > 0 && height > 0) {
                    kwaiImageRequestBuilder.setResizeOptions(new ResizeOptions(width, height, maxBitmapSize));
                }
                // The settings below are re-applied on every pass, each read from the field
                // directly unless PatchProxy returns a value for that getter's id.
                Object postprocessorResult = PatchProxy.apply(this, BaseRequestBuilder.class, "7");
                kwaiImageRequestBuilder.setPostprocessor(postprocessorResult != PatchProxyResult.class
                        ? (Postprocessor) postprocessorResult : this.requestBuilder.getPostprocessor());
                kwaiImageRequestBuilder.setProgressive(this.progressive);
                kwaiImageRequestBuilder.setCdnTransform(getCdnTransform());
                Object maxDimensionResult = PatchProxy.apply(this, BaseRequestBuilder.class, "22");
                kwaiImageRequestBuilder.setMaxBitmapDimension(maxDimensionResult != PatchProxyResult.class
                        ? ((Number) maxDimensionResult).intValue() : this.maxBitmapDimension);
                Object rotationResult = PatchProxy.apply(this, BaseRequestBuilder.class, "24");
                kwaiImageRequestBuilder.setRotationAngle(rotationResult != PatchProxyResult.class
                        ? ((Number) rotationResult).intValue() : this.rotationAngle);
                // On failure this source is left out and the next one is tried with the same
                // shared builder.
                arrayList.add(kwaiImageRequestBuilder.build());
            } catch (KwaiImageBuilderException e) {
                e.printStackTrace();
            }
        }
        return arrayList.toArray(new DecodedImageRequest[0]);
    }

    @Override
    public BaseRequestBuilder setProgressiveRendering(boolean progressive) {
        setProgressive(progressive);
        return this;
    }

    /**
     * addUrls, addUrlArray, addUri and addUrl ignore a null argument and append in iteration
     * order.
     */
    public MultiUrlImageRequestBuilder addUrls(Collection<CDNUrl> collection) {
        Object result = PatchProxy.applyOneRefs(collection, this, MultiUrlImageRequestBuilder.class, "4");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        if (collection != null) {
            this.urlSources.addAll(collection);
        }
        return this;
    }

    public MultiUrlImageRequestBuilder addUrlArray(CDNUrl[] urls) {
        Object result = PatchProxy.applyOneRefs(urls, this, MultiUrlImageRequestBuilder.class, "3");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        if (urls != null) {
            Collections.addAll(this.urlSources, urls);
        }
        return this;
    }

    public MultiUrlImageRequestBuilder addUri(Uri uri) {
        Object result = PatchProxy.applyOneRefs(uri, this, MultiUrlImageRequestBuilder.class, "8");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        if (uri != null) {
            this.urlSources.add(uri);
        }
        return this;
    }

    public MultiUrlImageRequestBuilder addUrl(String url) {
        Object result = PatchProxy.applyOneRefs(url, this, MultiUrlImageRequestBuilder.class, "11");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        if (url != null) {
            this.urlSources.add(url);
        }
        return this;
    }

    public MultiUrlImageRequestBuilder addUrlStrings(Collection<String> collection) {
        Object result = PatchProxy.applyOneRefs(collection, this, MultiUrlImageRequestBuilder.class, "10");
        if (result != PatchProxyResult.class) {
            return (MultiUrlImageRequestBuilder) result;
        }
        // Appends the strings in the collection's iteration order.
        this.urlSources.addAll(collection);
        return this;
    }

    public MultiUrlImageRequestBuilder setProgressive(boolean progressive) {
        this.progressive = progressive;
        return this;
    }

    public DecodedImageRequest[] buildArray() {
        // Gives the same result as buildAll.
        return buildAll();
    }
}
