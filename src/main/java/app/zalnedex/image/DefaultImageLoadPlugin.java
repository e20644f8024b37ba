/*
 * Implements an image-loading plugin on top of Fresco. It creates KwaiImageView instances, styles
 * their drawee hierarchy (rounding, borders, scale type, tint, fade), and loads images from local
 * paths, icons, or lists of CDN URLs, reporting progress through the callback on param.controller.
 * loadImage picks one of three paths from param.pathType. Each path may first load a placeholder
 * drawable, then builds a DecodedImageRequest and hands it to fetchImage, which either decodes off
 * the main thread or attaches a drawee controller. Callbacks are dropped when
 * param.controller.callId no longer matches the call's callId. param.controller.disposable holds
 * the in-flight Rx subscription. Almost every method first offers its arguments to PatchProxy and
 * returns early when that call reports it has handled them.
 */
package app.zalnedex.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.component.imageview.model.TKImageLoadParam;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.SubSolution;
import com.velbeno.image.request.ImageRequestBuilder;
import com.velbeno.image.request.cdntransform.IImageCDNTransformer;

import androidx.annotation.NonNull;

import app.image.request.DecodedImageRequest;

import com.facebook.datasource.DataSource;
import com.facebook.datasource.BaseDataSubscriber;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import graphics.TintColorFilter;

import icon.IconManager;

import com.facebook.imagepipeline.image.ImageInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.facebook.drawee.controller.BaseControllerListener;

import loader.DrawableLoader;

import logging.TkLogger;

import icon.IconData;

import com.facebook.common.util.UriUtil;

import postprocessor.ContextBlurPostprocessor;

import io.reactivex.Single;
import io.reactivex.Observable;

import com.google.gson.reflect.TypeToken;

import com.facebook.drawee.drawable.ScalingUtils;

import schedulers.SchedulerFactory;

import utils.NumberUtils;
import util.text2.StringUtils;

