/*
 * Runnable that switches a BridgeModuleManager to a new id on the main thread. Run off the main
 * thread, it posts a copy of itself to the UI thread and does nothing more. On the main thread,
 * when the id differs from currentId, it clears the manager's dot maps, the config store and the
 * type-id map. It then stores the id and its numeric value and, for a non-empty id, notifies the
 * manager's Callback2 callbacks.
 */
package com.kwai.component.menudot;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import java.util.Map;

import dotcore.DotConfigStore;
import dotmodel.DotConfig;

import util.text2.StringUtils;
import util.ThreadUtils;

public final class SetDotTypeTask implements Runnable {
    public final BridgeModuleManager manager;
    public final String id;

    public SetDotTypeTask(BridgeModuleManager manager, String id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final void run() {
        BridgeModuleManager target = this.manager;
        String newId = this.id;
        if (!PatchProxy.applyVoidOneRefs(newId, target, BridgeModuleManager.class, "2")) {
            // Checking first keeps the clearing and callbacks below on the main thread; the posted
            // copy goes through this same check again once it runs there.
            if (!ThreadUtils.isMainThread()) {
                // switch to the main thread and run again there
                ThreadUtils.runOnUiThread(new SetDotTypeTask(target, newId));
            } else if (!StringUtils.equals(target.currentId, newId)) {
                if (!PatchProxy.applyVoid(target, BridgeModuleManager.class, "5")) {
                    target.dotInfos.clear();
                    target.typeHandlers.clear();
                    Log.log(BridgeModuleManager.TAG, "mTypeHandlers  clear");
                    target.dotObservers.clear();
                    target.dotEntries.clear();
                    target.typeCounts.clear();
                    target.typeLevels.clear();
                    DotConfigStore configStore = target.configStore;
                    // configs is checked for null, so a store that is already cleared is not reset
                    // a second time.
                    if (!PatchProxy.applyVoid(configStore, DotConfigStore.class, "2")) {
                        Map<Integer, DotConfig> configs = configStore.configs;
                        if (configs != null) {
                            configs.clear();
                            configStore.configs = null;
                            configStore.reset();
                        }
                    }
                    target.dotIds.clear();
                    target.waterlines.clear();
                    Map<String, Integer> typeIds = target.typeIds;
                    if (typeIds != null) {
                        typeIds.clear();
                        // typeIds is left null rather than empty, so any later reader has to
                        // handle null.
                        target.typeIds = null;
                    }
                }
                target.currentId = newId;
                if (StringUtils.isEmpty(newId)) {
                    // An empty id stores 0 and skips the callbacks.
                    target.currentIdValue = 0L;
                } else {
                    try {
                        // Example: id "12345" gives 12345L. Id "abc" throws NumberFormatException,
                        // currentIdValue keeps its old value, and the callbacks still run.
                        target.currentIdValue = Long.parseLong(target.currentId);
                    } catch (NumberFormatException e) {
                        // a non-numeric id keeps the previous value
                    }
                    // Callbacks fire only after currentId and currentIdValue are updated, so they
                    // see the new id.
                    for (MenuDotService.Callback2 callback : target.callbacks) {
                        callback.onEvent();
                    }
                }
            }
        }
    }
}
