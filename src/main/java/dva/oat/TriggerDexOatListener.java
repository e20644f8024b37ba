/*
 * Shared listener that TriggerDexOatTask registers on the "triggerDex2Oat" switch; on each change
 * it sets Dex2OatController's trigger flag from the new value, using true when the value gives no
 * boolean.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import configswitch.SwitchListener;
import configswitch.SwitchListenerDefaults;
import configswitch.SwitchValue;

import dex2oat.Dex2OatController;

public final class TriggerDexOatListener implements SwitchListener {
    public static final TriggerDexOatListener instance;

    @Override
    public final void onSwitchChanged(String key, SwitchValue value) {
        if (!PatchProxy.applyVoidTwoRefsWithListener(key, value, null, DexOatManager.class, "11")) {
            Dex2OatController.INSTANCE.setTriggerDex2Oat(value.getBooleanValue(true));
            PatchProxy.onMethodExit(DexOatManager.class, "11");
        }
    }

    static {
        instance = new TriggerDexOatListener();
    }

    @Override
    public void onSwitchKey(String key) {
        // Key notifications use the interface's default handling.
        SwitchListenerDefaults.onSwitchKey(this, key);
    }
}
