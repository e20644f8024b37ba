/*
 * Base class for wechatMoments share operations; subclasses supply the share mode, share type and
 * buildRequest. createShareObservable drives the flow. It picks a scene from the share mode and
 * creates a WechatShareRequestBuilder from the current activity, scene and share type. It then
 * lets the subclass fill the builder and returns an Observable that, on subscription, attaches a
 * callback and hands the built request to the platform registered as "wechatMoments". Most other
 * methods check a PatchProxy key of their own, null-check their arguments and delegate to
 * ShareChannel.ShareChannelDefaults with this instance.
 */
package app.share.wechat;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import app.log5.ShareCallback;
import app.log5.ShareManager;
import app.log5.ShareListener;
import app.share.report.PerformanceStat;
import share.model.ShareModel;
import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;
import wechat.share.WechatShareRequestBuilder;

public abstract class WechatMomentsShare
extends BaseShareOperation
implements ShareChannel {
    @Override
    @NotNull
    public WechatShareRequestBuilder fillTextRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        // Key "3"; AppTextShare.buildRequest repeats this lookup under the same class and key, so
        // one patch affects both paths.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "3");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        return ShareChannel.ShareChannelDefaults.fillTextRequest(this, shareData, wechatShareRequestBuilder);
    }

    @Override
    public void onShareEnd(@NotNull PerformanceStat ksSharePerformanceStat) {
        // Returns early when a patch has handled the call. The same key "14" guards the recording
        // step that runs before execution inside createShareObservable.
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatMomentsShare.class, "14")) {
            return;
        }
        NullChecks.checkParameterNotNull(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareChannel.ShareChannelDefaults.recordSharePerformance(this, ksSharePerformanceStat);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillFileRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) throws IOException {
        // The default file filler can throw IOException. AppPictureShare reaches the same default
        // under the same key "6" and passes the exception on to its caller.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "6");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        return ShareChannel.ShareChannelDefaults.fillFileRequest(this, shareData, wechatShareRequestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillImageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "5");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        return ShareChannel.ShareChannelDefaults.fillImageRequest(this, shareData, wechatShareRequestBuilder);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatMomentsShare.class, "9");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        // The cover comes from buildPreviewBitmap, while decodePicBitmap below uses
        // buildThumbnail; each has its own key, "9" and "8".
        return ShareChannel.ShareChannelDefaults.buildPreviewBitmap(this, shareData);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, WechatMomentsShare.class, "13");
        if (result != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) result;
        }
        NullChecks.checkParameterNotNull(bitmap, "bitmap");
        return ShareChannel.ShareChannelDefaults.getCompressFormat(this, bitmap);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillWebpageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        // Key "4" is shared with the lookup inside AppCardShare.buildRequest.
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "4");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        return ShareChannel.ShareChannelDefaults.fillWebpageRequest(this, shareData, wechatShareRequestBuilder);
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, WechatMomentsShare.class, "8");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        return ShareChannel.ShareChannelDefaults.buildThumbnail(this, shareData);
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() throws IOException {
        // A patch on key "2" replaces the entire flow, including request building and the platform
        // lookup.
        Object result = PatchProxy.apply(this, WechatMomentsShare.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        // The activity is passed to the builder when the Observable is created, not when it is
        // subscribed.
        Activity activity = this.getConfiguration().getCurrentActivity();
        // Key "1" lets a patch supply the scene directly, skipping the mode comparison.
        Object patchedScene = PatchProxy.apply(this, WechatMomentsShare.class, "1");
        int scene;
        if (patchedScene != PatchProxyResult.class) {
            scene = ((Number) patchedScene).intValue();
        } else {
            // getShareMode must not return null, because hashCode is called on it directly.
            // AppCardShare, AppPictureShare and AppTextShare all report "APP", so their scene is
            // 2.
            String shareMode = this.getShareMode();
            // 1 for system share mode, 2 otherwise
            scene = shareMode.hashCode() != -1833998801 || !shareMode.equals("SYSTEM") ? 2 : 1;
        }
        // The text, card and picture subclasses return 1, 2 and 3.
        int shareType = this.getShareType();
        WechatShareRequestBuilder requestBuilder = new WechatShareRequestBuilder(activity, scene, shareType);
        // buildRequest runs now, on the calling thread and before any subscription, so bitmap
        // decoding and file writing happen here. An IOException is therefore thrown from this
        // method rather than delivered through the stream.
        WechatShareRequestBuilder request = this.buildRequest(this.getShareData(), requestBuilder);
        // Every subscription reuses this single builder. It replaces the builder's callback, then
        // builds and executes again, so subscribing twice hands the request to the platform twice.
        Observable<ShareConfiguration> observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
                // The patch keys inside these anonymous classes are looked up against each
                // object's own runtime class.
                if (PatchProxy.applyVoidOneRefs(emitter, this, this.getClass(), "1")) {
                    return;
                }
                NullChecks.checkParameterNotNull(emitter, "emitter");
                // Each outcome ends the stream: onComplete emits one item and then completes, and
                // the other three callbacks signal an error.
                ShareCallback shareCallback = new ShareCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.applyVoid(this, this.getClass(), "4")) {
                            return;
                        }
                        // A start notification is treated as an unsupported-type failure, so a
                        // platform that calls onStart ends the stream with an error.
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(this, this.getClass(), "2")) {
                            return;
                        }
                        emitter.onError(new ForwardCancelException("cancel wechatTimeline share", null, null, 6, null));
                    }

                    @Override
                    public void onComplete(@Nullable Object object) {
                        if (PatchProxy.applyVoidOneRefs(object, this, this.getClass(), "1")) {
                            return;
                        }
                        // The single item is this operation's configuration as read at completion
                        // time.
                        emitter.onNext(WechatMomentsShare.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@Nullable Integer errorCode, @Nullable String errorMessage) {
                        if (PatchProxy.applyVoidTwoRefs(errorCode, errorMessage, this, this.getClass(), "3")) {
                            return;
                        }
                        // Both values may be null. For example, code 3 with message "x" gives
                        // "errCode=3 errMsg=x", and a null value prints as "null".
                        emitter.onError(new RuntimeException("errCode=" + errorCode + " errMsg=" + errorMessage));
                    }
                };
                request.setCallback(shareCallback);
                // The platform is looked up on each subscription, using the same id that
                // getShareId returns. When none is registered, the stream fails and nothing is
                // recorded or executed.
                ShareListener platform = ShareManager.getInstance().getPlatform("wechatMoments");
                if (platform != null) {
                    // inlined performance hooks, each with its own patch hook
                    WechatMomentsShare wechatMomentsShare = WechatMomentsShare.this;
                    PerformanceStat performanceStat = wechatMomentsShare.getConfiguration().getPerformanceStat();
                    // These three steps repeat onShareEnd, onShareStart and onShareConfigReady
                    // under their keys "14", "15" and "16". A patch on any of them therefore also
                    // takes effect here, and edits to those method bodies would need copying into
                    // this block.
                    if (!PatchProxy.applyVoidOneRefs(performanceStat, wechatMomentsShare, WechatMomentsShare.class, "14")) {
                        NullChecks.checkParameterNotNull(performanceStat, "ksSharePerformanceStat");
                        ShareChannel.ShareChannelDefaults.recordSharePerformance(wechatMomentsShare, performanceStat);
                    }
                    // Execution happens between recordSharePerformance and recordShareStat, and
                    // applyConfiguration runs last.
                    platform.execute(request.build());
                    wechatMomentsShare = WechatMomentsShare.this;
                    performanceStat = wechatMomentsShare.getConfiguration().getPerformanceStat();
                    if (!PatchProxy.applyVoidOneRefs(performanceStat, wechatMomentsShare, WechatMomentsShare.class, "15")) {
                        NullChecks.checkParameterNotNull(performanceStat, "ksSharePerformanceStat");
                        ShareChannel.ShareChannelDefaults.recordShareStat(wechatMomentsShare, performanceStat);
                    }
                    wechatMomentsShare = WechatMomentsShare.this;
                    ShareConfiguration configuration = wechatMomentsShare.getConfiguration();
                    if (!PatchProxy.applyVoidOneRefs(configuration, wechatMomentsShare, WechatMomentsShare.class, "16")) {
                        NullChecks.checkParameterNotNull(configuration, "conf");
                        ShareChannel.ShareChannelDefaults.applyConfiguration(wechatMomentsShare, configuration);
                    }
                } else {
                    emitter.onError(new ForwardNotSupportedException("not find wechatTimelineShareApi", null, 2, null));
                }
            }
        });
        NullChecks.checkExpressionNotNull(observable, "Observable.create { emit\u2026TimelineShareApi\"))\n    }");
        return observable;
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int quality) {
        // There is no null check because bitmap is nullable; it is passed as is, together with the
        // quality, to the default compressor.
        Object result = PatchProxy.applyObjectInt(WechatMomentsShare.class, "11", this, bitmap, quality);
        if (result != PatchProxyResult.class) {
            return (byte[]) result;
        }
        return ShareChannel.ShareChannelDefaults.compressBitmap(this, bitmap, quality);
    }

    @Override
    public void onShareStart(@NotNull PerformanceStat ksSharePerformanceStat) {
        // Key "15" also guards the recording step that runs after execution in
        // createShareObservable.
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatMomentsShare.class, "15")) {
            return;
        }
        NullChecks.checkParameterNotNull(ksSharePerformanceStat, "ksSharePerformanceStat");
        ShareChannel.ShareChannelDefaults.recordShareStat(this, ksSharePerformanceStat);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int quality, @NotNull File file) throws IOException {
        Object result = PatchProxy.applyObjectIntObject(WechatMomentsShare.class, "12", this, bitmap, quality, file);
        if (result != PatchProxyResult.class) {
            return (File) result;
        }
        NullChecks.checkParameterNotNull(file, "parent");
        return ShareChannel.ShareChannelDefaults.saveBitmapToFile(this, bitmap, quality, file);
    }

    @Override
    public void onShareConfigReady(@NotNull ShareConfiguration shareConfiguration) {
        // Key "16" also guards the final configuration step in createShareObservable.
        if (PatchProxy.applyVoidOneRefs(shareConfiguration, this, WechatMomentsShare.class, "16")) {
            return;
        }
        NullChecks.checkParameterNotNull(shareConfiguration, "conf");
        ShareChannel.ShareChannelDefaults.applyConfiguration(this, shareConfiguration);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillMiniProgramRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder wechatShareRequestBuilder) {
        Object result = PatchProxy.applyTwoRefs(shareData, wechatShareRequestBuilder, this, WechatMomentsShare.class, "7");
        if (result != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) result;
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(wechatShareRequestBuilder, "requestBuilder");
        return ShareChannel.ShareChannelDefaults.fillMiniProgramRequest(this, shareData, wechatShareRequestBuilder);
    }

    /**
     * Subclasses fill the builder created in createShareObservable and return the builder to be
     * built and executed. An IOException thrown here escapes from createShareObservable.
     */
    @NotNull
    public abstract WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException;

    public abstract int getShareType();

    @Override
    @NotNull
    public String getShareId() {
        return "wechatMoments";
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareData) {
        // Key "10"; the processor and share data are checked, while a null bitmap is passed on to
        // processPicture.
        Object result = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareData, this, WechatMomentsShare.class, "10");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        NullChecks.checkParameterNotNull(shareImageProcessor, "$this$handlePic");
        NullChecks.checkParameterNotNull(shareData, "shareObject");
        return ShareChannel.ShareChannelDefaults.processPicture(this, shareImageProcessor, bitmap, shareData);
    }

    /**
     * Java requires super() to come first, so the base constructor receives the arguments before
     * these checks run.
     */
    public WechatMomentsShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "ksConf");
    }

}
