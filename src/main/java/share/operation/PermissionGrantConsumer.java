/*
 * accept throws a checked IOException, which RxJava's doOnNext turns into onError for the whole
 * stream.
 */
package share.operation;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import java.io.IOException;

import io.reactivex.functions.Consumer;

// Fails the share stream on the branch where the storage permission was denied.
public final class PermissionGrantConsumer<T> implements Consumer<OperationModel> {

    public static final PermissionGrantConsumer INSTANCE = new PermissionGrantConsumer();

    public PermissionGrantConsumer() {
    }

    @Override
    public void accept(OperationModel operationModel) throws IOException {
        // When applyVoidOneRefs returns true, a patch has handled the call and nothing is thrown.
        if (!PatchProxy.applyVoidOneRefs(operationModel, this, PermissionGrantConsumer.class, "1")) {
            throw new IOException("No Permission Granted!");
        }
    }
}
