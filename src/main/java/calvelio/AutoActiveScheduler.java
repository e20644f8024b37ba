/*
 * Activates pending free-data types one after another. setPendingTypes supplies the ordered list,
 * and activateNext removes the given type and activates the new head of the list through
 * CalveLioManager. All three methods are synchronized on the instance, so list changes and
 * activation choices do not interleave.
 */
package calvelio;

import android.telephony.TelephonyManager;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.utility.Log;

import java.util.List;

import app.common.Logger2;
import util.CollectionUtils;
import telephony.TelephonyUtils;

public class AutoActiveScheduler {
    public boolean autoActive;
    public List<Integer> pendingTypes;

    public synchronized void activateNext(Integer type) {
        // Does nothing when PatchProxy handles the call or the pending list is null or empty.
        if (!PatchProxy.applyVoidOneRefs(type, this, AutoActiveScheduler.class, "1") && !CollectionUtils.isEmpty(this.pendingTypes)) {
            boolean isMatchingOperator = false;
            // With the multi-active switch on (default true) and a SIM operator starting with one
            // of two listed prefixes, the next type is activated whether or not one is already
            // active.
            if (SwitchConfigManager.get().getBooleanValue("supportedFreeDataMultiActive", true)) {
                String operator = CalveLioManager.getInstance().getSimOperator();
                TelephonyManager telephonyManager = TelephonyUtils.telephonyManager;
                if (operator != null && (operator.startsWith("46001") || operator.startsWith("46009"))) {
                    isMatchingOperator = true;
                }
                if (isMatchingOperator) {
                    // Example: pending [3, 5] with type 3 removes 3 and activates 5; pending [5]
                    // with type 5 empties the list and, if autoActive is set, tells the manager
                    // auto activation is finished and clears the flag. A type not in the list also
                    // takes that finishing branch.
                    if (this.pendingTypes.remove(type) && this.pendingTypes.size() > 0) {
                        Integer nextType = this.pendingTypes.get(0);
                        Log.info("CalveLio", "auto active next calvelio type: " + nextType);
                        CalveLioManager.getInstance().activate(nextType);
                    } else if (this.autoActive) {
                        CalveLioManager.getInstance().finishAutoActive();
                        this.autoActive = false;
                    }
                    return;
                }
            }
            // For other operators, the next type is activated only when the given type was in the
            // list and nothing is currently active.
            boolean shouldActivateNext = this.pendingTypes.remove(type) && !CalveLioManager.getInstance().isCalveLioActive();
            if (shouldActivateNext && this.pendingTypes.size() > 0) {
                Integer nextType = this.pendingTypes.get(0);
                Logger2.get().log("CalveLio", "auto active next calvelio type: " + nextType);
                CalveLioManager.getInstance().activate(nextType);
            }
        }
    }

    public synchronized void setAutoActive(boolean autoActive) {
        this.autoActive = autoActive;
    }

    public synchronized void setPendingTypes(List<Integer> list) {
        this.pendingTypes = list;
    }
}
