/*
 * Base for QQ share operations that go through a QQ request builder and the platform listener
 * registered under qq. createShareObservable builds the request right away: it derives a request
 * type from getShareMode, takes the share type from the subclass, and lets createRequest fill the
 * builder. The returned Observable then, on each subscription, attaches a callback that turns QQ
 * outcomes into one configuration item or an error, and hands the built request to the listener.
 * The image, compression, fill and stat methods all forward to ShareImageService.ShareImageUtils
 * with this instance.
 */
package app.share2;

import io.reactivex.ObservableOnSubscribe;

import android.app.Activity;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.kwai.sharelib.exception.ForwardNotSupportedException;

import kotlin.jvm.internal.Intrinsics;
import app.log5.ShareCallback;
import app.log5.ShareListener;
import app.log5.ShareManager;
import app.share.report.PerformanceStat;
import share.model.ShareModel.ShareData;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import qqshare.QqShareRequestBuilder;
import share.panel.BaseShareOperation;
import share.panel.ShareConfiguration;
import share.panel.ShareImageProcessor;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class QqShareBase extends BaseShareOperation implements ShareImageService {

    public QqShareBase(@NotNull ShareData shareData, @NotNull ShareConfiguration ksConf) {
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(ksConf, "ksConf");
    }

    @NotNull
    public abstract QqShareRequestBuilder createRequest(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException;

    /**
     * Passed as the third constructor argument of QqShareRequestBuilder; QqWebPageShare returns 2.
     */
    public abstract int getShareType();

    @Override
    @NotNull
    public Observable<ShareConfiguration> createShareObservable() throws IOException {
        // A patch result replaces the entire observable, so none of the request building below
        // happens.
        Object result = PatchProxy.apply(this, QqShareBase.class, "2");
        if (result != PatchProxyResult.class) {
            return (Observable<ShareConfiguration>) result;
        }
        ShareData shareData = this.getShareData();
        Activity activity = this.getConfiguration().getCurrentActivity();
        // The request type has its own patch slot, so it can be patched apart from the rest of
        // this method.
        Object requestTypeResult = PatchProxy.apply(this, QqShareBase.class, "1");
        int requestType;
        if (requestTypeResult != PatchProxyResult.class) {
            requestType = ((Number) requestTypeResult).intValue();
        } else {
            // SYSTEM mode maps to request type 1, any other mode to 2
            String shareMode = this.getShareMode();
            // The hash test is only a fast filter and equals decides; for example mode APP fails
            // the hash test and gives 2, while mode SYSTEM passes both tests and gives 1.
            requestType = shareMode.hashCode() != -1833998801 || !shareMode.equals("SYSTEM") ? 2 : 1;
        }
        int shareType = this.getShareType();
        // createRequest runs here, eagerly and not inside subscribe, so the builder is filled once
        // even if nothing ever subscribes.
        QqShareRequestBuilder builder = createRequest(shareData, new QqShareRequestBuilder(activity, requestType, shareType));
        Observable observable = Observable.create(new ObservableOnSubscribe<ShareConfiguration>() {
            @Override
            public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
                // A patch can take over the whole subscription, in which case no callback is set
                // and nothing is emitted.
                if (PatchProxy.applyVoidOneRefs(emitter, (Object)this, (Class)this.getClass(), (String)"1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // Maps each QQ outcome onto the emitter: cancel, start and error become onError,
                // while completion emits the current configuration and then completes.
                ShareCallback callback = new ShareCallback() {

                    @Override
                    public void onCancel() {
                        if (PatchProxy.applyVoid((Object)this, (Class)this.getClass(), (String)"2")) {
                            return;
                        }
                        // A cancel reaches subscribers as a ForwardCancelException rather than a
                        // generic error.
                        emitter.onError((Throwable)new ForwardCancelException("cancel qq share", null, null, 6, null));
                    }

                    @Override
                    public void onStart() {
                        if (PatchProxy.applyVoid((Object)this, (Class)this.getClass(), (String)"4")) {
                            return;
                        }
                        emitter.onError((Throwable)new ForwardNotSupportedException("not support share type", null, 2, null));
                    }

                    @Override
                    public void onError(@Nullable Integer errCode, @Nullable String errMsg) {
                        if (PatchProxy.applyVoidTwoRefs(errCode, errMsg, (Object)this, (Class)this.getClass(), (String)"3")) {
                            return;
                        }
                        // Either value may be null and is then printed as null, e.g. errCode=null
                        // errMsg=timeout.
                        emitter.onError((Throwable)new RuntimeException("errCode=" + errCode + " errMsg=" + errMsg));
                    }

                    @Override
                    public void onComplete(@Nullable Object result) {
                        if (PatchProxy.applyVoidOneRefs(result, (Object)this, (Class)this.getClass(), (String)"1")) {
                            return;
                        }
                        // Reads the configuration when completion arrives, not when the observable
                        // was created.
                        emitter.onNext(QqShareBase.this.getConfiguration());
                        emitter.onComplete();
                    }
                };
                // Set before build() below, so the request handed to the platform is built after
                // the callback is attached.
                builder.setListener(callback);
                // Looks the platform up at subscription time; a null result makes the stream fail
                // at once with ForwardNotSupportedException.
                ShareListener shareListener = ShareManager.getInstance().getPlatform("qq");
                if (shareListener != null) {
                    QqShareBase outer = QqShareBase.this;
                    PerformanceStat performanceStat = outer.getConfiguration().getPerformanceStat();
                    Objects.requireNonNull(outer);
                    // Inlines onShareEnd, including its patch id 12, so a patch of that method
                    // also applies here.
                    if (!PatchProxy.applyVoidOneRefs(performanceStat, outer, QqShareBase.class, "12")) {
                        Intrinsics.checkNotNullParameter(performanceStat, "ksSharePerformanceStat");
                        ShareImageService.ShareImageUtils.onStatEnd(outer, performanceStat);
                    }
                    // Executes the built request; outcomes come back through the callback above.
                    shareListener.execute(builder.build());
                    QqShareBase outer2 = QqShareBase.this;
                    PerformanceStat performanceStat2 = outer2.getConfiguration().getPerformanceStat();
                    Objects.requireNonNull(outer2);
                    // Inlines onShareStart with patch id 13, run after the request has been handed
                    // to the listener.
                    if (!PatchProxy.applyVoidOneRefs(performanceStat2, outer2, QqShareBase.class, "13")) {
                        Intrinsics.checkNotNullParameter(performanceStat2, "ksSharePerformanceStat");
                        ShareImageService.ShareImageUtils.onStatStart(outer2, performanceStat2);
                    }
                    QqShareBase outer3 = QqShareBase.this;
                    ShareConfiguration conf = outer3.getConfiguration();
                    Objects.requireNonNull(outer3);
                    // Inlines onShareConfigReady with patch id 14, as the last step after a
                    // successful lookup.
                    if (!PatchProxy.applyVoidOneRefs(conf, outer3, QqShareBase.class, "14")) {
                        Intrinsics.checkNotNullParameter(conf, "conf");
                        ShareImageService.ShareImageUtils.applyConfig(outer3, conf);
                    }
                } else {
                    // Without a registered listener the request is never executed and the callback
                    // never fires.
                    emitter.onError((Throwable)new ForwardNotSupportedException("not find qqShareApi", null, 2, null));
                }
            }
        });
        // Throws if Observable.create returned null; the message is only a label for that check.
        Intrinsics.checkNotNullExpressionValue((Object)observable, "Observable.create { emit\u2026 find qqShareApi\"))\n    }");
        return observable;
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillRequestBuilder(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder, boolean withText) throws IOException {
        Object result = PatchProxy.applyObjectObjectBoolean(QqShareBase.class, "3", this, shareData, requestBuilder, withText);
        if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        // Forwards to the shared helper; QqWebPageShare calls this with withText true.
        return ShareImageService.ShareImageUtils.fillRequestBuilder(this, shareData, requestBuilder, withText);
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillRequestWithConf(@NotNull ShareData shareData, @NotNull ShareConfiguration ksConf, @NotNull QqShareRequestBuilder requestBuilder, boolean withText) throws IOException {
        // The patch lookup runs only when PatchProxy.isSupport returns true for this class.
        if (PatchProxy.isSupport(QqShareBase.class)) {
            Object result = PatchProxy.applyFourRefs(shareData, ksConf, requestBuilder, withText, this, QqShareBase.class, "5");
            if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(ksConf, "ksConf");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        // Forwards with the configuration given explicitly instead of read from
        // getConfiguration().
        return ShareImageService.ShareImageUtils.fillRequestWithConf(this, shareData, ksConf, requestBuilder, withText);
    }

    @Override
    @NotNull
    public QqShareRequestBuilder fillShareRequest(@NotNull ShareData shareData, @NotNull QqShareRequestBuilder requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqShareBase.class, "4");
        if (result != PatchProxyResult.class) return (QqShareRequestBuilder)result;
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        // Forwards to ShareImageUtils.fillImageFile; no text flag or configuration is passed.
        return ShareImageService.ShareImageUtils.fillImageFile(this, shareData, requestBuilder);
    }

    @Override
    @Nullable
    public File saveBitmapToFile(@Nullable Bitmap bitmap, int quality, @NotNull File parent) throws IOException {
        Object result = PatchProxy.applyObjectIntObject(QqShareBase.class, "10", this, bitmap, quality, parent);
        if (result != PatchProxyResult.class) return (File)result;
        Intrinsics.checkNotNullParameter((Object)parent, "parent");
        // bitmap may be null; only parent is checked, and the helper decides what a null bitmap
        // yields.
        return ShareImageService.ShareImageUtils.saveBitmapToFile(this, bitmap, quality, parent);
    }

    @Override
    @Nullable
    public byte[] compressBitmap(@Nullable Bitmap bitmap, int quality) {
        Object result = PatchProxy.applyObjectInt(QqShareBase.class, "9", this, bitmap, quality);
        if (result != PatchProxyResult.class) return (byte[])result;
        // Neither argument is checked here, so a null bitmap reaches the helper as is.
        return ShareImageService.ShareImageUtils.compressToBytes(this, bitmap, quality);
    }

    @Override
    @NotNull
    public Bitmap.CompressFormat getCompressFormat(@NotNull Bitmap bitmap) {
        Object result = PatchProxy.applyOneRefs(bitmap, this, QqShareBase.class, "11");
        if (result != PatchProxyResult.class) return (Bitmap.CompressFormat)result;
        Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
        // Delegates so the format is chosen per bitmap by the shared helper.
        return ShareImageService.ShareImageUtils.getCompressFormat(this, bitmap);
    }

    @Override
    @Nullable
    public Bitmap applyBitmapHandler(@NotNull ShareImageProcessor shareImageProcessor, @Nullable Bitmap bitmap, @NotNull ShareData shareData) {
        Object result = PatchProxy.applyThreeRefs(shareImageProcessor, bitmap, shareData, this, QqShareBase.class, "8");
        if (result != PatchProxyResult.class) return (Bitmap)result;
        Intrinsics.checkNotNullParameter((Object)shareImageProcessor, "$this$handlePic");
        Intrinsics.checkNotNullParameter((Object)shareData, "shareObject");
        // The labels in these checks differ from the Java names, so a null failure names the
        // processor as $this$handlePic and the data as shareObject.
        return ShareImageService.ShareImageUtils.processPicture(this, shareImageProcessor, bitmap, shareData);
    }

    @Override
    @Nullable
    public Bitmap decodeCoverBitmap(@NotNull ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, QqShareBase.class, "7");
        if (result != PatchProxyResult.class) return (Bitmap)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareObject");
        // Cover and picture decoding use separate helpers, createThumbnail here and createPreview
        // below.
        return ShareImageService.ShareImageUtils.createThumbnail(this, shareData);
    }

    @Override
    @Nullable
    public Bitmap decodePicBitmap(@NotNull ShareData shareData) {
        Object result = PatchProxy.applyOneRefs(shareData, this, QqShareBase.class, "6");
        if (result != PatchProxyResult.class) return (Bitmap)result;
        Intrinsics.checkNotNullParameter((Object)shareData, "shareObject");
        return ShareImageService.ShareImageUtils.createPreview(this, shareData);
    }

    @Override
    public void onShareStart(@NotNull PerformanceStat performanceStat) {
        if (PatchProxy.applyVoidOneRefs((Object)performanceStat, (Object)this, QqShareBase.class, (String)"13")) {
            return;
        }
        Intrinsics.checkNotNullParameter((Object)performanceStat, "ksSharePerformanceStat");
        ShareImageService.ShareImageUtils.onStatStart(this, performanceStat);
    }

    @Override
    public void onShareEnd(@NotNull PerformanceStat performanceStat) {
        if (PatchProxy.applyVoidOneRefs((Object)performanceStat, (Object)this, QqShareBase.class, (String)"12")) {
            return;
        }
        Intrinsics.checkNotNullParameter((Object)performanceStat, "ksSharePerformanceStat");
        // The same body runs inline in the subscription, before the request is executed.
        ShareImageService.ShareImageUtils.onStatEnd(this, performanceStat);
    }

    @Override
    public void onShareConfigReady(@NotNull ShareConfiguration conf) {
        if (PatchProxy.applyVoidOneRefs((Object)conf, (Object)this, QqShareBase.class, (String)"14")) {
            return;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        ShareImageService.ShareImageUtils.applyConfig(this, conf);
    }

    @Override
    @NotNull
    public String getShareId() {
        // Platform key for this operation; it matches the key the subscription uses to look up the
        // listener.
        return "qq";
    }
}
