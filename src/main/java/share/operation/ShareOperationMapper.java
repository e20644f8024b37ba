/*
 * The second step of the granted-permission path. Once the cover download emits, the stream
 * switches to the SharePhotoOperator's createQzoneOperation for the same KwaiOperator.
 */
package share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOperationMapper<T, R> implements Function<OperationModel, ObservableSource<OperationModel>> {

    public final SharePhotoOperator shareOperator;

    public final KwaiOperator operator;

    public ShareOperationMapper(SharePhotoOperator shareOperator, KwaiOperator operator) {
        this.shareOperator = shareOperator;
        this.operator = operator;
    }

    @Override
    public final ObservableSource<OperationModel> apply(OperationModel it) {
        Object applyOneRefs = PatchProxy.applyOneRefs(it, this, ShareOperationMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        // The emitted model is only null-checked and is not passed on, because the new operation
        // is built from operator.
        Intrinsics.checkNotNullParameter(it, "it");
        return this.shareOperator.createQzoneOperation(this.operator);
    }
}
