/*
 * Shares to WeChat by having a subclass build a request, handing it to the platform registered as
 * "wechat", and turning the platform's callback into an Observable of the share configuration.
 * Subclasses supply getScene and buildRequest, which usually calls one of the fill methods, and
 * every ShareChannel method is forwarded to the matching ShareChannelDefaults helper with this as
 * the channel. createShareObservable builds the request as soon as it is called. On each
 * subscription it then attaches the callback, records start stats, executes, records end stats and
 * reports the configuration, in that order.
 */
package app.share.wechat;

import io.reactivex.ObservableOnSubscribe;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import app.share.report.PerformanceStat;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;
import share.model.ShareModel;
import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import wechat.share.WechatShareRequestBuilder;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract because the scene and the request contents differ per share type; the shared channel
 * logic comes from explicit forwarding to ShareChannelDefaults.
 */
public abstract class WechatShareBase extends BaseShareOperation implements ShareChannel {

    public WechatShareBase(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    /**
     * Called once per createShareObservable, before any subscription, with a builder that already
     * holds the activity, mode and scene. An IOException thrown here escapes createShareObservable
     * itself and never reaches an observer.
     */
    @NotNull
    public abstract WechatShareRequestBuilder buildRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException;

    /**
     * Scene value passed to the WechatShareRequestBuilder constructor; WechatTextService returns
     * 1.
     */
    public abstract int getScene();

    @Override
    @NotNull
    public String getShareId() {
        // Same key that createShareObservable uses to look up the platform in ShareManager.
        return "wechat";
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() throws IOException {
        Object patchResult = PatchProxy.apply(this, WechatShareBase.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Observable) patchResult;
        }
        // The current activity is read when the observable is created and fixed into the builder,
        // not read again at subscription.
        Activity currentActivity = getConfiguration().getCurrentActivity();
        int mode;
        Object patchedMode = PatchProxy.apply(this, WechatShareBase.class, "1");
        if (patchedMode != PatchProxyResult.class) {
            mode = ((Number) patchedMode).intValue();
        } else {
            // the system share mode maps to 1, every other mode to 2
            String shareMode = getShareMode();
            mode = shareMode.equals("SYSTEM") ? 1 : 2;
        }
        // Scene and request are final locals captured by subscribe. The request is built once, so
        // every subscription executes the same request object and sets a fresh callback on it.
        final int scene = getScene();
        final WechatShareRequestBuilder requestBuilder = new WechatShareRequestBuilder(currentActivity, mode, scene);
        final WechatShareRequestBuilder request = buildRequest(getShareData(), requestBuilder);
        Observable<ShareConfiguration> result = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                // The callback is set before request.build() is called below, so it is in place
                // when the built request is executed.
                request.setCallback(new ShareCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.applyVoid(this, getClass(), "4")) {
                            return;
                        }
                        // onStart is turned into a ForwardNotSupportedException error, so a start
                        // signal ends the stream rather than reporting progress.
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(this, getClass(), "2")) {
                            return;
                        }
                        // Cancel becomes a ForwardCancelException, so subscribers can tell a
                        // cancel apart from other failures by its type.
                        emitter.onError(new ForwardCancelException("cancel wechat share", null, null, 6, null));
                    }

