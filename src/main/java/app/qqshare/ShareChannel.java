/*
 * Describes two Tencent-backed share channels, QQ and Qzone, and turns a share request into an
 * RxJava Observable. ChannelRegistry holds both channels' fixed ShareInfo values and one lazily
 * built Tencent instance that every share reuses. ShareBundles builds the parameter Bundle from
 * the model's ShareConfig and the channel's useImageUrl choice, then wraps the share in a cold
 * Observable. On subscribe, the Observable registers a QqActivityResultListener and posts a
 * QqShareRunnable. Both hold the same QqShareListener, which feeds the emitter when the SDK
 * reports back.
 */
package app.qqshare;

import io.reactivex.ObservableOnSubscribe;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.tauth.Tencent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import share.model.ShareModel.ShareConfig;
import app.share.operation.ShareInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

import install.QqInstallChecker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmDefault;

import util.FloatUtils;

import kotlin.collections.CollectionsKt;

/**
 * Implemented by a share target. useImageUrl and getForward are the only members ShareBundles
 * reads from it.
 */
public interface ShareChannel {

    /**
     * Static entry point to the single registry; QqShareRunnable reaches the Tencent instance
     * through it.
     */
    @NotNull
    ChannelRegistry REGISTRY = ChannelRegistry.INSTANCE;

    /**
     * Holds no state apart from the lazy Tencent holder. Its QQ and QZONE channels are static, so
     * every caller sees the same two objects.
     */
    final class ChannelRegistry {
        public static final ChannelRegistry INSTANCE = new ChannelRegistry();

        /**
         * Fixed QQ channel description. Its getters return the fields set in the initializer, and
         * several do so under a different name: getShareUrl gives shareKey, getActionUrl gives
         * channelName and getTitleRes2 gives position. Nothing here assigns shareable or
         * longVideo, so both stay false.
         */
        @NotNull
        public static final ShareInfo QQ = new ShareInfo() {
            public boolean shareable;
            public boolean longVideo;
            @NotNull
            public KwaiOp kwaiOp;
            @NotNull
            public String shareKey;
            public int shareType;
            public int requestCode;
            @NotNull
            public String shareId;
            @NotNull
            public String shareMode;
            @NotNull
            public String channelName;
            public int titleRes;
            public int iconRes;
            public int position;

            {
                // When PatchProxy claims the initializer, none of these assignments run and every
                // field keeps its default of null, 0 or false.
                if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                    kwaiOp = KwaiOp.FORWARD_QQ;
                    shareKey = "qq2.0";
                    shareType = 6;
                    requestCode = 4;
                    shareId = "qq2.0";
                    shareMode = "share_qqms";
                    channelName = "qq";
                    titleRes = 2131771344;
                    iconRes = 2131234607;
                    position = 4;
                }
            }

            @Override
            public boolean isShareable() { return shareable; }

            @Override
            @NotNull
            public String getShareMode() { return shareMode; }

            @Override
            public int getShareType() { return shareType; }

            @Override
            @NotNull
            public String getShareUrl() { return shareKey; }

            @Override
            @NotNull
            public KwaiOp getShareOp() { return kwaiOp; }

            @Override
            public int getIconRes() { return iconRes; }

            @Override
            public int getTitleRes() { return titleRes; }

            @Override
            public int getTitleRes2() { return position; }

            @Override
            public boolean isLongVideo() { return longVideo; }

            @Override
            @NotNull
            public String getActionUrl() { return channelName; }

            @Override
            @NotNull
            public String getShareId() { return shareId; }

            @Override
            public int getRequestCode() { return requestCode; }

            @Override
            public boolean isImageShare() {
                // PatchProxyResult.class marks that there is no patched value; any other result is
                // cast and returned as it is. Unpatched, this channel is never an image share.
                Object result = PatchProxy.apply(this, getClass(), "3");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                return false;
            }

