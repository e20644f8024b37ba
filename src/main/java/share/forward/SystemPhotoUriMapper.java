/*
 * flatMap step used by SystemPhotoForward.forwardTo once the cover is ready. It converts the share
 * image of the operator's model into an image content URI and starts the system image share with
 * the target's package and display name. It repeats SystemPhotoForward's patch lookups under that
 * class's ids "6", "7" and "4", so a patch for those methods applies here too.
 */
package share.forward;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.util.FileUriUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.rx.ThrowingFunction;

import app.share8.ShareTarget;

public final class SystemPhotoUriMapper<T, R> implements ThrowingFunction<OperationModel, ObservableSource<? extends OperationModel>> {
    /**
     * Supplies both the activity and the model used for the share.
     */
    public final KwaiOperator operator;
    /**
     * Target whose package name, display name and share call are used.
     */
    public final SystemPhotoForward photoForward;

    public SystemPhotoUriMapper(KwaiOperator kwaiOperator, SystemPhotoForward systemPhotoForward) {
        this.operator = kwaiOperator;
        this.photoForward = systemPhotoForward;
    }

    @Override
    public final ObservableSource<? extends OperationModel> apply(OperationModel operationModel) {
        // This mapper's own hook can replace the result before any URI is built.
        Object applyOneRefs = PatchProxy.applyOneRefs(operationModel, this, SystemPhotoUriMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        // Reads the share image from the operator's model, not from the emitted operationModel.
        // The emitted model is used only in the patch call above.
        Uri shareUri = FileUriUtil.toContentUri(this.operator.getActivity(), "image/*", this.operator.getModel().getShareImage());
        SystemPhotoForward systemPhotoForward = this.photoForward;
        // Inlined getPackageName2(), getDisplayName() and shareImage(), each with its hotfix hook
        Object patchedPackageName = PatchProxy.apply(systemPhotoForward, SystemPhotoForward.class, "6");
        // Same lookup as SystemPhotoForward.getPackageName2, patch id "6".
        String packageName = patchedPackageName != PatchProxyResult.class ? (String) patchedPackageName : ShareTarget.ShareIntents.getPackageName(systemPhotoForward);
        Object patchedDisplayName = PatchProxy.apply(systemPhotoForward, SystemPhotoForward.class, "7");
        String displayName;
        if (patchedDisplayName != PatchProxyResult.class) {
            displayName = (String) patchedDisplayName;
        } else {
            // Same lookup as SystemPhotoForward.getDisplayName, patch id "7".
            displayName = ShareTarget.ShareIntents.getActivityName(systemPhotoForward);
        }
        GifshowActivity activity = this.operator.getActivity();
        OperationModel model = this.operator.getModel();
        // Mirrors SystemPhotoForward.shareImage: ask the patch only if one exists, otherwise build
        // the default share and then call onMethodExit.
        if (PatchProxy.isSupport2(SystemPhotoForward.class, "4")) {
            Object apply = PatchProxy.apply(new Object[]{packageName, displayName, activity, model, shareUri}, systemPhotoForward, SystemPhotoForward.class, "4");
            if (apply != PatchProxyResult.class) {
                return (Observable) apply;
            }
        }
        Observable<OperationModel> shareObservable = ShareTarget.ShareIntents.shareImage3(systemPhotoForward, packageName, displayName, activity, model, shareUri);
        PatchProxy.onMethodExit(SystemPhotoForward.class, "4");
        return shareObservable;
    }
}
