/*
 * Main-thread task scheduled by triggerDex2Oat above API 28 when fewer than six oat failures were
 * counted. It sets the trigger flag from "triggerDex2Oat", defaulting to true, and then registers
 * TriggerDexOatListener so later changes keep the flag current.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import dex2oat.Dex2OatController;

public final class TriggerDexOatTask implements Runnable {
    public final DexOatManager owner;
    public TriggerDexOatTask(DexOatManager owner) {
        this.owner = owner;

    }

    @Override
    public final void run() {
        DexOatManager owner = this.owner;
        if (!PatchProxy.applyVoid(owner, DexOatManager.class, "8")) {
            Dex2OatController.INSTANCE.setTriggerDex2Oat(SwitchConfigManager.getInstance().getBooleanValue("triggerDex2Oat", true));
            SwitchConfigManager.getInstance().registerListener("triggerDex2Oat", TriggerDexOatListener.instance);
        }
    }
}
