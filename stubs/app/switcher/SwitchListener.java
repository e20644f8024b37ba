// Stands in for the Dva plugin SDK's dex switch listener: told when disabling or restoring a feature's dex fails, and of each dex2oat run.
package app.switcher;

import app.dex2oat.Dex2OatTrigger;
import app.dexswitch.DexSwitcher;

public interface SwitchListener {
    void onDisableFailed(String featureName, DexSwitcher.SwitchResult result);

    void onRestoreFailed(String featureName, DexSwitcher.SwitchResult result);

    void onTrigger(String featureName, Dex2OatTrigger.TriggerResult result, long ms);
}
