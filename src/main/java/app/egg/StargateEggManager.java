/*
 * Keeps a priority-sorted list of egg activities gathered from the registered EggProviders and,
 * for a trigger key, picks one matching trigger and asks PopupDialogController to show it.
 * tryTriggerEgg refreshes from the providers, then hands activityList to selectTrigger, which
 * keeps only activities inside their server-time window and triggers CdnCacheHelper reports
 * available. Within this class only addActivity writes activityList and activityMap, keeping one
 * entry per activity id. Each method first calls PatchProxy; when that reports it handled the
 * call, its result is returned and the body is skipped.
 */
package app.egg;

import android.text.TextUtils;

import app.ntp.sync.ServerTime;
import app.player3.CdnCacheHelper;
import app.player3.EggFilter;
import app.player3.EmptyPopupListener;
import app.player3.PopupDialogController;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import egglog.ErrorReporter;
import eggmodel.EggActivity;
import eggmodel.EggTrigger;
import eggmodel.EggTriggerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.random.Random;

public class StargateEggManager {
    /**
     * Becomes true once tryTriggerEgg has walked the provider list, even if some providers threw,
     * and is never reset here.
     */
    public boolean initialized;

    public String tag;
    /**
     * Re-sorted after every addActivity, so selectTrigger meets higher-priority activities first.
     */
    public List<EggActivity> activityList;
    public HashMap<String, EggActivity> activityMap;

    public StargateEggManager() {
        if (PatchProxy.applyVoid(this, StargateEggManager.class, "1")) {
            return;
        }
        this.activityMap = new HashMap<>();
        this.activityList = new ArrayList<>();
        this.tag = "StargateEggManager";
    }

    /**
     * Points each trigger's activity field at its owner; a null activity or trigger list is
     * ignored, and repeated calls just reassign the same reference.
     */
    public final void bindEggTriggers(EggActivity eggActivity) {
        if (PatchProxy.applyVoidOneRefs(eggActivity, this, StargateEggManager.class, "9") || eggActivity == null || eggActivity.mEggTriggerLis == null) {
            return;
        }
        Iterator<EggTrigger> it = eggActivity.mEggTriggerLis.iterator();
        while (it.hasNext()) {
            it.next().activity = eggActivity;
        }
    }

    /**
     * The activity must be non-null, because its id is read directly after binding.
     */
    public final void addActivity(EggActivity eggActivity) {
        if (PatchProxy.applyVoidOneRefs(eggActivity, this, StargateEggManager.class, "11")) {
            return;
        }
        bindEggTriggers(eggActivity);
        this.activityMap.put(eggActivity.mActivityId, eggActivity);
        // Keeps the last index with the same id; since each add first removes the older copy, only
        // one can exist when this method is the only writer.
        int existingIndex = -1;
        for (int index = 0; index < this.activityList.size(); index++) {
            if (TextUtils.equals(this.activityList.get(index).mActivityId, eggActivity.mActivityId)) {
                existingIndex = index;
            }
        }
        if (existingIndex >= 0) {
            this.activityList.remove(existingIndex);
        }
        this.activityList.add(eggActivity);
        // Collections.sort is stable, so a new or replaced activity lands after existing ones of
        // equal priority.
        Collections.sort(this.activityList, ActivityPriorityComparator.COMPARATOR);
    }

    /**
     * A null trigger key returns false before any provider is read.
     */
    public boolean tryTriggerEgg(String triggerKey, EggFilter eggFilter) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(triggerKey, eggFilter, this, StargateEggManager.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Object applyThreeRefs = PatchProxy.applyThreeRefs(null, triggerKey, eggFilter, this, StargateEggManager.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return ((Boolean) applyThreeRefs).booleanValue();
        }
        if (triggerKey == null) {
            return false;
        }
        if (!PatchProxy.applyVoid(this, StargateEggManager.class, "8")) {
            for (EggProvider eggProvider : EggProviders.PROVIDERS) {
                try {
                    // After the first pass only providers that report new data are read again
                    if (this.initialized && !eggProvider.isAvailable()) {
                        continue;
                    }
                    List<EggActivity> list = eggProvider.get();
                    if (list != null && !list.isEmpty()) {
                        for (EggActivity next : list) {
                            // Null entries and activities lacking an id or trigger list are
                            // dropped, so later code can read both without checks.
                            if (next != null && next.mEggTriggerLis != null && !TextUtils.isEmpty(next.mActivityId)) {
                                addActivity(next);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failing provider is logged and the loop continues with the next, so one
                    // bad source does not block the rest.
                    ErrorReporter.getInstance().logError("StargateEggManager", "checkProvider error ", e);
                }
            }
            this.initialized = true;
        }
        // selectTrigger calls setActivityId on the filter, so a null filter would fail there.
        if (eggFilter == null) {
            eggFilter = new EmptyPopupListener();
        }
        EggTrigger selectedTrigger = selectTrigger(triggerKey, null, this.activityList, eggFilter);
        if (selectedTrigger != null) {
            return PopupDialogController.tryShow(new EggTriggerEvent(selectedTrigger), eggFilter);
        }
        return false;
    }

    /**
     * Returns one trigger for the key, or null when none qualifies; a null triggerKey accepts any
     * key and a null activityId any activity. Server time is read once, so every activity is
     * judged against the same instant.
     */
    public final EggTrigger selectTrigger(String triggerKey, String activityId, List<EggActivity> list, EggFilter eggFilter) {
        boolean firstMatch = true;
        Object applyFourRefs = PatchProxy.applyFourRefs(triggerKey, activityId, list, eggFilter, this, StargateEggManager.class, "10");
        if (applyFourRefs != PatchProxyResult.class) {
            return (EggTrigger) applyFourRefs;
        }
        ArrayList arrayList = new ArrayList();
        long currentServerTimeMillis = ServerTime.currentServerTimeMillis();
        for (EggActivity eggActivity : list) {
            if (activityId == null || activityId.equals(eggActivity.mActivityId)) {
                bindEggTriggers(eggActivity);
                // Once a candidate exists, later activities are skipped; the window includes both
                // ends. The filter takes the first in-window activity's id even if it yields
                // nothing: with A (priority 5, no matching trigger) and B (priority 3, two
                // matches) both in window, the filter gets A's id and the trigger comes from B.
                if (arrayList.size() <= 0 && currentServerTimeMillis >= eggActivity.mStartTime && currentServerTimeMillis <= eggActivity.mEndTime) {
                    if (firstMatch) {
                        eggFilter.setActivityId(eggActivity.mActivityId);
                        firstMatch = false;
                    }
                    for (EggTrigger eggTrigger : eggActivity.mEggTriggerLis) {
                        if ((triggerKey == null || triggerKey.equals(eggTrigger.getTriggerKey())) && CdnCacheHelper.INSTANCE.isAvailable(eggTrigger)) {
                            arrayList.add(eggTrigger);
                        }
                    }
                }
            }
        }
        if (arrayList.size() == 0) {
            return null;
        }
        // nextInt(n) returns 0 to n - 1, so each of two candidates has an even chance.
        return (EggTrigger) arrayList.get(Random.Default.nextInt(arrayList.size()));
    }
}
