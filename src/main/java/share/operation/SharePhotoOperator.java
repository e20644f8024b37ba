/*
 * A share channel operator for photos that asks for storage permission before sharing. forwardTo
 * requests the write and read external storage permissions. On a grant, PermissionCheckMapper
 * downloads the cover and ShareOperationMapper switches to createQzoneOperation; on a denial, the
 * stream fails with PermissionGrantConsumer's IOException. That inner stream, whether built here
 * or supplied by PatchProxy slot "2", is wrapped in the forward transformer from
 * OperatorForwardKt. The other methods return constructor values or delegate to
 * ShareChannelDefaults and CoverDefaults, and those from getDefaultCoverResId onward let
 * PatchProxy override their result first.
 */
package share.operation;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.share8.CoverProvider.CoverDefaults;
import app.share8.CoverProvider;
import app.qqshare.ShareChannel;
import app.qqshare.ShareChannelDefaults;
import app.share.operation.BaseShareOperation;
import app.share.operation.OperatorForwardKt;
import app.share.operation.ShareInfo;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharePhotoOperator extends BaseShareOperation implements ShareChannel, CoverProvider {

    @NotNull
    public final ShareInfo forward;

    public final boolean enabled;

    public final int type;

    @Override
    public int getIconRes() {
        return this.type;
    }

    @Override
    @NotNull
    public ShareInfo getForward() {
        return this.forward;
    }

    @Override
    public boolean useImageUrl() {
        return this.enabled;
    }

    /**
     * forward is null-checked through requireForward inside the super call, so the check happens
     * before BaseShareOperation is built.
     */
    public SharePhotoOperator(boolean enabled, @NotNull ShareInfo forward, int type) {
        super(requireForward(forward), 0, 0, null, null, false, 62, null);
        this.enabled = enabled;
        this.forward = forward;
        this.type = type;
    }

    private static ShareInfo requireForward(ShareInfo forward) {
        Intrinsics.checkNotNullParameter(forward, "forward");
        return forward;
    }


    @Override
    public int getShareType() {
        return 6;
    }

    @Override
    public Observable createShareOperation(KwaiOperator operator) {
        // This method and the ShareChannel methods after it, through createOperationWithText, only
        // pass this operator to the matching ShareChannelDefaults helper.
        return ShareChannelDefaults.createShareOperation(this, operator);
    }

    @Override
    public void onShareResult(OperationModel operationModel) {
        ShareChannelDefaults.onShareResult(this, operationModel);
    }

    @Override
    public Observable shareWithActivity(OperationModel operationModel, GifshowActivity gifshowActivity) {
        return ShareChannelDefaults.shareWithActivity(this, operationModel, gifshowActivity);
    }

    @Override
    public Observable downloadCoverForMini(OperationModel operationModel) {
        return CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    public Observable createForwardOperation(KwaiOperator operator) {
        return ShareChannelDefaults.createForwardOperation(this, operator);
    }

    @Override
    public Observable createQzoneOperation(KwaiOperator operator) {
        return ShareChannelDefaults.createQzoneOperation(this, operator);
    }

    @Override
    public Observable createOperationWithText(KwaiOperator operator, String text) {
        return ShareChannelDefaults.createOperationWithText(this, operator, text);
    }

    @Override
    public int getDefaultCoverResId() {
        // PatchProxy slot "3": a non-sentinel result is returned as its int value instead of the
        // fixed resource id below.
        Object applyRef = PatchProxy.apply(this, SharePhotoOperator.class, "3");
        if (applyRef != PatchProxyResult.class) {
            return ((Number) applyRef).intValue();
        }
        return 2131233287;
    }

    @Override
    @NotNull
    public Bitmap getDefaultCover() {
        Object applyRef = PatchProxy.apply(this, SharePhotoOperator.class, "8");
        if (applyRef != PatchProxyResult.class) {
            return (Bitmap) applyRef;
        }
        return CoverProvider.CoverDefaults.loadDefaultCover(this);
    }

    @Override
    @NotNull
    public Observable<OperationModel> prepareShareCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SharePhotoOperator.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.prepareShareCover(this, operationModel);
    }

    @Override
    @Nullable
    public Bitmap loadCachedCover(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SharePhotoOperator.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Bitmap) applyOneRefs;
        }
        return CoverProvider.CoverDefaults.drawCoverWithTag(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverForShare(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SharePhotoOperator.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // Resolves to the same CoverDefaults.downloadCoverForMini helper as downloadCoverForMini.
        return CoverProvider.CoverDefaults.downloadCoverForMini(this, operationModel);
    }

    @Override
    @NotNull
    public Observable<OperationModel> downloadCoverFromNet(@NotNull OperationModel operationModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SharePhotoOperator.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        // PermissionCheckMapper calls this for the operator's model on the granted path, before
        // ShareOperationMapper starts the share.
        return CoverProvider.CoverDefaults.downloadCoverFromNet(this, operationModel);
    }

    @Override
    public Observable<OperationModel> forwardTo(@NotNull KwaiOperator operator) {
        Observable<OperationModel> compose;
        // A slot "1" patch replaces the whole result, forward transformer included. Slot "2" below
        // replaces only the permission stream, which still receives the transformer at the end.
        Object applyOneRefs = PatchProxy.applyOneRefs(operator, this, SharePhotoOperator.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(operator, "operator");
        Object applyOneRefs2 = PatchProxy.applyOneRefs(operator, this, SharePhotoOperator.class, "2");
        if (applyOneRefs2 != PatchProxyResult.class) {
            compose = (Observable) applyOneRefs2;
        } else {
            // The activity for the permission dialog comes from operator. Each Boolean the request
            // emits goes to PermissionCheckMapper, which picks the granted or denied branch.
            compose = com.kwai.framework.ui.popupmanager.dialog.PermissionDialogHelper.requestPermissions(operator.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .flatMap(new PermissionCheckMapper(this, operator));
            Intrinsics.checkNotNullExpressionValue(compose, "private fun sharePhotoBy\u2026er(operator, this))\n\n\n  }");
        }
        // Applied after both branches, so the denied branch's IOException also passes through the
        // forward transformer.
        return compose.compose(OperatorForwardKt.toForwardTransformer(operator, this));
    }
}
