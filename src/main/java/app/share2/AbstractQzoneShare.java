/*
 * Shares content to the platform registered under "qzone" as an Observable that emits the current
 * ShareConfiguration when the share completes. createShareObservable turns getShareMode into a
 * numeric mode and asks the subclass for a request type. It then has the subclass fill a
 * QqShareRequestBuilder, and on subscription attaches a callback that turns platform results into
 * emitter events. Image work is delegated to ShareImageService.ShareImageUtils with this instance
 * passed in. Every method except the constructor and getShareId first consults PatchProxy and
 * returns early when a patch supplies the result.
 */
package app.share2;

import io.reactivex.ObservableOnSubscribe;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.share.report.PerformanceStat;
import share.model.ShareModel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import qqshare.QqShareRequestBuilder;
import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractQzoneShare extends BaseShareOperation implements ShareImageService {
    @NotNull
    public abstract QqShareRequestBuilder createRequestBuilder(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder builder) throws IOException;

    /**
     * Passed as the third QqShareRequestBuilder constructor argument; QzoneCardShare returns 2.
     */
    public abstract int getRequestType();

    public AbstractQzoneShare(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    @NotNull
    public String getShareId() {
        // Same literal as the key used to look up the platform in ShareManager during
        // subscription.
        return "qzone";
    }

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() throws IOException {
        // Patch slot "2" overrides the whole method, while slot "1" below overrides only the mode
        // computation.
        Object apply = PatchProxy.apply(this, AbstractQzoneShare.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        ShareModel.ShareData shareData = getShareData();
        Activity currentActivity = getConfiguration().getCurrentActivity();
        Object modeResult = PatchProxy.apply(this, AbstractQzoneShare.class, "1");
        int intValue;
        if (modeResult != PatchProxyResult.class) {
            intValue = ((Number) modeResult).intValue();
        } else {
            // "SYSTEM" share mode maps to 1, every other mode to 2
            String shareMode = getShareMode();
            // The hashCode comparison is a cheap filter before equals. For "APP", as in
            // QzoneCardShare, the hash differs, the condition holds and the mode is 2.
            intValue = shareMode.hashCode() != -1833998801 || !shareMode.equals("SYSTEM") ? 2 : 1;
        }
        int requestType = getRequestType();
        // The builder is filled eagerly here rather than at subscription, and the final local is
        // captured by the subscribe callback.
        final QqShareRequestBuilder builder = createRequestBuilder(shareData, new QqShareRequestBuilder(currentActivity, intValue, requestType));
        // Each subscription installs a fresh callback on the same builder and executes the share
        // again.
        Observable<ShareConfiguration> observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
                if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                    return;
                }
                // Maps platform outcomes onto the emitter. Cancel becomes ForwardCancelException,
                // and an error code plus message becomes a RuntimeException carrying both, even
                // when they are null. Completion emits the configuration once and then completes.
                ShareCallback callback = new ShareCallback() {
                    @Override
                    public void onStart() {
                        if (PatchProxy.applyVoid(this, getClass(), "4")) {
                            return;
                        }
                        emitter.onError(new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid(this, getClass(), "2")) {
                            return;
                        }
                        emitter.onError(new ForwardCancelException("cancel qzone share", null, null, 6, null));
                    }

                    @Override
                    public void onComplete(@Nullable Object obj) {
                        if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                            return;
                        }
                        // The platform's result object is ignored; subscribers receive this
                        // operation's configuration.
                        emitter.onNext(AbstractQzoneShare.this.getConfiguration());
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(@Nullable Integer errCode, @Nullable String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, this, getClass(), "3")) {
                            return;
                        }
                        emitter.onError(new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }
                };
                builder.setListener(callback);
                // A null lookup means no platform is registered under "qzone". The share is then
                // not executed, and the stream fails with ForwardNotSupportedException.
                ShareListener benchShareImpl = ShareManager.companion.getInstance().getPlatform("qzone");
                if (benchShareImpl != null) {
                    AbstractQzoneShare qzoneShareImpl = AbstractQzoneShare.this;
                    // Start and end stats bracket the execute call, and onShareConfigReady runs
                    // after both. Emission depends only on the callback, not on reaching this
                    // point.
                    qzoneShareImpl.onShareStart(qzoneShareImpl.getConfiguration().getPerformanceStat());
                    benchShareImpl.execute(builder.build());
                    AbstractQzoneShare qzoneShareImpl2 = AbstractQzoneShare.this;
                    qzoneShareImpl2.onShareEnd(qzoneShareImpl2.getConfiguration().getPerformanceStat());
                    AbstractQzoneShare qzoneShareImpl3 = AbstractQzoneShare.this;
                    qzoneShareImpl3.onShareConfigReady(qzoneShareImpl3.getConfiguration());
                    return;
                }
                emitter.onError(new ForwardNotSupportedException("not find qzoneShareApi", null, 2, null));
            }
        });
        return observable;
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillRequestWithConf(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration, @NotNull QqShareRequestBuilder qqShareRequestBuilder, boolean isCard) throws IOException {
        Object apply;
        if (PatchProxy.isSupport(AbstractQzoneShare.class) && (apply = PatchProxy.applyFourRefs(shareData, shareConfiguration, qqShareRequestBuilder, Boolean.valueOf(isCard), this, AbstractQzoneShare.class, "5")) != PatchProxyResult.class) {
            return (QqShareRequestBuilder) apply;
        }
        // The ShareImageService overrides from here on forward to the matching ShareImageUtils
        // helper with this instance as the service. Image behaviour therefore changes there or in
        // a subclass override.
        return ShareImageService.ShareImageUtils.fillRequestWithConf(this, shareData, shareConfiguration, qqShareRequestBuilder, isCard);
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillShareRequest(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder qqShareRequestBuilder) throws IOException {
        Object apply = PatchProxy.applyTwoRefs(shareData, qqShareRequestBuilder, this, AbstractQzoneShare.class, "4");
        if (apply != PatchProxyResult.class) {
            return (QqShareRequestBuilder) apply;
        }
        // Delegates to fillImageFile, not fillRequestBuilder, and takes no isCard flag.
        return ShareImageService.ShareImageUtils.fillImageFile(this, shareData, qqShareRequestBuilder);
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillRequestBuilder(@NotNull ShareModel.ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder, boolean isCard) throws IOException {
        Object apply = PatchProxy.applyObjectObjectBoolean(AbstractQzoneShare.class, "3", this, shareData, requestBuilder, isCard);
        if (apply != PatchProxyResult.class) {
            return (QqShareRequestBuilder) apply;
        }
        return ShareImageService.ShareImageUtils.fillRequestBuilder(this, shareData, requestBuilder, isCard);
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object apply = PatchProxy.applyOneRefs(shareObject, this, AbstractQzoneShare.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        // The picture bitmap comes from createPreview, while decodeCoverBitmap below uses
        // createThumbnail.
        return ShareImageService.ShareImageUtils.createPreview(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareModel.ShareData shareObject) {
        Object apply = PatchProxy.applyOneRefs(shareObject, this, AbstractQzoneShare.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return ShareImageService.ShareImageUtils.createThumbnail(this, shareObject);
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareModel.ShareData shareObject) {
        Object apply = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareObject, this, AbstractQzoneShare.class, "8");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return ShareImageService.ShareImageUtils.processPicture(this, shareImageProcessor, bitmap, shareObject);
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int quality) {
        Object applyObjectInt = PatchProxy.applyObjectInt(AbstractQzoneShare.class, "9", this, bitmap, quality);
        if (applyObjectInt != PatchProxyResult.class) {
            return (byte[]) applyObjectInt;
        }
        // Quality is passed through without range checks, and a null bitmap is forwarded to the
        // helper as is.
        return ShareImageService.ShareImageUtils.compressToBytes(this, bitmap, quality);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int quality, @NotNull File file) throws IOException {
        Object applyObjectIntObject = PatchProxy.applyObjectIntObject(AbstractQzoneShare.class, "10", this, bitmap, quality, file);
        if (applyObjectIntObject != PatchProxyResult.class) {
            return (File) applyObjectIntObject;
        }
        return ShareImageService.ShareImageUtils.saveBitmapToFile(this, bitmap, quality, file);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object apply = PatchProxy.applyOneRefs(bitmap, this, AbstractQzoneShare.class, "11");
        if (apply != PatchProxyResult.class) {
            return (Bitmap.CompressFormat) apply;
        }
        return ShareImageService.ShareImageUtils.getCompressFormat(this, bitmap);
    }

    @Override
    public void onShareStart(@NotNull PerformanceStat stat) {
        if (PatchProxy.applyVoidOneRefs(stat, this, AbstractQzoneShare.class, "12")) {
            return;
        }
        // Called from the subscribe path just before execute; onShareEnd follows right after it.
        ShareImageService.ShareImageUtils.onStatStart(this, stat);
    }

    @Override
    public void onShareEnd(@NotNull PerformanceStat stat) {
        if (PatchProxy.applyVoidOneRefs(stat, this, AbstractQzoneShare.class, "13")) {
            return;
        }
        ShareImageService.ShareImageUtils.onStatEnd(this, stat);
    }

    @Override
    public void onShareConfigReady(@NotNull ShareConfiguration conf) {
        if (PatchProxy.applyVoidOneRefs(conf, this, AbstractQzoneShare.class, "14")) {
            return;
        }
        // Runs last in the subscribe path, after the end stat, with the same configuration that
        // onComplete emits.
        ShareImageService.ShareImageUtils.applyConfig(this, conf);
    }
}
