/*
 * Storage listener that replaces SolneTecCheckHelper.cachedConfigs whenever a non-null list
 * arrives; a null value keeps the previous list.
 */
package app.webcontainer;

import com.kwai.robust.PatchProxy;

import app.storage.ResultCallback;

import java.util.List;

public final class RuleListCallback implements ResultCallback {
    @Override
    // app.storage.ValueListener
    public void onResult(String key, Object value) {
        List list = (List) value;
        if (PatchProxy.applyVoidTwoRefs(key, list, this, RuleListCallback.class, "1")) {
            return;
        }
        if (list != null) {
            SolneTecCheckHelper.cachedConfigs = list;
        }
    }
}
