/*
 * Main-thread task scheduled by triggerDex2Oat when fewer than three feature failures were
 * counted. It sets the disabled-for-FI flag from "dex2oatIsDisabledForFI", defaulting to true, and
 * then registers DexOatDisabledListener so later changes keep the flag current.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import dex2oat.Dex2OatController;

public final class DisabledFiConfigTask implements Runnable {
    public final DexOatManager owner;
    public DisabledFiConfigTask(DexOatManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DexOatManager owner = this.owner;
        if (!PatchProxy.applyVoid(owner, DexOatManager.class, "7")) {
            Dex2OatController.INSTANCE.setDex2OatDisabledForFI(SwitchConfigManager.getInstance().getBooleanValue("dex2oatIsDisabledForFI", true));
            SwitchConfigManager.getInstance().registerListener("dex2oatIsDisabledForFI", DexOatDisabledListener.instance);
        }
    }
}