            @Override
            public boolean isEnabled() {
                // Unpatched, isEnabled returns false. getText and getLabel below follow the same
                // pattern and return an empty string.
                Object result = PatchProxy.apply(this, getClass(), "4");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                return false;
            }

            @Override
            @NotNull
            public String getText() {
                Object result = PatchProxy.apply(this, getClass(), "6");
                if (result != PatchProxyResult.class) {
                    return (String) result;
                }
                return "";
            }

            @Override
            @NotNull
            public String getLabel() {
                Object result = PatchProxy.apply(this, getClass(), "5");
                if (result != PatchProxyResult.class) {
                    return (String) result;
                }
                return "";
            }

            @Override
            public boolean isPlatformAvailable() {
                Object result = PatchProxy.apply(this, getClass(), "2");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                // Unpatched, availability is decided by QqInstallChecker using the context held by
                // KwaiOperator.
                return QqInstallChecker.isQqInstalled(KwaiOperator.Companion.getContext(), true);
            }

            // Both channels report the same package name, so the package name alone does not tell
            // them apart.
            @Override
            @Nullable
            public String getPackageName() { return "com.tencent.mobileqq"; }
        };

        /**
         * Fixed Qzone channel with the same getter mapping as QQ. Its values differ: requestCode 3
         * and shareType 4 here against 4 and 6 for QQ, and getTitleRes2 yields 5 against 4.
         */
        @NotNull
        public static final ShareInfo QZONE = new ShareInfo() {
            public boolean shareable;
            public boolean longVideo;
            @NotNull
            public KwaiOp kwaiOp;
            @NotNull
            public String shareKey;
            public int requestCode;
            public int shareType;
            @NotNull
            public String shareId;
            @NotNull
            public String shareMode;
            @NotNull
            public String channelName;
            public int titleRes;
            public int iconRes;
            public int position;

            {
                // Same guard as the QQ initializer: a patched initializer leaves all fields at
                // their defaults.
                if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                    kwaiOp = KwaiOp.FORWARD_QZONE;
                    shareKey = "qz";
                    requestCode = 3;
                    shareType = 4;
                    shareId = "qzone";
                    shareMode = "share_qzone";
                    channelName = "qz";
                    titleRes = 2131771379;
                    iconRes = 2131234609;
                    position = 5;
                }
            }

            @Override
            public boolean isShareable() { return shareable; }

            @Override
            @NotNull
            public String getShareMode() { return shareMode; }

            @Override
            public int getShareType() { return shareType; }

            @Override
            @NotNull
            public String getShareUrl() { return shareKey; }

            @Override
            @NotNull
            public KwaiOp getShareOp() { return kwaiOp; }

            @Override
            public int getIconRes() { return iconRes; }

            @Override
            public int getTitleRes() { return titleRes; }

            @Override
            public int getTitleRes2() { return position; }

            @Override
            public boolean isLongVideo() { return longVideo; }

            @Override
            @NotNull
            public String getActionUrl() { return channelName; }

            @Override
            @NotNull
            public String getShareId() { return shareId; }

            @Override
            public int getRequestCode() { return requestCode; }

            @Override
            public boolean isImageShare() {
                Object result = PatchProxy.apply(this, getClass(), "3");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                return false;
            }

            @Override
            public boolean isEnabled() {
                Object result = PatchProxy.apply(this, getClass(), "4");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                return false;
            }

            @Override
            @NotNull
            public String getText() {
                Object result = PatchProxy.apply(this, getClass(), "6");
                if (result != PatchProxyResult.class) {
                    return (String) result;
                }
                return "";
            }

            @Override
            @NotNull
            public String getLabel() {
                Object result = PatchProxy.apply(this, getClass(), "5");
                if (result != PatchProxyResult.class) {
                    return (String) result;
                }
                return "";
            }

