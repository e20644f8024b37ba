/*
 * Implements ImageLoader on top of Fresco image requests for single URLs, lists of CDN candidates,
 * fallback and empty-state images, named drawable resources, local files and themed icons. Most
 * loads end in the wrapper's loadInto or loadFastestInto, with a caller context carrying the same
 * image-extension tag, and FrescoImageUtils builds the list requests. Results are mostly routed
 * through FrescoImageUtils.ViewImageCallback, which fixes bitmap density before the caller sees
 * the drawable. loadFromUri is the shared resolver behind the fallback, placeholder and
 * empty-image paths. loadIcon relies on resolveIcon to pick a URI and tint from stored JSON.
 */
package zalnedex.bundle;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.resource.kds.KdsManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.imageview.model.ImageModel;
import resource.ResourceUtils;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.CallerContextUtils.CallerContextBuilder;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import postprocess.blur.BlurPostprocessor;
import device.DeviceUtil;
import icon.IconData;
import image.ImageLoader;
import postprocessor.ContextBlurPostprocessor;
import app.image.request.DecodedImageRequest;
import collect.ListUtils;
import utils.ResourceIdUtils;
import util.text2.StringUtils;
import widget.TintableView;

import java.io.File;
import java.util.List;

/**
 * 图片加载接口实现
 */
public class FrescoImageLoader implements ImageLoader {

    /**
     * 清理指定View上面的图片
     *
     * @param view 指定View
     */
    public final void clearImage(ImageView view) {

        // When PatchProxy handles the call it returns true and the body is skipped; every method
        // in this class opens with the same early-return guard.
        if (PatchProxy.applyVoidOneRefs(view, this, FrescoImageLoader.class, "1")) {
            return;
        }

        // Drops the current drawable so an old picture does not stay visible while the new request
        // is loading.
        view.setImageDrawable(null);
    }

