/*
 * Turns the Boolean result of the storage permission request into the next stage of the photo
 * share stream. A grant continues to the cover download and the share operation, and a denial ends
 * the stream in an error.
 */
package share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class PermissionCheckMapper<T, R> implements Function<Boolean, ObservableSource<OperationModel>> {

    public final SharePhotoOperator shareOperator;

    public final KwaiOperator operator;

    public PermissionCheckMapper(SharePhotoOperator shareOperator, KwaiOperator operator) {
        this.shareOperator = shareOperator;
        this.operator = operator;
    }

    @Override
    public final ObservableSource<OperationModel> apply(Boolean isGranted) {
        Object applyOneRefs = PatchProxy.applyOneRefs(isGranted, this, PermissionCheckMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        // On a grant, a toast is shown and the cover for the operator's model is downloaded.
        // ShareOperationMapper then switches the stream to the share operation.
        if (isGranted.booleanValue()) {
            ToastUtils.showToast(2131821824, 2131773195);
            return this.shareOperator.downloadCoverFromNet(this.operator.getModel()).flatMap(new ShareOperationMapper(this.shareOperator, this.operator));
        }
        // On a denial, the current model is emitted once and PermissionGrantConsumer throws on it.
        // Subscribers therefore get an IOException through onError and no share starts.
        return Observable.just(this.operator.getModel()).doOnNext(PermissionGrantConsumer.INSTANCE);
    }
}
