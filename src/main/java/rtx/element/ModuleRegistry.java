/*
 * Registry of RTX module components: init stores new RtxLogger, RtxNative and RtxEventCenter
 * instances under RTXLogger, RTXNative and RTXEventCenter, and clear empties the map. As in
 * ElementRegistry, each method defers first to a PatchProxy hook.
 */
package rtx.element;

import com.kwai.robust.PatchProxy;

import component.Component;
import component.ModuleRegistryBase;

import java.util.concurrent.ConcurrentHashMap;

import rtxcore.RtxEventCenter;
import rtxcore.RtxLogger;
import rtxcore.RtxNative;

public class ModuleRegistry implements ModuleRegistryBase {
    public ConcurrentHashMap<String, Component<?>> registry;

    public ModuleRegistry() {
        if (PatchProxy.applyVoid(this, ModuleRegistry.class, "1")) {
            return;
        }
        registry = new ConcurrentHashMap<>(5);
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(this, ModuleRegistry.class, "3")) {
            return;
        }
        registry.clear();
    }

    @Override
    public ConcurrentHashMap<String, Component<?>> getRegistry() {
        return registry;
    }

    @Override
    public void init() {
        if (PatchProxy.applyVoid(this, ModuleRegistry.class, "2")) {
            return;
        }
        // Unlike ElementRegistry.init, existing entries are not kept: each call puts new instances
        // under all three names.
        registry.put("RTXLogger", new RtxLogger());
        registry.put("RTXNative", new RtxNative());
        registry.put("RTXEventCenter", new RtxEventCenter());
    }
}