            @Override
            public boolean isPlatformAvailable() {
                Object result = PatchProxy.apply(this, getClass(), "2");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                // Unpatched, Qzone availability uses its own checker call rather than the QQ
                // install check.
                return QqInstallChecker.isQzoneAvailable(KwaiOperator.Companion.getContext());
            }

            @Override
            @Nullable
            public String getPackageName() { return "com.tencent.mobileqq"; }
        };

        /**
         * Built by TencentInstanceProvider on the first getValue call. Kotlin's lazy with no mode
         * argument synchronizes that first call, so all shares use one instance.
         */
        @NotNull
        public static final Lazy<Tencent> tencent = LazyKt.lazy(TencentInstanceProvider.INSTANCE);

        @NotNull
        public final Tencent getTencent() {
            // A patched result replaces the shared instance for this call only. Otherwise the lazy
            // value is returned, and it is created if needed.
            Object result = PatchProxy.apply(this, ChannelRegistry.class, "1");
            if (result != PatchProxyResult.class) {
                return (Tencent) result;
            }
            return tencent.getValue();
        }

        @NotNull
        public final ShareInfo getQqChannel() { return QQ; }

        @NotNull
        public final ShareInfo getQzoneChannel() { return QZONE; }

        /**
         * true selects QQ and false selects Qzone, the same mapping QqShareRunnable uses for its
         * useQq flag.
         */
        @NotNull
        public final ShareInfo channelFor(boolean isQq) {
            return isQq ? QQ : QZONE;
        }
    }

    /**
     * Decides both the cflag value and how image data is laid out in the Bundle.
     */
    boolean useImageUrl();

    /**
     * The ShareInfo passed to OperationModel.getShareConfig to pick this channel's title, summary,
     * link and cover.
     */
    @NotNull
    ShareInfo getForward();

    @JvmDefault
    @NotNull
    Observable<OperationModel> createShareOperation(@NotNull KwaiOperator operator);

    @JvmDefault
    @NotNull
    Observable<OperationModel> shareWithActivity(@NotNull OperationModel model, @NotNull GifshowActivity activity);

    @JvmDefault
    @NotNull
    Observable<OperationModel> createForwardOperation(@NotNull KwaiOperator operator);

    @JvmDefault
    @NotNull
    Observable<OperationModel> createQzoneOperation(@NotNull KwaiOperator operator);

    @JvmDefault
    @NotNull
    Observable<OperationModel> createOperationWithText(@NotNull KwaiOperator operator, @Nullable String text);

    @JvmDefault
    void onShareResult(@NotNull OperationModel model);

    /**
     * Static helpers that build the Tencent share Bundle and the Observable that performs the
     * share. They keep no state between calls.
     */
    final class ShareBundles {
        @NotNull
        public static Bundle buildShareBundle(@NotNull ShareChannel channel, @NotNull OperationModel model) {
            Object result = PatchProxy.applyTwoRefs(channel, model, null, ShareBundles.class, "1");
            if (result != PatchProxyResult.class) {
                return (Bundle) result;
            }
            // Builds in order: first the base bundle with appName and cflag, then req_type 1, then
            // the text and link from the channel's ShareConfig, and last the image data.
            Bundle bundle = createBaseBundle(channel);
            ShareConfig config = model.getShareConfig(channel.getForward());
            bundle.putInt("req_type", 1);
            bundle.putString("title", config.mTitle);
            bundle.putString("summary", config.mSubTitle);
            bundle.putString("targetUrl", config.mShareUrl);
            // Both the remote cover URL and the local cover file are offered, and putImageData
            // decides which are used.
            putImageData(channel, bundle, config.mCoverUrl, model.getCoverFile());
            return bundle;
        }

        @NotNull
        public static Bundle createBaseBundle(@NotNull ShareChannel channel) {
            Object result = PatchProxy.applyOneRefs(channel, null, ShareBundles.class, "3");
            if (result != PatchProxyResult.class) {
                return (Bundle) result;
            }
            Bundle bundle = new Bundle();
            // appName is read from a string resource through KwaiOperator's context, so that
            // context must be available before any bundle is built.
            bundle.putString("appName", KwaiOperator.Companion.getContext().getString(2131762294));
            // Example: a channel whose useImageUrl returns true gets cflag 0, and any other
            // channel gets 1.
            bundle.putInt("cflag", channel.useImageUrl() ? 0 : 1);
            return bundle;
        }

        public static void putImageData(@NotNull ShareChannel channel, @NotNull Bundle bundle, @Nullable String coverUrl, @Nullable File localImage) {
            if (PatchProxy.applyVoidFourRefs(channel, bundle, coverUrl, localImage, null, ShareBundles.class, "2")) {
                return;
            }
            // There are two layouts. With useImageUrl, the remote and local image go under
            // separate string keys. Without it, one imageUrl string list is written.
            if (channel.useImageUrl()) {
                // Each key is written only when its source is non-null, so both, one or neither
                // may appear.
                if (coverUrl != null) {
                    bundle.putString("imageUrl", coverUrl);
                }
                if (localImage != null) {
                    String path = localImage.getAbsolutePath();
                    if (path != null) {
                        bundle.putString("imageLocalUrl", path);
                    }
                }
            } else {
                // The list always holds exactly one element: the cover URL if present, otherwise
                // the local file's path, otherwise null. Example: no cover URL and a file at
                // /sdcard/a.jpg gives [/sdcard/a.jpg], and neither source gives [null].
                ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{coverUrl != null ? coverUrl : (localImage != null ? localImage.getAbsolutePath() : null)});
                bundle.putStringArrayList("imageUrl", list);
            }
        }

        @NotNull
        public static Observable<OperationModel> createShareObservable(
                @NotNull ShareChannel channel,
                @NotNull OperationModel model,
                @NotNull GifshowActivity activity,
                @NotNull Bundle bundle,
                boolean isQqShare) {
            if (PatchProxy.isSupport(ShareBundles.class)) {
                Object result = PatchProxy.apply(new Object[]{channel, model, activity, bundle, isQqShare}, null, ShareBundles.class, "4");
                if (result != PatchProxyResult.class) {
                    return (Observable<OperationModel>) result;
                }
            }
            // Observable.create makes the share lazy. Nothing is registered or posted until
            // subscription, and each subscription starts a separate share with its own listener.
            Observable<OperationModel> observable = Observable.create(new ObservableOnSubscribe<OperationModel>() {
                @Override
                public final void subscribe(@NotNull ObservableEmitter<OperationModel> emitter) {
                    if (PatchProxy.applyVoidOneRefs(emitter, this, getClass(), "1")) {
                        return;
                    }
                    // The result listener and the runnable share one listener, so whichever
                    // Tencent callback fires lands on this subscription's emitter.
                    QqShareListener listener = new QqShareListener(emitter, model);
                    GifshowActivity hostActivity = activity;
                    // The result listener is added before the share is posted, so it is already in
                    // place when the posted share runs. It removes itself after the first result.
                    hostActivity.addActivityResultListener(new QqActivityResultListener(hostActivity, listener));
                    // isQqShare becomes the runnable's useQq flag: true shares to QQ, false to
                    // Qzone.
                    FloatUtils.post(new QqShareRunnable(isQqShare, activity, bundle, listener));
                }
            });
            return observable;
        }

        public static Observable createShareObservableDefault(
                ShareChannel channel, OperationModel model, GifshowActivity activity, Bundle bundle, boolean useImageUrl, int mask, Object obj) {
            // When bit 8 of mask is set, the passed boolean is replaced by channel.useImageUrl().
            // Example: with mask 8 and useImageUrl() returning true, true is passed as isQqShare,
            // so the share goes to QQ.
            if ((mask & 8) != 0) {
                useImageUrl = channel.useImageUrl();
            }
            return createShareObservable(channel, model, activity, bundle, useImageUrl);
        }
    }
}
