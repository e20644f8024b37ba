// Stands in for the Dva plugin SDK's feature listener: told the install, load and dex2oat results of a feature.
package dex2oat;

import app.dex2oat.Dex2OatTrigger;
import app.dexswitch.DexSwitcher;

public interface FeatureInstallListener {
    void onInstallResult(String featureName, DexSwitcher.SwitchResult result);

    void onLoadResult(String featureName, DexSwitcher.SwitchResult result);

    void onOatResult(String featureName, Dex2OatTrigger.TriggerResult result, long duration);
}
