/*
 * Runs a share through the wechatWow platform and adapts its callback-based result into an RxJava
 * Observable. createShareObservable prepares one WechatShareRequestBuilder, and each subscription
 * attaches a callback to it, looks up the platform, records performance around the execute call
 * and then applies the configuration. The remaining overrides supply fixed share identifiers and
 * route image and request building to ShareChannel.ShareChannelDefaults. Each method first
 * consults PatchProxy and returns its result when it is not the PatchProxyResult.class sentinel.
 */
package app.share.wechat;

import io.reactivex.ObservableOnSubscribe;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.share.report.PerformanceStat;
import share.model.ShareModel;
import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;
import wechat.share.WechatShareRequestBuilder;

public final  class WechatWowShareService extends BaseShareOperation implements ShareChannel {

    public WechatWowShareService(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() {
        Object proxyResult = PatchProxy.apply(this, WechatWowShareService.class, "2");
        // The hook's Observable, when supplied, is returned as is and none of the setup below
        // happens.
        if (proxyResult != PatchProxyResult.class) return (Observable) proxyResult;

        // The ext param is read when the Observable is created, not at subscription, so later
        // changes to the share style do not reach this builder.
        final String wowConfig = getConfiguration().getShareStyle().mShareAnyData.getExtParam("wechatWowConfig").getAsString();
        // The scene and shareType are captured here; setting shareType after this call has no
        // effect on the returned Observable.
        final WechatShareRequestBuilder builder = new WechatShareRequestBuilder(getConfiguration().getCurrentActivity(), this.getScene(), this.shareType);
        builder.businessType = "nativeShareToHaokan";
        // The configured string travels to the platform as extInfo alongside the fixed business
        // type.
        builder.extInfo = wowConfig;
        // Nothing runs until subscription; every subscriber reuses the same builder, replacing its
        // callback and executing the share again.
        Observable<ShareConfiguration> observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull final ObservableEmitter<ShareConfiguration> emitter) {
                // A true return means the patch hook handled the subscription and none of the
                // steps below run.
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) return;
                // Each callback outcome terminates the stream: success emits the configuration
                // then completes, and the other three emit an error.
                builder.setCallback(new ShareCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.applyVoid(this, getClass(), "4")) return;
                        // A start notification is reported as a ForwardNotSupportedException, so
                        // the stream ends with that error at this point.
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override
                    public void onComplete(@Nullable Object result) {
                        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) return;
                        // The emitted value is this service's configuration, not the callback
                        // result, which is ignored.
                        emitter.onNext(WechatWowShareService.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(this, getClass(), "2")) return;
                        // Cancellation uses its own exception type, so subscribers can tell it
                        // apart from a failure.
                        emitter.onError(new ForwardCancelException("cancel wechatWow share", null, null, 6, null));
                    }

