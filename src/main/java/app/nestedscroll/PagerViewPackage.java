/*
 * Gives React Native one view-manager spec named RNCViewPager, with no native modules and an empty
 * module-info map. The spec points at ViewManagerProvider.INSTANCE, which creates the manager when
 * asked. The static debugLogging flag, read through Companion.isDebugLogging, turns on the verbose
 * touch logging in NestedScrollableHost.
 */
package app.nestedscroll;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import collections.ListUtils;
import reactbase.LazyPackageBase;

public final class PagerViewPackage extends LazyPackageBase {

    /**
     * Static, so one setting applies to every host in the process; defaults to false.
     */
    public static boolean debugLogging;

    public static final Companion Companion = new Companion();

    @Override
    @NotNull
    public List<ModuleSpec> getViewManagers(@NotNull ReactApplicationContext reactContext) {
        return ListUtils.listOf(new ModuleSpec[]{ModuleSpec.nativeModuleSpec("RNCViewPager", ViewManagerProvider.INSTANCE)});
    }

    @Override
    @NotNull
    public List<ModuleSpec> getNativeModules(@NotNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    @NotNull
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        return Collections.emptyMap();
    }

    public static final class Companion {
        public final boolean isDebugLogging() {
            return PagerViewPackage.debugLogging;
        }

        public Companion() {
        }
    }
}
