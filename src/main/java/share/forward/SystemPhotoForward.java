/*
 * Share target that sends an operation's share image to a system app as a content URI, after
 * asking for storage permissions. forwardTo is the entry point: it requests both permissions, then
 * on grant prepares the cover and hands off to SystemPhotoUriMapper, which turns the image file
 * into a URI and starts the image share, logging through QrCodeDownloadLogger. On denial it routes
 * the model through PermissionGrantChecker so the chain fails. Many other members delegate to
 * ShareTarget.ShareIntents or CoverProvider.CoverDefaults, most first letting PatchProxy return a
 * replacement result under a string id.
 */
package share.forward;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kwai.framework.ui.popupmanager.dialog.PermissionDialogHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import scheduler.AppSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import app.rx.ThrowingFunction;

import toast.ToastUtils;

import logging.AppLogger;

import app.share.operation.BaseShareOperation;
import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.share8.CoverProvider;
import app.share8.ShareTarget;

public final class SystemPhotoForward extends BaseShareOperation implements ShareTarget, CoverProvider {
    /**
     * The same ShareInfo also handed to the superclass; returned by getForward.
     */
    @NotNull
    public final ShareInfo forward;
    /**
     * Returned unchanged by getPlatformName.
     */
    @NotNull
    public final String platform;

    /**
     * Returned unchanged by getIconRes.
     */
    public final int iconRes;

    public SystemPhotoForward(@NotNull String platform, @NotNull ShareInfo shareInfo, int iconRes) {
        // Passes the ShareInfo up with the other arguments fixed; the same object is kept in
        // forward.
        super(shareInfo, 0, 0, null, null, false, 62, null);
        this.platform = platform;
        this.forward = shareInfo;
        this.iconRes = iconRes;
    }