                    @Override
                    public void onError(@Nullable Integer errCode, @Nullable String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) return;
                        // Both values may be null; for code 3 and message "denied" the message is
                        // "errCode=3 errMsg=denied", and with neither it is "errCode=null
                        // errMsg=null".
                        emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }
                });
                ShareListener shareApi = ShareManager.companion.getInstance().getPlatform("wechatWow");
                // Without a registered wechatWow platform the stream errors at once and no
                // performance stats or configuration hooks run.
                if (shareApi == null) {
                    emitter.onError(new ForwardNotSupportedException("not find wechatWowShareApi", null, 2, null));
                } else {
                    PerformanceStat performanceStat = getConfiguration().getPerformanceStat();
                    // Start is recorded before execute and end after it, so the stats bracket the
                    // execute call itself.
                    WechatWowShareService.this.onShareStart(performanceStat);
                    shareApi.execute(builder.build());
                    // The stat is fetched again rather than reused, so the end record goes to
                    // whatever object the configuration holds after execute.
                    performanceStat = getConfiguration().getPerformanceStat();
                    WechatWowShareService.this.onShareEnd(performanceStat);

                    ShareConfiguration configuration = getConfiguration();
                    // This runs as soon as execute returns, independent of whether a callback has
                    // fired yet.
                    WechatWowShareService.this.onShareConfigReady(configuration);
                }
            }
        });
        return observable;
    }

    /**
     * Defaults to 0 and is read only when createShareObservable builds its request.
     */
    public int shareType;

    // Scene value passed to the WeChat request builder
    private final int getScene() {
        // Unless the patch hook supplies a number, the scene is 2, the same value
        // WechatWebPageShareService uses.
        Object proxyResult = PatchProxy.apply(this, WechatWowShareService.class, "1");
        return proxyResult != PatchProxyResult.class ? ((Number) proxyResult).intValue() : 2;
    }

    @Override
    public void onShareStart(@NotNull PerformanceStat ksSharePerformanceStat) {
        // A true result means the hook replaced this method, so the default recording is skipped;
        // onShareEnd and onShareConfigReady follow the same pattern.
        if (!PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatWowShareService.class, "14")) {
            ShareChannel.ShareChannelDefaults.recordSharePerformance(this, ksSharePerformanceStat);
        }
    }

    @Override
    public void onShareEnd(@NotNull PerformanceStat ksSharePerformanceStat) {
        if (!PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatWowShareService.class, "15")) {
            ShareChannel.ShareChannelDefaults.recordShareStat(this, ksSharePerformanceStat);
        }
    }

    @Override
    public void onShareConfigReady(@NotNull ShareConfiguration conf) {
        if (!PatchProxy.applyVoidOneRefs(conf, this, WechatWowShareService.class, "16")) {
            ShareChannel.ShareChannelDefaults.applyConfiguration(this, conf);
        }
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareObject) {
        // The bitmap and request methods below share one shape: take the hook's result if any,
        // otherwise call the matching ShareChannelDefaults method with this service as first
        // argument.
        Object proxyResult = PatchProxy.applyOneRefs(shareObject, this, WechatWowShareService.class, "8");
        if (proxyResult != PatchProxyResult.class) return (Bitmap) proxyResult;

        return ShareChannel.ShareChannelDefaults.buildThumbnail(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object proxyResult = PatchProxy.applyOneRefs(shareObject, this, WechatWowShareService.class, "9");
        if (proxyResult != PatchProxyResult.class) return (Bitmap) proxyResult;
        // Cover bitmaps go through buildPreviewBitmap, distinct from the thumbnail path used by
        // decodePicBitmap.
        return ShareChannel.ShareChannelDefaults.buildPreviewBitmap(this, shareObject);

    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
        Object proxyResult = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareObject, this, WechatWowShareService.class, "10");
        if (proxyResult != PatchProxyResult.class) return (Bitmap) proxyResult;

        return ShareChannel.ShareChannelDefaults.processPicture(this, shareImageProcessor, bitmap, shareObject);
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int maxSize) {
        // applyObjectInt passes maxSize to the hook as a primitive int.
        Object proxyResult = PatchProxy.applyObjectInt(WechatWowShareService.class, "11", this, bitmap, maxSize);
        if (proxyResult != PatchProxyResult.class) return (byte[]) proxyResult;

        return ShareChannel.ShareChannelDefaults.compressBitmap(this, bitmap, maxSize);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int maxSize, @NotNull File parent) throws IOException {
        // An IOException from the default file save propagates to the caller.
        Object proxyResult = PatchProxy.applyObjectIntObject(WechatWowShareService.class, "12", this, bitmap, maxSize, parent);
        if (proxyResult != PatchProxyResult.class) return (File) proxyResult;

        return ShareChannel.ShareChannelDefaults.saveBitmapToFile(this, bitmap, maxSize, parent);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object proxyResult = PatchProxy.applyOneRefs(bitmap, this, WechatWowShareService.class, "13");
        if (proxyResult != PatchProxyResult.class) return (Bitmap.CompressFormat) proxyResult;

        return ShareChannel.ShareChannelDefaults.getCompressFormat(this, bitmap);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillTextRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWowShareService.class, "7");
        if (proxyResult != PatchProxyResult.class) return (WechatShareRequestBuilder) proxyResult;

        return ShareChannel.ShareChannelDefaults.fillTextRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillWebpageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWowShareService.class, "4");
        if (proxyResult != PatchProxyResult.class) return (WechatShareRequestBuilder) proxyResult;

        return ShareChannel.ShareChannelDefaults.fillWebpageRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillImageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWowShareService.class, "5");
        if (proxyResult != PatchProxyResult.class) return (WechatShareRequestBuilder) proxyResult;

        return ShareChannel.ShareChannelDefaults.fillImageRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillMiniProgramRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWowShareService.class, "3");
        if (proxyResult != PatchProxyResult.class) return (WechatShareRequestBuilder) proxyResult;

        return ShareChannel.ShareChannelDefaults.fillMiniProgramRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillFileRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException {
        Object proxyResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatWowShareService.class, "6");
        if (proxyResult != PatchProxyResult.class) return (WechatShareRequestBuilder) proxyResult;
        // Unlike the other request fillers, this one may throw IOException from the defaults.
        return ShareChannel.ShareChannelDefaults.fillFileRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public String getShareId() {
        // The share id is wechatMoments even though the platform looked up for execution is
        // wechatWow.
        return "wechatMoments";
    }

    @Override
    @NotNull
    public String getShareMethod() {
        // Method and mode match WechatWebPageShareService, CARD and APP.
        return "CARD";
    }

    @Override
    @NotNull
    public String getShareMode() {
        return "APP";
    }
}
