/*
 * Share target that sends an operation's title and share URL as plain text to a system app.
 * forwardTo reads the ShareConfig for this target's ShareInfo and builds a title-plus-URL text,
 * shortening the title when a limit is set. It then looks up package and display name, starts the
 * text share through ShareIntents.shareText3 and wraps the result with the forward transformer.
 * Other members return fields or constants or delegate to ShareIntents; each patchable one first
 * lets PatchProxy supply a result under its own id.
 */
package share.forward;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

import util.text2.StringUtils;

import share.model.ShareModel;

import app.share.operation.BaseShareOperation;
import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareInfo;

import org.jetbrains.annotations.NotNull;

import app.share8.ShareTarget;

public final class SystemTextForward extends BaseShareOperation implements ShareTarget {
    /**
     * The same ShareInfo passed to the superclass; forwardTo uses it to pick the ShareConfig.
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

    public SystemTextForward(@NotNull String platform, @NotNull ShareInfo shareInfo, int iconRes) {
        // Passes the ShareInfo up with the other arguments fixed, the same call SystemPhotoForward
        // makes.
        super(shareInfo, 0, 0, null, null, false, 62, null);
        this.platform = platform;
        this.forward = shareInfo;
        this.iconRes = iconRes;
    }

    @Override
    @NotNull
    public Observable<OperationModel> shareText(@NotNull String packageName, @NotNull String displayName, @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel, @NotNull String text) {
        // Patch id "4". forwardTo repeats this exact sequence instead of calling this method.
        if (PatchProxy.isSupport2(SystemTextForward.class, "4")) {
            Object apply = PatchProxy.apply(new Object[]{packageName, displayName, gifshowActivity, operationModel, text}, this, SystemTextForward.class, "4");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        Observable<OperationModel> shareText3 = ShareTarget.ShareIntents.shareText3(this, packageName, displayName, gifshowActivity, operationModel, text);
        PatchProxy.onMethodExit(SystemTextForward.class, "4");
        return shareText3;
    }

    @Override
    @NotNull
    public Observable<OperationModel> shareImage(@NotNull String packageName, @NotNull String displayName, @NotNull GifshowActivity gifshowActivity, @NotNull OperationModel operationModel, @NotNull Uri uri) {
        // Patch id "3"; this class's own forward flow never uses the image path.
        if (PatchProxy.isSupport2(SystemTextForward.class, "3")) {
            Object apply = PatchProxy.apply(new Object[]{packageName, displayName, gifshowActivity, operationModel, uri}, this, SystemTextForward.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        Observable<OperationModel> shareImage3 = ShareTarget.ShareIntents.shareImage3(this, packageName, displayName, gifshowActivity, operationModel, uri);
        PatchProxy.onMethodExit(SystemTextForward.class, "3");
        return shareImage3;
    }

    @Override
    @NotNull
    public String getDisplayName() {
        Object apply = PatchProxy.apply(this, SystemTextForward.class, "6");
        // Patch id "6", repeated directly in forwardTo.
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
        Object apply = PatchProxy.apply(this, SystemTextForward.class, "2");
        // Request code 2456 unless patched, shared with SystemPhotoForward.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : 2456;
    }

    @Override
    public int getShareType2() {
        // Returns 3 with no patch hook, where SystemPhotoForward returns 6.
        return 3;
    }

    @Override
    @NotNull
    public String getPlatformName() {
        return this.platform;
    }

    @Override
    @NotNull
    public String getPackageName2() {
        // Patch id "5", repeated directly in forwardTo.
        Object apply = PatchProxy.apply(this, SystemTextForward.class, "5");
        return apply != PatchProxyResult.class ? (String) apply : ShareTarget.ShareIntents.getPackageName(this);
    }

    @Override
    @NotNull
    public Observable<OperationModel> forwardTo(@NotNull KwaiOperator kwaiOperator) {
        // Patch id "1" can replace the whole text forward.
        Object applyOneRefs = PatchProxy.applyOneRefs(kwaiOperator, this, SystemTextForward.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // The config is chosen by this target's ShareInfo, so each target can get its own title,
        // URL and limit.
        ShareModel.ShareConfig shareConfig = kwaiOperator.getModel().getShareConfig(getForward());
        // Only values above zero shorten the title. Zero or a negative value keeps the full title.
        int maxTitleLength = shareConfig.mH5MaxTitleLength;
        // Without a positive limit, the full title is kept and the URL goes on its own line:
        // title "abc" and URL "x" give "abc\nx".
        String text = shareConfig.mTitle + "\n" + shareConfig.mShareUrl;
        if (maxTitleLength > 0) {
            // Only the title goes through StringUtils.ellipsize with a "..." marker; the URL after
            // the newline is never shortened.
            text = StringUtils.ellipsize(shareConfig.mTitle, maxTitleLength, "...") + "\n" + shareConfig.mShareUrl;
        }
        // Inlined getPackageName2(), getDisplayName() and shareText(), each with its hotfix hook
        Object patchedPackageName = PatchProxy.apply(this, SystemTextForward.class, "5");
        String packageName = patchedPackageName != PatchProxyResult.class ? (String) patchedPackageName : ShareTarget.ShareIntents.getPackageName(this);
        Object patchedDisplayName = PatchProxy.apply(this, SystemTextForward.class, "6");
        String displayName = patchedDisplayName != PatchProxyResult.class ? (String) patchedDisplayName : ShareTarget.ShareIntents.getActivityName(this);
        GifshowActivity activity = kwaiOperator.getActivity();
        OperationModel model = kwaiOperator.getModel();
        Object patchedShare;
        Observable shareObservable;
        // The short-circuit && asks the patch only when isSupport2 reports one. onMethodExit runs
        // only on the default path, as in shareText.
        if (PatchProxy.isSupport2(SystemTextForward.class, "4") && (patchedShare = PatchProxy.apply(new Object[]{packageName, displayName, activity, model, text},
                this, SystemTextForward.class, "4")) != PatchProxyResult.class) {
            shareObservable = (Observable) patchedShare;
        } else {
            shareObservable = ShareTarget.ShareIntents.shareText3(this, packageName, displayName, activity, model, text);
            PatchProxy.onMethodExit(SystemTextForward.class, "4");
        }
        // Wraps the patched or default share with the forward transformer for this operator and
        // target.
        return shareObservable.compose(OperatorForwardKt.toForwardTransformer(kwaiOperator, this));
    }
}
