/*
 * Resolves native modules by name for the TurboModule manager, using the module providers among
 * the given React packages. The constructor keeps those providers in their given order. findModule
 * walks them to create the named module. getModule and getLegacyCxxModule then split its answer: a
 * CxxModuleWrapper goes only to the legacy method, and every other TurboModule goes only to
 * getModule. getEagerInitModuleNames scans the module infos of the same providers.
 */
package react.turbomodule;

import annotations.LegacyCxxModuleMarker;

import session.SessionRequestModule;

import com.facebook.react.bridge.CxxModuleWrapper;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import kds.switches.SwitchFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.facebook.react.ReactPackage;
import modules.ModuleProvider;

public abstract class TurboModuleProvider  extends TurboModuleManagerDelegate {

    public final List<ModuleProvider> packages = new ArrayList<>();
    public final ReactApplicationContext reactContext;

    public TurboModuleProvider(ReactApplicationContext reactContext, final List<ReactPackage> configs) {
        super();
        this.reactContext = reactContext;
        // Keeping the given order matters because findModule keeps the earliest created module and
        // can stop early. Packages that are not ModuleProviders are dropped.
        for (ReactPackage it : configs) {
            if (it instanceof ModuleProvider) {
                packages.add((ModuleProvider) it);
            }
        }
    }

    @Override
    public TurboModule getModule(String moduleName) {
        TurboModule module = findModule(moduleName);
        if (module == null) {
            return null;
        }

        // For example, if findModule yields a CxxModuleWrapper for "X", getModule("X") returns
        // null and getLegacyCxxModule("X") returns the wrapper.
        if (module instanceof CxxModuleWrapper) {
            return null;
        }

        return module;
    }

    @Override
    @LegacyCxxModuleMarker
    public CxxModuleWrapper getLegacyCxxModule(String moduleName) {
        TurboModule module = findModule(moduleName);
        if (module == null) {
            return null;
        }

        if (!(module instanceof CxxModuleWrapper)) {
            return null;
        }

        return (CxxModuleWrapper) module;
    }

    public final TurboModule findModule(String name) {
        // Usually, there should be only one class whose getModule returns non-null for 'name'.
        NativeModule result = null;
        for (ModuleProvider provider : packages) {
            // Session request providers are skipped entirely, so their modules are never resolved
            // through this lookup.
            if (provider instanceof SessionRequestModule) {
                continue;
            }
            // An IllegalArgumentException from a provider is ignored and the loop moves to the
            // next provider. The duplicate-name IllegalStateException is not caught and reaches
            // the caller.
            try {
                ReactModuleInfo moduleInfo = provider.getModuleInfos().get(name);
                if(moduleInfo !=null && moduleInfo.a()){
                    NativeModule module = provider.createModule(name, reactContext);
                    // While result is still null, each provider that gets here replaces it, even
                    // with null. After that, a later non-null module throws unless the name is a
                    // core module, and in that case the first result is kept.
                    if (result == null) {
                        result = module;
                    } else if (module != null && !NativeModuleRegistry.coreModules.contains(name)) {
                        throw new IllegalStateException(
                                "You cannot have multiple Turbo modules with the same name : "
                                        + name
                                        + ". Ensure unique Turbo module names in your project.");
                    }

                } else {
                    // Without the switch, a package lacking the module ends the lookup.
                    if (!SwitchFlags.lookupAllPackages) {
                        // This returns null even if an earlier provider has already set result.
                        return null;
                    }
                }
            } catch (IllegalArgumentException ignored) {

            }
        }

        // A created NativeModule that is not a TurboModule also yields null.
        if (result instanceof TurboModule) {
            return (TurboModule) result;
        }

        return null;
    }

    @Override
    public List<String> getEagerInitModuleNames() {
        List<String> moduleNames = new ArrayList<>();
        for (ModuleProvider reactPackage : packages) {
            Map<String, ReactModuleInfo> reactModuleInfoMap = reactPackage.getModuleInfos();

            for (ReactModuleInfo moduleInfo : reactModuleInfoMap.values()) {
                // Only infos where both a() and c() return true add their b() value. Names follow
                // provider order, then each map's iteration order, and are not de-duplicated.
                if (moduleInfo.a()) {
                    if (moduleInfo.c()) {
                        moduleNames.add(moduleInfo.b());
                    }
                }
          }
        }

        return moduleNames;
    }
}
