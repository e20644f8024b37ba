/*
 * Shared listener that DisabledFiConfigTask registers on the "dex2oatIsDisabledForFI" switch; each
 * change copies the new boolean into Dex2OatController's disabled-for-FI flag.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import configswitch.SwitchListener;
import configswitch.SwitchListenerDefaults;
import configswitch.SwitchValue;

import dex2oat.Dex2OatController;

public final class DexOatDisabledListener implements SwitchListener {
    public static final DexOatDisabledListener instance = new DexOatDisabledListener();

    @Override
    public final void onSwitchChanged(String key, SwitchValue value) {
        if (!PatchProxy.applyVoidTwoRefsWithListener(key, value, null, DexOatManager.class, "10")) {
            // A value that gives no boolean falls back to true, which matches the default
            // DisabledFiConfigTask uses when reading the switch.
            Dex2OatController.INSTANCE.setDex2OatDisabledForFI(value.getBooleanValue(true));
            PatchProxy.onMethodExit(DexOatManager.class, "10");
        }
    }

    @Override
    public void onSwitchKey(String key) {
        // Uses the interface's default handling for key notifications.
        SwitchListenerDefaults.onSwitchKey(this, key);
    }
}
