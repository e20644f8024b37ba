/*
 * Holds a memoized click-log switch and, per instance, a map of extra trace fields keyed by int.
 */
package app.switchconfig2;

import com.kwai.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class SwitchConfigStore {
    /**
     * Guava's memoize caches the first result, so later changes to the switch are not seen by this
     * supplier.
     */
    public static final Supplier<Boolean> disableClickLogSwitch = Suppliers.memoize(ClickFirstFrameLogSwitch.INSTANCE);
    public Map<Integer, Map<String, Object>> traceExtras;

    public SwitchConfigStore() {
        if (PatchProxy.applyVoid(this, SwitchConfigStore.class, "1")) {
            return;
        }
        this.traceExtras = new ConcurrentHashMap<>();
    }
}
