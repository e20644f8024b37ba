/*
 * React package that adds no native modules and no module infos, and registers one view manager
 * through GestureConflictViewManagerProvider. Each method starts with the same PatchProxy check,
 * identified by its own id string. When that check returns a value, the value becomes the method's
 * result.
 */
package react.gesture;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import reactbase.LazyPackageBase;

import kotlin.collections.CollectionsKt;

public final class GestureConflictPackage extends LazyPackageBase {
    @Override
    @NotNull
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        // Any value other than the PatchProxyResult class marker is returned as the result, and
        // the empty map is never built.
        Object apply = PatchProxy.apply(this, GestureConflictPackage.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Map<String, ReactModuleInfo> emptyMap = Collections.emptyMap();
        NullChecks.checkValueNotNull(emptyMap, "Collections.emptyMap()");
        return emptyMap;
    }

    @Override
    @NotNull
    public List<ModuleSpec> getNativeModules(@NotNull ReactApplicationContext reactApplicationContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactApplicationContext, this, GestureConflictPackage.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        // The context is only null-checked; neither list-building method reads it otherwise.
        NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
        List<ModuleSpec> emptyList = Collections.emptyList();
        NullChecks.checkValueNotNull(emptyList, "Collections.emptyList()");
        return emptyList;
    }

    @Override
    @NotNull
    public List<ModuleSpec> getViewManagers(@NotNull ReactApplicationContext reactApplicationContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactApplicationContext, this, GestureConflictPackage.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        NullChecks.checkParameterNotNull(reactApplicationContext, "reactContext");
        ModuleSpec[] moduleSpecArr = new ModuleSpec[1];
        // The spec wraps the shared provider instance, so the manager object is made by the
        // provider's get, not here.
        ModuleSpec viewManagerSpec = ModuleSpec.viewManagerSpec(GestureConflictViewManagerProvider.INSTANCE);
        NullChecks.checkValueNotNull(viewManagerSpec, "ModuleSpec.viewManagerSp\u2026stureConflictHandleView\")");
        moduleSpecArr[0] = viewManagerSpec;
        // Returns a mutable list holding exactly this one view-manager spec.
        return CollectionsKt.mutableListOf(moduleSpecArr);
    }
}
