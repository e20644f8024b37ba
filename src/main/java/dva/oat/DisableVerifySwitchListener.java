/*
 * Listener for the "dvaDisableClassVerify" switch, registered by
 * ClassVerifyManager.registerSwitchListener. A change to true calls disableClassVerify again,
 * whose own checks and running flag decide whether any work starts. A change to false, or a value
 * that gives no boolean, does nothing.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import configswitch.SwitchListener;
import configswitch.SwitchListenerDefaults;
import configswitch.SwitchValue;

import kotlin.jvm.internal.Intrinsics;

public final class DisableVerifySwitchListener implements SwitchListener {
    public final  ClassVerifyManager owner;
    public DisableVerifySwitchListener(ClassVerifyManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSwitchChanged(String key, SwitchValue value) {
        ClassVerifyManager owner = this.owner;
        if (PatchProxy.applyVoidThreeRefsWithListener(owner, key, value, null, ClassVerifyManager.class, "7")) {
			return;
		}
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (value.getBooleanValue(false)) {
            owner.disableClassVerify();
        }
        PatchProxy.onMethodExit(ClassVerifyManager.class, "7");
    }

    @Override
    public void onSwitchKey(String key) {
        // Key notifications use the interface's default handling.
        SwitchListenerDefaults.onSwitchKey(this, key);
    }
}