import util.ThreadUtils;
import util.ColorUtils;
import display.DisplayUtils;
import app.jsbridge.AssetPathUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DefaultImageLoadPlugin implements ImageLoadPlugin {
    /**
     * Tag used for every TkLogger line written by this plugin.
     */
    private static final String LOG_TAG = "DefaultImageLoadPlugin";

    /**
     * Returns the PatchProxy result when one is supplied. Otherwise it returns a new
     * KwaiImageView, which every other method here casts its ImageView argument to.
     */
    @Override
    @NonNull
    public ImageView createImageView(@NonNull Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, DefaultImageLoadPlugin.class, "1");
        if (result != PatchProxyResult.class) {
            return (KwaiImageView) result;
        }
        return new KwaiImageView(context);
    }

    /**
     * Entry point for one load. The controller is reset only when the caller asks for it and a
     * controller exists. Tint and fade are applied before the source is chosen, so they affect
     * whichever path runs. Any Throwable thrown synchronously by a loader is caught and reported
     * through notifyLoadFail with an empty message. Asynchronous failures are reported by the
     * loaders themselves.
     */
    @Override
    public void loadImage(
            @NonNull ImageView imageView, TKImageLoadParam param, long callId, boolean needResetController) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoidFourRefs(imageView, param, callId, needResetController, this, DefaultImageLoadPlugin.class, "2")) {
            return;
        }
        KwaiImageView kwaiImageView = (KwaiImageView) imageView;
        // A null param, a null controller, or a released controller ends the call silently, with
        // no failure callback.
        if (isControllerDisabled(param)) {
            return;
        }
        if (needResetController && kwaiImageView.getController() != null) {
            kwaiImageView.resetController();
        }
        setTintColor(kwaiImageView, param.tintColor);
        setTimeExpose(kwaiImageView, param.fadeEnabled);
        try {
            // pathType 0 loads from a local or bundled URI and 2 resolves a named icon. Value 1
            // and every other value take the CDN-list path. For example, pathType 7 behaves like
            // 1.
            switch (param.pathType) {
                case 0:
                    loadLocalImage(kwaiImageView, param, callId);
                    break;
                case 2:
                    loadIcon(kwaiImageView, param, callId);
                    break;
                case 1:
                default:
                    loadWithPlaceholder(kwaiImageView, param, callId);
                    break;
            }
        } catch (Throwable e) {
            notifyLoadFail(param, "", e, callId);
        }
    }

    /**
     * Rounds all four corners with the same radius, converted from dp to px. When the hierarchy
     * has no RoundingParams yet, a new one is installed first. Later calls to setCornerRadii and
     * setBorder* edit that same object.
     */
    @Override
    public void setCornerRadius(@NonNull ImageView imageView, int radius) {
        if (PatchProxy.applyVoidObjectInt(DefaultImageLoadPlugin.class, "6", this, imageView, radius)) {
            return;
        }
        KwaiImageView kImageView = (KwaiImageView) imageView;
        kImageView.setDoAntiAliasing(true);
        RoundingParams rp = kImageView.getHierarchy().getRoundingParams();
        if (rp == null) {
            rp = new RoundingParams();
            kImageView.getHierarchy().setRoundingParams(rp);
        }
        rp.setCornersRadius(DisplayUtils.dpToPx(radius));
        rp.setPaintFilterBitmap(true);
    }

    /**
     * Sets the radius of one corner, or of all corners, while keeping the others. Codes are 0 for
     * all, 1 top-left, 2 top-right, 3 bottom-left and 4 bottom-right. Any other code changes
     * nothing, though the RoundingParams may still be created and anti-aliasing enabled.
     */
    @Override
    public void setCornerRadii(@NonNull ImageView imageView, int corner, int radius) {
        if (PatchProxy.applyVoidObjectIntInt(DefaultImageLoadPlugin.class, "9", this, imageView, corner, radius)) {
            return;
        }
        KwaiImageView kImageView = (KwaiImageView) imageView;
        if (kImageView.getHierarchy() == null) return;
        kImageView.setDoAntiAliasing(true);
        float realRadius = DisplayUtils.dpToPx(radius);
        RoundingParams rp = kImageView.getHierarchy().getRoundingParams();
        if (rp == null) {
            rp = new RoundingParams();
            kImageView.getHierarchy().setRoundingParams(rp);
        }
        float topLeftRadius = 0, topRightRadius = 0, bottomLeftRadius = 0, bottomRightRadius = 0;
        // Fresco stores the radii as eight floats, an x/y pair per corner in the order top-left,
        // top-right, bottom-right, bottom-left. Indices 0, 2, 4 and 6 therefore give one value per
        // corner. If no eight-element array exists, every preserved corner starts at 0.
        float[] radii = rp.getCornersRadii();
        if (radii != null && 8 == radii.length) {
            topLeftRadius = radii[0];
            topRightRadius = radii[2];
            bottomLeftRadius = radii[6];
            bottomRightRadius = radii[4];
        }
        switch (corner) {
            case 0:
                rp.setCornersRadius(realRadius);
                break;
            case 1:
                // setCornersRadii takes corners in the order top-left, top-right, bottom-right,
                // bottom-left. For example, with existing radii 4,4,4,4 and corner 3 with radius
                // r, the result is 4,4,4,px(r), which rounds only the bottom-left corner
                // differently.
                rp.setCornersRadii(realRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                break;
            case 2:
                rp.setCornersRadii(topLeftRadius, realRadius, bottomRightRadius, bottomLeftRadius);
                break;
            case 3:
                rp.setCornersRadii(topLeftRadius, topRightRadius, bottomRightRadius, realRadius);
                break;
            case 4:
                rp.setCornersRadii(topLeftRadius, topRightRadius, realRadius, bottomLeftRadius);
                break;
        }
    }

    /**
     * Parses the color string with ColorUtils and stores it on the shared RoundingParams, creating
     * that object if needed. Unlike setBorderWidth, this method does not check for a null
     * hierarchy.
     */
    @Override
    public void setBorderColor(@NonNull ImageView imageView, String color) {
        if (PatchProxy.applyVoidTwoRefs(imageView, color, this, DefaultImageLoadPlugin.class, "5")) {
            return;
        }
        KwaiImageView kImageView = (KwaiImageView) imageView;
        int borderColor = ColorUtils.parseColor(color);
        RoundingParams rp = kImageView.getHierarchy().getRoundingParams();
        if (rp == null) {
            rp = new RoundingParams();
            kImageView.getHierarchy().setRoundingParams(rp);
        }
        rp.setBorderColor(borderColor);
        rp.setPaintFilterBitmap(true);
    }

    /**
     * The width is given in dp and is converted to float px before it is stored on the shared
     * RoundingParams. A null hierarchy leaves the view unchanged.
     */
    @Override
    public void setBorderWidth(@NonNull ImageView imageView, double width) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoidTwoRefs(imageView, width, this, DefaultImageLoadPlugin.class, "4")) {
            return;
        }
        KwaiImageView kImageView = (KwaiImageView) imageView;
        if (kImageView.getHierarchy() == null) return;
        RoundingParams rp = kImageView.getHierarchy().getRoundingParams();
        if (rp == null) {
            rp = new RoundingParams();
            kImageView.getHierarchy().setRoundingParams(rp);
        }
        rp.setBorderWidth(DisplayUtils.dpToPxFloat((float) width));
        rp.setPaintFilterBitmap(true);
    }

    /**
     * Maps the style keywords to Fresco scale types: contain to FIT_CENTER, center to CENTER,
     * cover to CENTER_CROP and stretch to FIT_XY. Unknown keywords also get CENTER_CROP.
     * buildResizeTransform later reads this scale type back to size CDN requests.
     */
    @Override
    public void setScaleType(@NonNull ImageView imageView, String scaleType) {
        if (PatchProxy.applyVoidTwoRefs(imageView, scaleType, this, DefaultImageLoadPlugin.class, "8")) {
            return;
        }
        KwaiImageView kImageView = (KwaiImageView) imageView;
        if (kImageView.getHierarchy() == null) {
            TkLogger.i(LOG_TAG, "imageView hierarchy is null");
            return;
        }
        switch (scaleType) {
            case "contain":
                kImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                break;
            case "center":
                kImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
                break;
            case "cover":
                kImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                break;
            case "stretch":
                kImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                break;
            default:
                kImageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                break;
        }
    }

    /**
     * Casts to KwaiImageView and delegates to the overload below. That overload holds the logic
     * and is also called from loadImage and loadIcon.
     */
    @Override
    public void setTintColor(@NonNull ImageView imageView, String color) {
        setTintColor((KwaiImageView) imageView, color);
    }

    /**
     * Prefetches a list of images through an Rx chain. Each element is mapped by
     * PrefetchFlatMapper, and results or errors go to the success and error consumers. Those
     * consumers share the successList and the original list. An empty or null list reports
     * onPrefetch(false) at once via prefetch.
     */
    @Override
    @SuppressLint("CheckResult")
    public void preloadImages(List images, TKImageLoadParam param) {
        if (PatchProxy.applyVoidTwoRefs(images, param, this, DefaultImageLoadPlugin.class, "3")) {
            return;
        }
        if (images == null || images.isEmpty()) {
            prefetch(param, false);
            return;
        }
        final List<Boolean> successList = new ArrayList<>();
        Observable
                .fromIterable(images)
                .flatMap(new PrefetchFlatMapper(this, param))
                .subscribe(
                        new PrefetchSuccessConsumer(this, param, successList, images),
                        new PrefetchErrorConsumer(this, param, successList, images)
                );
    }

    /**
     * A non-empty color installs a TintColorFilter on the actual image. A null or empty color
     * removes any filter, so clearing param.tintColor also clears a tint left from a previous load
     * of the same view.
     */
    public void setTintColor(@NonNull KwaiImageView imageView, String color) {
        if (PatchProxy.applyVoidTwoRefs(imageView, color, this, DefaultImageLoadPlugin.class, "7")) {
            return;
        }
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        if (hierarchy == null) return;

        if (!StringUtils.isEmpty(color)) {
            int intColor = ColorUtils.parseColor(color);
            hierarchy.setActualImageColorFilter(new TintColorFilter(intColor));
        } else {
            hierarchy.setActualImageColorFilter(null);
        }
    }

    /**
     * Enables a 300 ms fade-in when fadeEnabled is true and disables fading when it is false. A
     * null hierarchy is skipped.
     */
    private void setTimeExpose(KwaiImageView imageView, boolean fadeEnabled) {
        if (PatchProxy.applyVoidObjectBoolean(DefaultImageLoadPlugin.class, "29", this, imageView, fadeEnabled)) {
            return;
        }
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        if (hierarchy != null) {
            hierarchy.setFadeDuration(fadeEnabled ? 300 : 0);
        }
    }

    /**
     * 下载本地icon图片
     * */
    public void loadIcon(KwaiImageView imageView, TKImageLoadParam param, long callId) {
        // Resolves param.iconName through the IconManager provider and then continues on the
        // local-image path. The method mutates param: uri is set to the resolved URI and tKIcon to
        // the icon data.
        if (PatchProxy.applyVoidObjectObjectLong(DefaultImageLoadPlugin.class, "10", this, imageView, param, callId)) {
            return;
        }
        // Both failure exits report through notifyLoadFail but never show the fallback image. They
        // also return before notifyLoadStart, so the callback sees a failure without a start.
        if (StringUtils.isEmpty(param.iconName)) {
            notifyLoadFail(param, "iconName is null", null, callId);
            return;
        }
        IconData iconBean = IconManager.getInstance().getIconProvider().resolveIcon(imageView, param.iconName, param.viewMode);
        if (iconBean == null || StringUtils.isEmpty(iconBean.resultUri)) {
            notifyLoadFail(param, "icon data is null or cdn uri is null", null, callId);
            return;
        }

        param.uri = iconBean.resultUri;
        // A numeric URI is treated as a resource id by buildImageRequest. Only then is the icon's
        // own tint copied into param and applied at once. For a non-numeric URI, the tint set
        // earlier in loadImage stays.
        if (NumberUtils.isNumber(param.uri) && !StringUtils.isEmpty(iconBean.resultTintColor)) {
            param.tintColor = iconBean.resultTintColor;
            setTintColor(imageView, iconBean.resultTintColor);
        }
        param.tKIcon = iconBean;
        loadLocalImage(imageView, param, callId);
    }

    /**
     * Disposes any still-running placeholder or fallback subscription on the controller, so a late
     * drawable from an earlier load cannot land on this view. Without a placeholder, it loads the
     * URI directly. With one, the placeholder is loaded first and the consumers continue the load.
     */
    public void loadLocalImage(KwaiImageView imageView, TKImageLoadParam param, long callId) {
        if (PatchProxy.applyVoidObjectObjectLong(DefaultImageLoadPlugin.class, "16", this, imageView, param, callId)) {
            return;
        }
        // cancel last
        if (param.controller.disposable != null && !param.controller.disposable.isDisposed()) {
            param.controller.disposable.dispose();
            TkLogger.i(LOG_TAG, "imageView controller dispose " + param.uri);
        }
        if (StringUtils.isEmpty(param.placeHolder)) {
            loadUriImage(imageView, null, param, callId);
        } else {
            // The new subscription is stored on the controller so that the next load or path can
            // dispose it. The -1, -1 arguments are passed to DrawableLoader.load as given.
            param.controller.disposable = DrawableLoader.load(imageView.getContext(), param.placeHolder, param.rootDir, -1, -1)
                    .subscribeWithError(
                            new UriPlaceholderConsumer(this, imageView, param, callId),
                            new UriPlaceholderErrorConsumer(this, imageView, param, callId));
        }
    }

    /**
     * Keeps the current actual-image scale type for the placeholder, so it is scaled the same way
     * as the final image. A null view, hierarchy or drawable is ignored.
     */
    public final void setPlaceholderImage(KwaiImageView imageView, Drawable placeholder) {
        if (PatchProxy.applyVoidTwoRefs(imageView, placeholder, this, DefaultImageLoadPlugin.class, "27")) {
            return;
        }
        if (imageView == null || imageView.getHierarchy() == null || placeholder == null) return;
        imageView.getHierarchy().setPlaceholderImage(placeholder, imageView.getHierarchy().getActualImageScaleType());
    }

    /**
     * Reports the start of the load, shows the placeholder, then builds and fetches a request for
     * param.uri. An empty URI and a request that fails to build each show the fallback image and
     * report a failure, with no fetch. The fetch listener does the same on failure. The order
     * there is failure callback first, then fallback.
     */
    public final void loadUriImage(final KwaiImageView imageView, Drawable placeholderDrawable, TKImageLoadParam param, long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoidFourRefs(imageView, placeholderDrawable, param, callId, this, DefaultImageLoadPlugin.class, "17")) {
            return;
        }
        if (isControllerDisabled(param)) {
            return;
        }
        notifyLoadStart(param);
        setPlaceholderImage(imageView, placeholderDrawable);
        if (StringUtils.isEmpty(param.uri)) {
            setFallbackImage(imageView, param);
            notifyLoadFail(param, "uri is null", null, callId);
            return;
        }
        DecodedImageRequest imageRequest = buildImageRequest(imageView, param);
        if (imageRequest == null) {
            setFallbackImage(imageView, param);
            notifyLoadFail(param, "build image request failed", null, callId);
            return;
        }
        fetchImage(imageView, imageRequest, param, new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.applyVoidTwoRefs(id, throwable, this, getClass(), "1")) {
                    return;
                }
                notifyLoadFail(param, id, throwable, callId);
                setFallbackImage(imageView, param);
            }
        }, callId);
    }

    /**
     * CDN variant of loadLocalImage. It logs the resolved URI and reports onLoadStart before the
     * placeholder is handled. loadCdnList itself does not report a start, so the start is reported
     * once per call. Any running subscription is disposed before a new one replaces it.
     */
    public void loadWithPlaceholder(
            final KwaiImageView imageView, final TKImageLoadParam param, final long callId) {
        if (PatchProxy.applyVoidObjectObjectLong(DefaultImageLoadPlugin.class, "23", this, imageView, param, callId)) {
            return;
        }
        TkLogger.i(LOG_TAG, "uri = " + resolveUri(param));
        notifyLoadStart(param);
        if (param.controller.disposable != null && !param.controller.disposable.isDisposed()) {
            param.controller.disposable.dispose();
        }
        if (StringUtils.isEmpty(param.placeHolder)) {
            loadCdnList(imageView, param.cdnUrl, null, param, callId);
        } else {
            param.controller.disposable = DrawableLoader.load(imageView.getContext(), param.placeHolder, param.rootDir, -1, -1)
                    .subscribeWithError(
                    new CdnPlaceholderConsumer(this, imageView, param, callId),
                    new CdnPlaceholderErrorConsumer(this, imageView, param, callId));
        }
    }

    /**
     * Builds the caller context passed to every Fresco request from this plugin. The component and
     * sub-solution are fixed, and only the bundle id varies with param.
     */
    public final com.velbeno.image.callercontext.CallerContextUtils buildCallerContext(String bundleId) {
        Object result = PatchProxy.applyOneRefs(bundleId, this, DefaultImageLoadPlugin.class, "31");
        if (result != PatchProxyResult.class) {
            return (com.velbeno.image.callercontext.CallerContextUtils) result;
        }
        CallerContextUtils.CallerContextBuilder builder = CallerContextUtils.newBuilder();
        builder.setComponent(":ks-components:kwai-tach");
        builder.setBundleId(bundleId);
        builder.setSubSolution(SubSolution.TK);
        return builder.build();
    }

    /**
     * Two delivery modes. When param.isNeedCallback() is true, the decoded image is fetched
     * directly on AsyncTask.THREAD_POOL_EXECUTOR, and success or failure is handed to the UI
     * thread through task objects. Otherwise a drawee controller is attached to the view and
     * Fresco displays the image itself.
     */
    public void fetchImage(
            KwaiImageView imageView,
            ImageRequest imageRequest,
            TKImageLoadParam param,
            final BaseControllerListener<ImageInfo> successImageCallBack,
            long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoid(new Object[]{imageView, imageRequest, param, successImageCallBack, callId}, this, DefaultImageLoadPlugin.class, "18")) {
            return;
        }
        if (param.isNeedCallback()) {
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, imageView.getContext())
                    .subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                        @Override
                        public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> imageDataSource) {
                            if (PatchProxy.applyVoidOneRefs(imageDataSource, this, getClass(), "1")) {
                                return;
                            }
                            // Only a finished data source is handled, so intermediate results
                            // reach neither branch. The image reference is passed on only while
                            // the callback exists and callId still equals param.controller.callId.
                            // A result for a newer load therefore never reaches an older call.
                            if (imageDataSource.isFinished()) {
                                CloseableReference<CloseableImage> imageReference = imageDataSource.getResult();
                                if (imageReference != null && hasControllerCallback(param) && callId == param.controller.callId) {
                                    ThreadUtils.runOnUiThread(
                                            new DecodedImageTask(this, param, imageReference, callId, imageView, imageRequest, successImageCallBack)
                                    );
                                } else {
                                    // A reference that is not handed to DecodedImageTask is closed
                                    // here. Otherwise the decoded image's memory would stay held.
                                    // closeSafely also accepts a null reference.
                                    CloseableReference.closeSafely(imageReference);
                                }
                            }
                        }

                        @Override
                        public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> imageDataSource) {
                            if (PatchProxy.applyVoidOneRefs(imageDataSource, this, getClass(), "2")) {
                                return;
                            }
                            // A failure reaches the listener, which may retry the next CDN URL or
                            // show the fallback, only when this call is still current and a
                            // callback exists. The listener's onFailure runs on the UI thread.
                            if (successImageCallBack != null
                                    && hasControllerCallback(param)
                                    && callId == param.controller.callId) {
                                ThreadUtils.runOnUiThread(new DecodeFailureTask(successImageCallBack, imageDataSource));
                            }
                        }
                    }, AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            fetchWithDraweeController(imageView, imageRequest, param, successImageCallBack, callId);
        }
    }

    /**
     * Tries the CDN entry at index i. On failure it recurses with i + 1 until the list runs out,
     * and only the last failure reports onLoadFail and shows the fallback. For example, with three
     * URLs, failures at 0 and 1 are silent retries and a failure at 2 is reported. A null list, an
     * index past the end, or a disabled controller returns without any callback. An empty parsed
     * list therefore ends the load quietly.
     */
    public void loadCdnUrlAt(
            final KwaiImageView imageView, final List<CDNUrl> cdnList, final int i, final TKImageLoadParam param, final long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoid(new Object[]{imageView, cdnList, i, param, callId}, this, DefaultImageLoadPlugin.class, "25")) {
            return;
        }
        if (cdnList == null || i >= cdnList.size() || isControllerDisabled(param)) return;
        CDNUrl cdnUrl = cdnList.get(i);

        DecodedImageRequest request = buildImageRequest(cdnUrl, imageView, param);
        fetchImage(imageView, request, param, new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.applyVoidTwoRefs(id, throwable, this, getClass(), "1")) {
                    return;
                }
                if (i + 1 < cdnList.size()) {
                    loadCdnUrlAt(imageView, cdnList, i + 1, param, callId);
                } else {
                    notifyLoadFail(param, id, throwable, callId);
                    setFallbackImage(imageView, param);
                }
            }
        }, callId);
    }

    /**
     * Attaches a new controller that reuses the view's old controller, so Fresco can recycle it.
     * The listener reports onImageSet with the decoded size only for the current callId. Animated
     * images start whether or not the call is current.
     */
    public void fetchWithDraweeController(final KwaiImageView imageView, ImageRequest imageRequest, final TKImageLoadParam param, final BaseControllerListener<ImageInfo> successImageCallBack, final long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoid(new Object[]{imageView, imageRequest, param, successImageCallBack, callId}, this, DefaultImageLoadPlugin.class, "19")) {
            return;
        }
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (PatchProxy.applyVoidThreeRefs(id, imageInfo, animatable, this, getClass(), "1")) {
                    return;
                }
                if (hasControllerCallback(param) && callId == param.controller.callId) {
                    // A null ImageInfo is reported as an unsuccessful set with a 0 x 0 size, not
                    // as a failure.
                    if (imageInfo != null) {
                        notifyImageSet(true, param, imageInfo.getWidth(), imageInfo.getHeight(), callId);
                    } else {
                        notifyImageSet(false, param, 0, 0, callId);
                    }
                }
                if (animatable != null) {
                    animatable.start();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.applyVoidTwoRefs(id, throwable, this, getClass(), "2")) {
                    return;
                }
                if (successImageCallBack != null
                        && hasControllerCallback(param)
                        && callId == param.controller.callId) {
                    // This delegates to the caller's listener. The listener decides between a CDN
                    // retry and the fallback image.
                    successImageCallBack.onFailure(id, throwable);
                }
            }
        });
        builder.setAutoPlayAnimations(true);
        builder.setOldController(imageView.getController())
                .setImageRequest(imageRequest)
                .setCallerContext(buildCallerContext(param.bundleId));
        imageView.setController(builder.build());
    }

    /**
     * Loads param.fallbackImage through DrawableLoader and shows it through FallbackImageConsumer.
     * Load errors are ignored. The fallback subscription replaces param.controller.disposable, so
     * the next load disposes it. A released controller or an empty fallback path does nothing.
     */
    public void setFallbackImage(final KwaiImageView imageView, final TKImageLoadParam param) {
        if (PatchProxy.applyVoidTwoRefs(imageView, param, this, DefaultImageLoadPlugin.class, "22")) {
            return;
        }
        if (isControllerDisabled(param) || StringUtils.isEmpty(param.fallbackImage)) return;

        param.controller.disposable = DrawableLoader.load(imageView.getContext(), param.fallbackImage, param.rootDir, -1, -1).subscribeWithError(
                new FallbackImageConsumer(this, imageView),
                IgnoredErrorConsumer.INSTANCE
        );
    }

    /**
     * Shows the placeholder, then parses the CDN JSON on the io scheduler and observes the result
     * on the main thread. CdnListConsumer receives the list, which is presumably where
     * loadCdnUrlAt(…, 0, …) begins. The subscription is stored so that a later load can dispose it
     * before the parse finishes.
     */
    public final void loadCdnList(final KwaiImageView imageView, String cdnList, Drawable placeholderDrawable, final TKImageLoadParam param, final long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoid(new Object[]{imageView, cdnList, placeholderDrawable, param, callId}, this, DefaultImageLoadPlugin.class, "24")) {
            return;
        }
        if (isControllerDisabled(param)) {
            return;
        }
        setPlaceholderImage(imageView, placeholderDrawable);
        param.controller.disposable =  Single
                .fromCallable(() -> parseCdnUrls(cdnList))
                .subscribeOn(SchedulerFactory.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CdnListConsumer(this, param, callId, imageView));
    }

    /**
     * Parses a JSON array of CDNUrl objects with Gson. An empty input returns an empty list. A
     * parse error is logged and also returns the empty list created before the try block, so
     * callers get no exception from malformed JSON.
     */
    public final List<CDNUrl> parseCdnUrls(String result) {
        Object patchResult = PatchProxy.applyOneRefs(result, this, DefaultImageLoadPlugin.class, "26");
        if (patchResult != PatchProxyResult.class) {
            return (List<CDNUrl>) patchResult;
        }
        if (StringUtils.isEmpty(result)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<ArrayList<CDNUrl>>() {}.getType();
        List<CDNUrl> cdnUrls = new ArrayList<>();
        try {
            cdnUrls = new Gson().fromJson(result, type);
        } catch (Throwable throwable) {
            TkLogger.e(LOG_TAG, "parse cdn list failed", throwable);
        }
        return cdnUrls;
    }

    public final void prefetch(final TKImageLoadParam param, final boolean success) {
        if (PatchProxy.applyVoidObjectBoolean(DefaultImageLoadPlugin.class, "32", this, param, success)) {
            return;
        }
        // onPrefetch is delivered through ThreadUtils.post and not called inline.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                if (!hasControllerCallback(param)) return;
                param.controller.callback.onPrefetch(success);
            }
        });
    }

    /**
     * A load counts as disabled when param or its controller is missing or the controller is
     * released. Every loading path checks this before touching the view.
     */
    public final boolean isControllerDisabled(TKImageLoadParam param) {
        return param == null || param.controller == null || param.controller.released;
    }

    /**
     * Guards every callback delivery. It is separate from isControllerDisabled, so a released
     * controller that still has a callback can still receive notifications from code that checks
     * only this method.
     */
    public boolean hasControllerCallback(TKImageLoadParam param) {
        return param != null
                && param.controller != null
                && param.controller.callback != null;
    }

    public void notifyLoadStart(TKImageLoadParam param) {
        if (PatchProxy.applyVoidOneRefs(param, this, DefaultImageLoadPlugin.class, "11")) {
            return;
        }
        TkLogger.i(LOG_TAG, "image load start " +  resolveUri(param));
        if (!hasControllerCallback(param)) return;
        param.controller.callback.onLoadStart();
    }

    /**
     * Logs the resolved URI, the message and the throwable's message. It then passes a LoadInfo
     * built from param, together with callId, so the receiver can match the failure to its
     * request.
     */
    public void notifyLoadFail(TKImageLoadParam param, String errMsg, Throwable throwable, long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoidFourRefs(param, errMsg, throwable, callId, this, DefaultImageLoadPlugin.class, "13")) {
            return;
        }
        TkLogger.i(LOG_TAG, "image load fail " + resolveUri(param) + " " + errMsg + " " + (throwable == null ? "" : throwable.getMessage()));
        if (!hasControllerCallback(param)) return;
        param.controller.callback.onLoadFail(errMsg, throwable, new TKImageLoadParam.LoadInfo(param), callId);
    }

    public void notifyLoadProgress(TKImageLoadParam param, float progress) {
        if (PatchProxy.applyVoidObjectFloat(DefaultImageLoadPlugin.class, "14", this, param, progress)) {
            return;
        }
        if (!hasControllerCallback(param)) return;
        param.controller.callback.onLoadProgress(progress);
    }

    /**
     * The width and height arrive in px and are converted to dp for LoadInfo. The log line keeps
     * the raw px values.
     */
    public void notifyImageSet(boolean success, TKImageLoadParam param, int width, int height, long callId) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)
                && PatchProxy.applyVoid(new Object[]{success, param, width, height, callId}, this, DefaultImageLoadPlugin.class, "15")) {
            return;
        }
        TkLogger.i(LOG_TAG, "image set success " + resolveUri(param) + " " + width + " " + height);
        if (!hasControllerCallback(param)) return;
        param.controller.callback.onImageSet(success,
                new TKImageLoadParam.LoadInfo(DisplayUtils.pxToDp(width), DisplayUtils.pxToDp(height), param),
                callId);
    }

    /**
     * Returns the string that identifies the source for logging: iconName for pathType 2, cdnUrl
     * for pathType 1, and param.uri for every other type. Note that loadImage sends types other
     * than 0 and 2 to the CDN path, while this method returns param.uri for them.
     */
    public final String resolveUri(TKImageLoadParam param) {
        String uri = param.uri;
        switch (param.pathType) {
            case 2:
                uri = param.iconName;
                break;
            case 1:
                uri = param.cdnUrl;
                break;
        }
        return uri;
    }

    private DecodedImageRequest buildImageRequest(KwaiImageView imageView, TKImageLoadParam param) {
        Object result = PatchProxy.applyTwoRefs(imageView, param, this, DefaultImageLoadPlugin.class, "20");
        if (result != PatchProxyResult.class) {
            return (DecodedImageRequest) result;
        }
        DecodedImageRequest imageRequest = null;
        String imageUrl = param.uri;
        if (!StringUtils.isEmpty(imageUrl)) {
            try {
                boolean isAbsoluteUri = imageUrl.startsWith("http://")
                        || imageUrl.startsWith("https://")
                        || imageUrl.startsWith("data:image")
                        || imageUrl.startsWith("data:Image");
                Uri uri = isAbsoluteUri ? Uri.parse(imageUrl)
                        : imageUrl.startsWith("asset://") ? new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(AssetPathUtils.getAssetResId(imageUrl)))
                        .build() : imageUrl.startsWith("file://") ? Uri.fromFile(new File(AssetPathUtils.getFilePath(imageUrl)))
                        : imageUrl.startsWith("bundle://") ? Uri.fromFile(new File(AssetPathUtils.getBundlePath(imageUrl, param.rootDir)))
                        : NumberUtils.isNumber(imageUrl) ? UriUtil.getUriForResourceId(Integer.parseInt(imageUrl))
                        : Uri.fromFile(new File(AssetPathUtils.getBundlePath(imageUrl, param.rootDir)));
                ImageRequestBuilder builder = ImageRequestBuilder.fromUri(uri);
                // The request's progress is forwarded to the callback's onLoadProgress for as long
                // as the request runs.
                builder.setProgressListener(progress -> notifyLoadProgress(param, progress));
                // A resize, and a matching CDN transform, is added only when both dimensions are
                // positive. A width of 0 with a height of 200 loads at the original size.
                if (param.resizeWidth > 0 && param.resizeHeight > 0) {
                    builder.setCdnTransformer(buildResizeTransform(imageView, param.resizeWidth, param.resizeHeight, param.cdnResizeMode));
                    builder.setResize(param.resizeWidth, param.resizeHeight);
                }
                if (param.blurRadius > 0) {
                    builder.setPostprocessor(new ContextBlurPostprocessor(param.blurRadius, imageView.getContext()));
                }

                imageRequest = builder.build();
            } catch (Throwable e) {
                TkLogger.e(LOG_TAG, "build image request failed", e);
            }
        }
        return imageRequest;
    }

    /**
     * Builds a CDN resize transform that asks for webp output at the requested size, using the
     * view's current scale type. That scale type falls back to CENTER_CROP when unset.
     * cdnResizeMode 0 to 5 maps to NONE, LFIT, MFIT, FILL, PAD and FIXED, and any other value
     * keeps the default LFIT. The view's hierarchy must be non-null here.
     */
    public final com.velbeno.image.request.cdntransform.ResizeCDNTransformer buildResizeTransform(KwaiImageView imageView, int resizeWidth, int resizeHeight, int cdnResizeMode) {
        if (PatchProxy.isSupport(DefaultImageLoadPlugin.class)) {
            Object result = PatchProxy.applyFourRefs(imageView, resizeWidth, resizeHeight, cdnResizeMode, this, DefaultImageLoadPlugin.class, "30");
            if (result != PatchProxyResult.class) {
                return (com.velbeno.image.request.cdntransform.ResizeCDNTransformer) result;
            }
        }
        ScalingUtils.ScaleType scaleType = imageView.getHierarchy().getActualImageScaleType();
        if (scaleType == null) {
            scaleType = ScalingUtils.ScaleType.CENTER_CROP;
        }
        IImageCDNTransformer.CDNResizeMode transformModel = IImageCDNTransformer.CDNResizeMode.LFIT;
        switch (cdnResizeMode) {
            case 0:
                transformModel = IImageCDNTransformer.CDNResizeMode.NONE;
                break;
            case 1:
                transformModel = IImageCDNTransformer.CDNResizeMode.LFIT;
                break;
            case 2:
                transformModel = IImageCDNTransformer.CDNResizeMode.MFIT;
                break;
            case 3:
                transformModel = IImageCDNTransformer.CDNResizeMode.FILL;
                break;
            case 4:
                transformModel = IImageCDNTransformer.CDNResizeMode.PAD;
                break;
            case 5:
                transformModel = IImageCDNTransformer.CDNResizeMode.FIXED;
                break;
        }
        return new com.velbeno.image.request.cdntransform.ResizeCDNTransformer(resizeWidth, resizeHeight, scaleType, "webp", transformModel);
    }

    /**
     * CDN counterpart of the URI builder above. It starts from one CDNUrl entry and applies the
     * same progress, resize and blur options. Unlike the URI version, it has no try/catch, so an
     * exception propagates to the caller.
     */
    private DecodedImageRequest buildImageRequest(CDNUrl file, KwaiImageView imageView, TKImageLoadParam param) {
        Object result = PatchProxy.applyThreeRefs(imageView, param, file, this, DefaultImageLoadPlugin.class, "21");
        if (result != PatchProxyResult.class) {
            return (DecodedImageRequest) result;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.fromCdnUrl(file);
        builder.setProgressListener(progress -> notifyLoadProgress(param, progress));
        if (param.resizeWidth > 0 && param.resizeHeight > 0) {
            builder.setCdnTransformer(buildResizeTransform(imageView, param.resizeWidth, param.resizeHeight, param.cdnResizeMode));
            builder.setResize(param.resizeWidth, param.resizeHeight);
        }
        // The blur is applied as a Fresco postprocessor after decoding, and only when
        // param.blurRadius is positive.
        if (param.blurRadius > 0) {
            builder.setPostprocessor(new ContextBlurPostprocessor(param.blurRadius, imageView.getContext()));
        }

        return builder.build();
    }
}
