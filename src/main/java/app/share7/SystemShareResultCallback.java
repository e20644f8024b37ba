/*
 * Receives the activity result for a system share and turns it into a completion or cancel
 * callback on the ShareTask. It shares the click receiver with SystemShareHandler.execute through
 * a Ref.ObjectRef. After any result it unregisters that receiver and clears the reference.
 */
package app.share7;

import android.content.Intent;

import app.log5.ShareCallback;
import app.log5.ShareTask;

import com.kwai.kwaishare.system.SysShareClickReceiver;
import com.kwai.robust.PatchProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.Nullable;

public final class SystemShareResultCallback extends Lambda<Unit> implements Function3<Integer, Integer, Intent, Unit> {

    public final Ref.ObjectRef clickReceiverRef;

    public final ShareTask shareRequest;

    public SystemShareResultCallback(Ref.ObjectRef objectRef, ShareTask shareTask) {
        super(3);
        this.clickReceiverRef = objectRef;
        this.shareRequest = shareTask;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Integer requestCode, Integer resultCode, Intent intent) {
        // Unboxes both codes, so a null Integer throws NullPointerException before any callback
        // runs.
        invoke(requestCode.intValue(), resultCode.intValue(), intent);
        return Unit.INSTANCE;
    }

    public final void invoke(int requestCode, int resultCode, @Nullable Intent intent) {
        if (PatchProxy.applyVoidIntIntObject(SystemShareResultCallback.class, "1", this, requestCode, resultCode, intent)) {
            return;
        }
        if (2456 == requestCode) {
            SysShareClickReceiver sysShareClickReceiver = (SysShareClickReceiver) this.clickReceiverRef.element;
            // With no receiver (no chooser, a provider intent, or an older release), any result
            // counts as complete. With a receiver, only a recorded click completes; otherwise
            // onCancel runs.
            if (sysShareClickReceiver == null || sysShareClickReceiver.clicked) {
                ShareCallback callback = this.shareRequest.getCallback();
                if (callback != null) {
                    ShareCallback.ShareCallbackDefaults.onCompleteDefault(callback, null, 1, null);
                }
            } else {
                ShareCallback callback = this.shareRequest.getCallback();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }
        // Cleanup runs for every request code, not only 2456, so any result delivered here
        // releases the receiver.
        SysShareClickReceiver sysShareClickReceiver = (SysShareClickReceiver) this.clickReceiverRef.element;
        if (sysShareClickReceiver != null) {
            sysShareClickReceiver.unregister();
        }
        this.clickReceiverRef.element = null;
    }
}