                    @Override
                    public void onComplete(@Nullable Object obj) {
                        if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                            return;
                        }
                        // Success emits the configuration once and then completes; the callback's
                        // obj argument is not used.
                        emitter.onNext(WechatShareBase.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@Nullable Integer errCode, @Nullable String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
                            return;
                        }
                        // For example, errCode = -5 and errMsg = null give "errCode=-5 errMsg=null".
                        emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }
                });
                // With no platform registered, the stream ends with ForwardNotSupportedException,
                // and the method returns before any stats are recorded.
                ShareListener platform = ShareManager.getInstance().getPlatform("wechat");
                if (platform == null) {
                    emitter.onError(new ForwardNotSupportedException("not find WechatShareApi", null, 2, null));
                    return;
                }
                WechatShareBase wechatShareBase = WechatShareBase.this;
                // Start stats are recorded just before execute and end stats right after execute
                // returns, both on the configuration's PerformanceStat; the end call does not wait
                // for the callback.
                wechatShareBase.onShareStart(wechatShareBase.getConfiguration().getPerformanceStat());
                platform.execute(request.build());
                WechatShareBase wechatShareBase2 = WechatShareBase.this;
                wechatShareBase2.onShareEnd(wechatShareBase2.getConfiguration().getPerformanceStat());
                WechatShareBase wechatShareBase3 = WechatShareBase.this;
                // Runs last, after execute returns, and passes the configuration on to
                // ThirdShareHelper through applyConfiguration.
                wechatShareBase3.onShareConfigReady(wechatShareBase3.getConfiguration());
            }
        });
        return result;
    }

    @Override
    public void onShareConfigReady(@NotNull ShareConfiguration conf) {
        if (PatchProxy.applyVoidOneRefs(conf, this, WechatShareBase.class, "16")) {
            return;
        }
        ShareChannel.ShareChannelDefaults.applyConfiguration(this, conf);
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object patchResult = PatchProxy.applyOneRefs(shareObject, this, WechatShareBase.class, "8");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }
        // Returns the plain picture through buildThumbnail, while decodeCoverBitmap below returns
        // the handled picture through buildPreviewBitmap; the fill defaults use the cover.
        return ShareChannel.ShareChannelDefaults.buildThumbnail(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object patchResult = PatchProxy.applyOneRefs(shareObject, this, WechatShareBase.class, "9");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.buildPreviewBitmap(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor receiver, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
        Object patchResult = PatchProxy.applyThreeRefs(receiver, bitmap, shareObject, this, WechatShareBase.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.processPicture(this, receiver, bitmap, shareObject);
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int maxBytes) {
        Object patchResult = PatchProxy.applyObjectInt(WechatShareBase.class, "11", this, bitmap, maxBytes);
        if (patchResult != PatchProxyResult.class) {
            return (byte[]) patchResult;
        }
        // Used by the mini program, image and webpage fills for thumbnails; overriding it changes
        // those three fills but not the file fill.
        return ShareChannel.ShareChannelDefaults.compressBitmap(this, bitmap, maxBytes);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int maxBytes, @NotNull File parent) throws IOException {
        Object patchResult = PatchProxy.applyObjectIntObject(WechatShareBase.class, "12", this, bitmap, maxBytes, parent);
        if (patchResult != PatchProxyResult.class) {
            return (File) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.saveBitmapToFile(this, bitmap, maxBytes, parent);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object patchResult = PatchProxy.applyOneRefs(bitmap, this, WechatShareBase.class, "13");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) patchResult;
        }
        // Also used by fillFileRequest to choose the format that cyclicCompress writes the file
        // thumbnail in.
        return ShareChannel.ShareChannelDefaults.getCompressFormat(this, bitmap);
    }

    @Override
    public void onShareStart(@NotNull PerformanceStat ksSharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatShareBase.class, "14")) {
            return;
        }
        // onShareStart goes through recordShareStat and onShareEnd through recordSharePerformance,
        // which call ThirdShareHelper's start and end hooks.
        ShareChannel.ShareChannelDefaults.recordShareStat(this, ksSharePerformanceStat);
    }

    @Override
    public void onShareEnd(@NotNull PerformanceStat ksSharePerformanceStat) {
        if (PatchProxy.applyVoidOneRefs(ksSharePerformanceStat, this, WechatShareBase.class, "15")) {
            return;
        }
        ShareChannel.ShareChannelDefaults.recordSharePerformance(this, ksSharePerformanceStat);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillFileRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) throws IOException {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatShareBase.class, "6");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        // The only fill forward that declares IOException, because its default writes the cover
        // bitmap to a file.
        return ShareChannel.ShareChannelDefaults.fillFileRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillMiniProgramRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatShareBase.class, "7");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.fillMiniProgramRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillWebpageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatShareBase.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.fillWebpageRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillImageRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatShareBase.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.fillImageRequest(this, shareData, requestBuilder);
    }

    @Override
    @NotNull
    public WechatShareRequestBuilder fillTextRequest(@NotNull ShareModel.ShareData shareData, @NotNull WechatShareRequestBuilder requestBuilder) {
        Object patchResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatShareBase.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (WechatShareRequestBuilder) patchResult;
        }
        return ShareChannel.ShareChannelDefaults.fillTextRequest(this, shareData, requestBuilder);
    }
}