    @Override
    @NotNull
    public Observable<OperationModel> shareImage(@NotNull String packageName, @NotNull String displayName, @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel, @NotNull Uri uri) {
        // The argument array is built and the patch asked only when isSupport2 reports one for id
        // "4". onMethodExit is called once the default share has been built. SystemPhotoUriMapper
        // repeats this same sequence.
        if (PatchProxy.isSupport2(SystemPhotoForward.class, "4")) {
            Object apply = PatchProxy.apply(new Object[]{packageName, displayName, gifshowActivity, operationModel, uri}, this, SystemPhotoForward.class, "4");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        // Delegates to the shared ShareIntents helper, passing this target along with the caller's
        // package, display name and URI.
        Observable<OperationModel> shareImage3 = ShareTarget.ShareIntents.shareImage3(this, packageName, displayName, gifshowActivity, operationModel, uri);
        PatchProxy.onMethodExit(SystemPhotoForward.class, "4");
        return shareImage3;
    }

    @Override
    @NotNull
    public Observable<OperationModel> shareText(@NotNull String packageName, @NotNull String displayName, @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel, @NotNull String text) {
        // Same patch sequence as shareImage, under id "5"; forwardTo never calls this text path.
        if (PatchProxy.isSupport2(SystemPhotoForward.class, "5")) {
            Object apply = PatchProxy.apply(new Object[]{packageName, displayName, gifshowActivity, operationModel, text}, this, SystemPhotoForward.class, "5");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        Observable<OperationModel> shareText3 = ShareTarget.ShareIntents.shareText3(this, packageName, displayName, gifshowActivity, operationModel, text);
        PatchProxy.onMethodExit(SystemPhotoForward.class, "5");
        return shareText3;
    }

    @Override
    @Nullable
    public Bitmap loadCachedCover(@NotNull OperationModel operationModel) {
        // Patch id "11". The result may be null, as the annotation allows.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SystemPhotoForward.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.drawCoverWithTag(this, operationModel);
    }

    @Override
    public int getDefaultCoverResId() {
        Object apply = PatchProxy.apply(this, SystemPhotoForward.class, "8");
        // A fixed drawable resource id unless patched under "8".
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : 2131233287;
    }

    @Override
    @NotNull
    public String getDisplayName() {
        Object apply = PatchProxy.apply(this, SystemPhotoForward.class, "7");
        // Patch id "7". SystemPhotoUriMapper repeats this lookup directly, so a patch for "7"
        // changes both places.
        return apply != PatchProxyResult.class ? (String) apply : ShareTarget.ShareIntents.getActivityName(this);
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    @NotNull
    public ShareInfo getForward() {
        return this.forward;
    }

    @Override
    public int getRequestCode2() {
        Object apply = PatchProxy.apply(this, SystemPhotoForward.class, "3");
        // Request code 2456 unless patched, the same value SystemTextForward uses.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : 2456;
    }

    @Override
    public int getShareType2() {
        // Returns 6 with no patch hook; SystemTextForward returns 3.
        return 6;
    }

    @Override
    @NotNull
    public String getPlatformName() {
        return this.platform;
    }

    @Override
    @NotNull
    public String getPackageName2() {
        Object apply = PatchProxy.apply(this, SystemPhotoForward.class, "6");
        // Patch id "6", also repeated in SystemPhotoUriMapper.
        return apply != PatchProxyResult.class ? (String) apply : ShareTarget.ShareIntents.getPackageName(this);
    }

    @Override
    @NotNull
    public Bitmap getDefaultCover() {
        Object apply = PatchProxy.apply(this, SystemPhotoForward.class, "13");
        // Patch id "13"; otherwise CoverDefaults loads the cover for this target.
        return apply != PatchProxyResult.class ? (Bitmap) apply : CoverProvider.CoverDefaults.loadDefaultCover(this);
    }

    @Override
    @NotNull
    public Observable<OperationModel> prepareShareCover(@NotNull OperationModel operationModel) {
        // Patch id "9". forwardTo repeats this lookup when preparing its cover.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SystemPhotoForward.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.prepareShareCover(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverForShare(@NotNull OperationModel operationModel) {
        // Delegates to CoverDefaults.downloadCoverForMini, the same helper the unpatched
        // downloadCoverForMini override at the end uses.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SystemPhotoForward.class, "12");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverFromNet(@NotNull OperationModel operationModel) {
        // Patch id "10"; otherwise the helper fetches the cover over the network.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SystemPhotoForward.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.downloadCoverFromNet(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> forwardTo(@NotNull KwaiOperator kwaiOperator) {
        // Patch id "1" can replace the whole forward flow.
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, SystemPhotoForward.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        AppLogger.get().log("SystemPhotoForward", "getShareConfig start");
        // Both storage permissions are requested together, and the emitted Boolean picks the
        // branch. Whatever Observable the branch yields then passes through toForwardTransformer
        // for this operator and target.
        Observable compose = PermissionDialogHelper.requestPermissions(kwaiOperator.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").flatMap(new ThrowingFunction() {
            @Override
            public Object apply(Object value) {
                Boolean isGranted = (Boolean) value;
                // The anonymous function has its own patch hook, keyed by its own class and id
                // "1".
                Object patched = PatchProxy.applyOneRefs(isGranted, this, getClass(), "1");
                ObservableSource result;
                if (patched != PatchProxyResult.class) {
                    result = (ObservableSource) patched;
                } else {
                    Observable shareObservable;
                    if (isGranted) {
                        ToastUtils.show(2131821824, 2131773195);
                        SystemPhotoForward photoForward = SystemPhotoForward.this;
                        KwaiOperator operator = kwaiOperator;
                        // Inlined photo share with its hotfix hook, then the inlined downloadCover2()
                        Object patchedShare = PatchProxy.applyOneRefs(operator, photoForward, SystemPhotoForward.class, "2");
                        if (patchedShare != PatchProxyResult.class) {
                            return (Observable) patchedShare;
                        }
                        OperationModel model = operator.getModel();
                        // Same patch id "9" as prepareShareCover, so a patch there also changes
                        // the cover used here.
                        Object patchedCover = PatchProxy.applyOneRefs(model, photoForward, SystemPhotoForward.class, "9");
                        Observable coverObservable = patchedCover != PatchProxyResult.class ? (Observable) patchedCover : CoverProvider.CoverDefaults.prepareShareCover(photoForward, model);
                        Scheduler scheduler = AppSchedulers.ASYNC;
                        // After the cover is ready, the mapping and share call run on ASYNC;
                        // subscribeOn starts the cover work on the same scheduler. The logger runs
                        // once per model the share emits.
                        shareObservable = coverObservable.observeOn(scheduler).flatMap(new SystemPhotoUriMapper(operator, photoForward)).doOnNext(QrCodeDownloadLogger.INSTANCE).subscribeOn(scheduler);
                    } else {
                        // The model is emitted once and PermissionGrantChecker throws, so the
                        // chain ends with an IOException instead of sharing.
                        shareObservable = Observable.just(kwaiOperator.getModel()).doOnNext(PermissionGrantChecker.INSTANCE);
                    }
                    result = shareObservable;
                }
                return result;
            }
        }).compose(OperatorForwardKt.toForwardTransformer(kwaiOperator, this));
        return compose;
    }

    /**
     * The only cover method here with no patch hook.
     */
    @Override
    public Observable<OperationModel> downloadCoverForMini(OperationModel operationModel) {
        return CoverProvider.CoverDefaults.downloadCoverForMini(this, operationModel);
    }
}
