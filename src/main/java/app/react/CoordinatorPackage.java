/*
 * Registers the header-tab scroll components with React Native through a lazy package: one native
 * module named CoordinatorModule and seven view managers. Each ModuleSpec pairs a name with a
 * singleton Provider, so the module or manager object is built only when the bridge calls that
 * provider's get(). The module info map and the native module list both use the same name,
 * CoordinatorModule, so the description and the spec refer to one module.
 */
package app.react;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import reactbase.LazyPackageBase;

import kotlin.collections.CollectionsKt;

public final class CoordinatorPackage extends LazyPackageBase {

    @NotNull
    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        // A new map is built on every call, so callers get a separate map each time.
        Map<String, ReactModuleInfo> mMap = new HashMap<>();
        // Both the key and the module's name and class-name fields are "CoordinatorModule", the
        // same string used for the spec in getNativeModules; every boolean flag is false.
        mMap.put("CoordinatorModule", new ReactModuleInfo(
                "CoordinatorModule", "CoordinatorModule",
                false, false, false, false, false
        ));
        return mMap;
    }

    @NotNull
    @Override
    public List<ModuleSpec> getNativeModules(@NotNull ReactApplicationContext reactContext) {
        List<ModuleSpec> moduleList = new ArrayList<ModuleSpec>();
        // The provider is a shared singleton, but its get() builds a fresh CoordinatorModule each
        // time it is invoked.
        ModuleSpec coordinatorModuleNativeSpec = ModuleSpec.nativeModuleSpec("CoordinatorModule",CoordinatorModuleProvider.INSTANCE);
        moduleList.add(coordinatorModuleNativeSpec);
        return moduleList;
    }

    @NotNull
    @Override
    public List<ModuleSpec> getViewManagers(@NotNull ReactApplicationContext reactContext) {
        // Each string is the name the view manager is registered under, paired with the provider
        // that builds it.
        ModuleSpec viewpager = ModuleSpec.nativeModuleSpec("ViewPager", ViewPagerProvider.INSTANCE);
        ModuleSpec appbar = ModuleSpec.nativeModuleSpec( "AppBarLayout",AppBarProvider.INSTANCE);
        ModuleSpec tablayout = ModuleSpec.nativeModuleSpec( "TabLayout",TabLayoutProvider.INSTANCE);
        ModuleSpec collayout = ModuleSpec.nativeModuleSpec( "CoordinatorLayout",CoordinatorLayoutProvider.INSTANCE);
        ModuleSpec nested = ModuleSpec.nativeModuleSpec( "NestedScrollView",NestedScrollProvider.INSTANCE);
        ModuleSpec linearlayout = ModuleSpec.nativeModuleSpec( "LinearLayout",LinearLayoutProvider.INSTANCE);
        ModuleSpec reboundview = ModuleSpec.nativeModuleSpec( "ReboundView",ReboundViewProvider.INSTANCE);
        // Returns a read-only list holding the seven specs in the order they are declared above.
        return CollectionsKt.listOf(new ModuleSpec[]{viewpager, appbar, tablayout, collayout, nested, linearlayout, reboundview});
    }
}
