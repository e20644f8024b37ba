/*
 * Holds core script modules in a concurrent map keyed by module name. The constructor creates the
 * map, init() fills it with a console module and a core module, and clear() empties it. Each of
 * these three steps is skipped when PatchProxy.applyVoid reports that it handled the call.
 */
package app.zalnedex;

import com.kwai.robust.PatchProxy;

import registry.Component;
import registry.ModuleRegistry;

import java.util.concurrent.ConcurrentHashMap;

import logging.ConsoleModule;

import core.TachikomaModule;

public class CoreModuleRegistry implements ModuleRegistry {
    public ConcurrentHashMap<String, Component<?>> modules;

    @Override // registry.ModuleRegistry
    public ConcurrentHashMap<String, Component<?>> getComponents() {
        return this.modules;
    }

    public CoreModuleRegistry() {
        if (PatchProxy.applyVoid(this, CoreModuleRegistry.class, "1")) {
            return;
        }
        this.modules = new ConcurrentHashMap<>(3);
    }

    @Override // registry.ModuleRegistry
    public void clear() {
        if (PatchProxy.applyVoid(this, CoreModuleRegistry.class, "3")) {
            return;
        }
        this.modules.clear();
    }

    @Override // registry.ModuleRegistry
    public void init() {
        if (PatchProxy.applyVoid(this, CoreModuleRegistry.class, "2")) {
            return;
        }
        this.modules.put("console", new ConsoleModule());
        // put replaces existing entries, so a second init() call swaps new instances in under the
        // same two keys rather than adding more.
        this.modules.put("Zalnedex", new TachikomaModule());
    }
}
