/*
 * Stateless singleton consumer for doOnNext. Each model it accepts makes it throw an IOException,
 * so the Observable it sits in ends with an error instead of emitting.
 */
package share.forward;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import java.io.IOException;

import app.rx.Consumer2;

/**
 * Fails the share chain when the storage permissions were not granted.
 */
public final class PermissionGrantChecker<T> implements Consumer2<OperationModel> {
    public static final PermissionGrantChecker INSTANCE = new PermissionGrantChecker<>();

    @Override
    public void accept(OperationModel operationModel) throws IOException {
        // applyVoidOneRefs returns true when a patch has run in place of this body; the throw is
        // then skipped.
        if (!PatchProxy.applyVoidOneRefs(operationModel, this, PermissionGrantChecker.class, "1")) {
            throw new IOException("No Permission Granted!");
        }
    }
}