    @Override
    public void loadImage(String url, ImageView view, int blur, final DrawableCallback drawableCallback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoidFourRefs(url, view, blur, drawableCallback, this, FrescoImageLoader.class, "6")) {
            return;
        }
        // An empty URL or a null view returns before clearing anything or calling
        // drawableCallback, so the caller gets no result at all.
        if (TextUtils.isEmpty(url) || null == view) {
            return;
        }
        clearImage(view);

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        FrescoImageUtils.ViewImageCallback imageCallback = new FrescoImageUtils.ViewImageCallback(view);
        // The caller only ever receives a BitmapDrawable or null. A failed load or any other
        // Drawable subclass is reported as null, and ViewImageCallback has already set the bitmap
        // density before this runs.
        imageCallback.setCallback(new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (drawableCallback != null) {
                    if (drawable instanceof BitmapDrawable) {
                        drawableCallback.onResult((BitmapDrawable) drawable);
                    } else {
                        drawableCallback.onResult(null);
                    }
                }
            }
        });
        // Blur is added only for a positive radius on API level 21 or later, otherwise the image
        // loads unblurred; no cap is applied to the radius here, unlike loadFromUri's cap of 25.
        if (blur > 0 && FrescoImageUtils.isLollipopOrLater()) {
            imageRequestBuilder.setPostprocessor(new BlurPostprocessor(blur));
        }
        ImageRequest imageRequest = imageRequestBuilder.build();

        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        // No placeholder is passed; loadImageWithPlaceholder runs the same flow but hands one to
        // loadInto.
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadInto(view, imageRequest, null, imageCallback, callerContextBuilder.build());
    }

    @Override
    public void loadImageWithPlaceholder(ImageView view, String url, Drawable placeHolder, int blur, final DrawableCallback drawableCallback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{view, url, placeHolder, Integer.valueOf(blur), drawableCallback}, this, FrescoImageLoader.class, "9")) {
            return;
        }
        // Same guard as loadImage: nothing is cleared and no callback fires when the URL is empty
        // or the view is null.
        if (TextUtils.isEmpty(url) || null == view) {
            return;
        }
        clearImage(view);

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (blur > 0 && FrescoImageUtils.isLollipopOrLater()) {
            imageRequestBuilder.setPostprocessor(new BlurPostprocessor(blur));
        }
        FrescoImageUtils.ViewImageCallback imageCallback = new FrescoImageUtils.ViewImageCallback(view);
        imageCallback.setCallback(new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (drawableCallback != null) {
                    if (drawable instanceof BitmapDrawable) {
                        drawableCallback.onResult((BitmapDrawable) drawable);
                    } else {
                        drawableCallback.onResult(null);
                    }
                }
            }
        });
        ImageRequest imageRequest = imageRequestBuilder.build();

        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        // The only difference from loadImage is that placeHolder reaches loadInto in place of
        // null.
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadInto(view, imageRequest, placeHolder, imageCallback, callerContextBuilder.build());
    }

    @Override
    public void loadImageList(ImageView imageView, List<ImageModel> urls, int width, int height, int blurRadius, DrawableCallback drawableCallback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{imageView, urls, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(blurRadius), drawableCallback}, this, FrescoImageLoader.class, "7")) {
            return;
        }
        // A null or empty list leaves the view untouched; the view is cleared only once at least
        // one model exists.
        if (null == imageView || null == urls || urls.size() <= 0) {
            return;
        }
        clearImage(imageView);

        // One CDNUrl is produced per model, in the same order.
        List<CDNUrl> urlList = FrescoImageUtils.toCdnUrls(urls);

        DecodedImageRequest[] imageRequests = FrescoImageUtils.buildImageRequests(urlList, width, height, blurRadius);
        // If the builder yields no requests, the view has already been cleared, so it stays blank
        // and drawableCallback is never called.
        if (imageRequests == null || imageRequests.length <= 0) {
            return;
        }

        FrescoImageUtils.ViewImageCallback imageCallback = new FrescoImageUtils.ViewImageCallback(imageView);
        imageCallback.setCallback(new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (drawableCallback != null) {
                    if (drawable instanceof BitmapDrawable) {
                        drawableCallback.onResult((BitmapDrawable) drawable);
                    } else {
                        drawableCallback.onResult(null);
                    }
                }
            }
        });

        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        // All built requests go to loadFastestInto together; size, resize and blur were already
        // set on each one by buildImageRequests.
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadFastestInto(imageView, imageRequests, null, imageCallback, callerContextBuilder.build());
    }

    @Override
    public void loadImageListWithPlaceholder(ImageView imageView, List<ImageModel> imageModels, int width, int height, Drawable placeHolder, int blurRadius, DrawableCallback callback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class)) {
            if (PatchProxy.applyVoid(new Object[]{imageView, imageModels, Integer.valueOf(width), Integer.valueOf(height), placeHolder, Integer.valueOf(blurRadius), callback}, this, FrescoImageLoader.class, "8")) {
                return;
            }
        }
        // Same flow as loadImageList, except that placeHolder is passed to loadFastestInto; a null
        // or empty list leaves the view untouched.
        if (imageView == null || imageModels == null || imageModels.size() <= 0) {
            return;
        }
        clearImage(imageView);

        List<CDNUrl> urlList = FrescoImageUtils.toCdnUrls(imageModels);

        DecodedImageRequest[] imageRequests = FrescoImageUtils.buildImageRequests(urlList, width, height, blurRadius);
        if (imageRequests == null || imageRequests.length <= 0) {
            return;
        }

        FrescoImageUtils.ViewImageCallback imageCallback = new FrescoImageUtils.ViewImageCallback(imageView);
        imageCallback.setCallback(new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (callback != null) {
                    if (drawable instanceof BitmapDrawable) {
                        callback.onResult((BitmapDrawable) drawable);
                    } else {
                        callback.onResult(null);
                    }
                }
            }
        });

        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadFastestInto(imageView, imageRequests, placeHolder, imageCallback, callerContextBuilder.build());
    }


    @Override
    public void loadWithFallback(ImageView imageView, List<ImageModel> imageModels, String placeholder, String fallback, int blurRadius, int width, int height) {
        if (PatchProxy.isSupport(FrescoImageLoader.class)) {
            if (PatchProxy.applyVoid(new Object[]{imageView, imageModels, placeholder, fallback, Integer.valueOf(blurRadius), Integer.valueOf(width), Integer.valueOf(height)}, this, FrescoImageLoader.class, "2")) {
                return;
            }
        }
        // Unlike the list loaders, this method neither clears the view nor returns early on a null
        // or empty model list. toCdnUrls turns such a list into an empty one, and the fallback
        // branch below handles it.
        if (imageView == null) {
            return;
        }
        List<CDNUrl> urls = FrescoImageUtils.toCdnUrls(imageModels);
        // Candidates are built with blur 0, so blurRadius applies only to the fallback image
        // loaded through loadFromUri.
        DecodedImageRequest[] imageRequests = FrescoImageUtils.buildImageRequests(urls, width, height, 0);
        // When no request can be built, the fallback string is resolved directly by loadFromUri;
        // an empty fallback then does nothing, since loadFromUri gets a null callback.
        if (ListUtils.isEmpty(imageRequests)) {
            loadFromUri(imageView, fallback, width, height, blurRadius, null);
            return;
        }


        // A null drawable means the candidate load produced nothing, and only then is the fallback
        // loaded; a successful image ends the callback.
        ImageCallback fresoImageCallback = new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (drawable != null) {
                    return;
                }
                loadFromUri(imageView, fallback, width, height, blurRadius, null);
            }
        };
        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadFastestInto(imageView, imageRequests, null, fresoImageCallback, callerContextBuilder.build());
    }

    @Override
    public void loadWithCallback(ImageView imageView, String url, String placeholder, String emptyImg, int blurRadius, int width, int height, final DrawableCallback drawableCallback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{imageView, url, placeholder, emptyImg, Integer.valueOf(blurRadius), Integer.valueOf(width), Integer.valueOf(height), drawableCallback}, this, FrescoImageLoader.class, "3")) {
            return;
        }
        // A null view stops everything, including drawableCallback.
        if (imageView == null) {
            return;
        }

        // The placeholder load starts first, without a callback, so it can show while url is
        // loading; both loads target the same view.
        loadFromUri(imageView, placeholder, width, height, blurRadius, null);
        FrescoImageUtils.ViewImageCallback viewImageCallback = new FrescoImageUtils.ViewImageCallback(imageView);
        // Order inside the callback matters: drawableCallback is told first, then a null drawable
        // triggers the emptyImg load. Example: url fails, so drawableCallback receives null and
        // emptyImg is loaded with the same size and blur.
        viewImageCallback.setCallback(new ImageCallback() {
            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (drawableCallback != null) {
                    if (drawable instanceof BitmapDrawable) {
                        drawableCallback.onResult((BitmapDrawable) drawable);
                    } else {
                        drawableCallback.onResult(null);
                    }
                }
                if (drawable != null) {
                    return;
                }
                loadFromUri(imageView, emptyImg, width, height, blurRadius, null);
            }
        });
        // If url is empty, loadFromUri calls this callback at once with null, so drawableCallback
        // receives null and emptyImg loads immediately.
        loadFromUri(imageView, url, width, height, blurRadius, viewImageCallback);
    }

    /**
     * 加载指定地址的图片（网络地址、资源名或本地文件路径）
     */
    public void loadFromUri(ImageView imageView, String uri, int width, int height, int blurRadius, ImageCallback callback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{imageView, uri, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(blurRadius), callback}, this, FrescoImageLoader.class, "4")) {
            return;
        }
        // An empty string is reported through callback as a null result, which is how
        // loadWithCallback and loadWithFallback detect a missing image.
        if (TextUtils.isEmpty(uri)) {
            if (callback != null) {
                callback.onCompleted(null);
            }
            return;
        }
        Uri uri2 = null;
        // Any string starting with http, including https, is treated as a network address and
        // parsed unchanged.
        if (uri.startsWith("http")) {
            uri2 = Uri.parse(uri);
        } else {
            // Otherwise the string is first looked up as a drawable resource name. Id 0 means no
            // such drawable, and the string is then used as a local file path.
            int id = ResourceUtils.getResourceId(uri, "drawable", null);
            if (id == 0) {
                uri2 = Uri.fromFile(new File(uri));
            } else {
                // Without blur, the resource is set directly and synchronously through
                // loadFromResourceId, skipping the image pipeline.
                if (blurRadius <= 0) {
                    loadFromResourceId(imageView, id, callback);
                    return;
                }
                // With blur, the resource has to go through the pipeline so the postprocessor can
                // run, so its id becomes the path of a res-scheme URI.
                uri2 = new Uri.Builder().scheme("res").path(String.valueOf(id)).build();
            }
        }
        if (uri2 == null) {
            if (callback != null) {
                callback.onCompleted(null);
            }
            return;
        }

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri2);
        if (blurRadius > 0) {
            // The radius is capped at 25, so 40 becomes 25 and 10 stays 10; unlike loadImage,
            // there is no API-level check here.
            int blurR = Math.min(blurRadius, 25);//模糊半径最大取25

            imageRequestBuilder.setPostprocessor(new ContextBlurPostprocessor(blurR, imageView.getContext()));
        }
        ImageRequest imageRequest = imageRequestBuilder.build();
        CallerContextBuilder callerContextBuilder = CallerContextUtils.newBuilder();
        callerContextBuilder.setTag(":ks-components:image-extension");
        // No placeholder is passed, and callback may be null, as in the placeholder and fallback
        // loads.
        com.velbeno.image.fresco.wrapper.FrescoImageUtils.loadInto(imageView, imageRequest, null, callback, callerContextBuilder.build());

    }


    protected void loadFromResourceId(ImageView imageView, int resId, ImageCallback callback) {
        if (PatchProxy.applyVoidObjectIntObject(FrescoImageLoader.class, "5", this, imageView, resId, callback)) {
            return;
        }
        // resource stays null if anything fails, so callback then receives null, just as for a
        // failed network load.
        Drawable resource = null;
        try {
            // The drawable comes from the current activity's resources. Any Throwable, such as
            // Resources.NotFoundException for an unknown id, is swallowed, and the view changes
            // only when getDrawable succeeds.
            resource = ActivityContext.getInstance().getCurrentActivity().getResources().getDrawable(resId);
            imageView.setImageDrawable(resource);
        } catch (Throwable t) {
        }
        if (callback != null) {
            callback.onCompleted(resource);
        }
    }

    @Override
    public IconData resolveIcon(ImageView view, String key, int skin) {
        Object applyObjectInt = PatchProxy.applyObjectObjectInt(FrescoImageLoader.class, "10", this, view, key, skin);
        if (applyObjectInt != PatchProxyResult.class) {
            return (IconData)applyObjectInt;
        }

        // 获取数据
        String value = KdsManager.getInstance().getString(view.getContext(), key);
        // The KDS string stored under key is parsed as IconData JSON; an empty value means no icon
        // data, and null is returned.
        if(TextUtils.isEmpty(value)) {
            return null;
        }
        
        // Malformed JSON makes Gson throw here, and nothing in this method catches it.
        IconData data = new Gson().fromJson(value, IconData.class);
        if (data != null) {
            // Skin 0 means follow the device theme: dark mode maps to 2, otherwise to 1. Any skin
            // other than 1 is treated as dark below, so 2 and 3 both pick the dark fields.
            if (skin == 0) {
                if (DeviceUtil.isDarkMode()) {
                    skin = 2;
                } else {
                    skin = 1;
                }
            }
            // 本地图片优先
            if (!TextUtils.isEmpty(data.file) && !"0".equals(data.file)) {
                // A file value that is neither empty nor "0" takes priority over the CDN URLs and
                // sets resultType 2. Its tint comes from normal or dark, and the tint stays as
                // parsed when that field is empty.
                data.resultType = 2;
                data.resultUri = data.file;
                if (skin == 1) {
                    if (!StringUtils.isEmpty(data.normal)) {
                        data.resultTintColor = data.normal;
                    }
                } else {
                    if (!TextUtils.isEmpty(data.dark)) {
                        data.resultTintColor = data.dark;
                    }
                }
            } else {
                // 获取cdn地址
                if (skin == 1) {
                    // resultType 1 marks a CDN URL. If the URL for the chosen skin is empty,
                    // resultType and resultUri keep their parsed values and data is still
                    // returned.
                    if (!TextUtils.isEmpty(data.normalUrl)) {
                        data.resultType = 1;
                        data.resultUri = data.normalUrl;
                    }
                } else {
                    if (!TextUtils.isEmpty(data.darkUrl)) {
                        data.resultType = 1;
                        data.resultUri = data.darkUrl;
                    }
                }
            }
        }
        // The result can be non-null with an empty resultUri; loadIcon treats that the same as
        // having no data.
        return data;
    }

    @Override
    public void loadIcon(ImageView view, String key, String placeholder, int skin, IconCallback callback) {
        if (PatchProxy.isSupport(FrescoImageLoader.class) && PatchProxy.applyVoid(new Object[]{view, key, placeholder, skin, callback}, this, FrescoImageLoader.class, "11")) {
            return;
        }
        // callback is invoked without a null check in the resource-id and no-data branches, so it
        // must be non-null there.
        IconData data = resolveIcon(view, key, skin);
        if (data != null && !TextUtils.isEmpty(data.resultUri)) {
            // The branch is chosen by the form of resultUri, not by resultType: a resource-id
            // string is set directly, and anything else is loaded as a URL.
            if (ResourceIdUtils.isResourceId(data.resultUri)) {
                // A tint is applied only when a tint color exists and the view implements
                // TintableView, and it is applied before the image is set.
                if (!TextUtils.isEmpty(data.resultTintColor) && view instanceof TintableView) {
                    // Tint View
                    ((TintableView) view).setTintColor(data.resultTintColor);
                }
                try {
                    view.setImageResource(Integer.parseInt(data.resultUri));
                    // Code 2 is reported for both outcomes of a resource load: an empty message
                    // means success, and a parse or resource failure passes the exception message.
                    callback.onResult(2, "");
                } catch (Exception ex) {
                    callback.onResult(2, ex.getMessage());
                }
            } else {

                // The placeholder is requested first and the real URI second, both unblurred, and
                // each loadImage call clears the view before it starts. Only the second load
                // reports through IconCallbackAdapter.
                if (!TextUtils.isEmpty(placeholder)) {
                    loadImage(placeholder, view, 0, null);
                }
                loadImage(data.resultUri, view, 0, new IconCallbackAdapter(callback));
            }
        } else {
            // -1 signals that no usable icon URI was resolved.
            callback.onResult(-1, "icon data is null or cdn uri is null");
        }
    }
}
