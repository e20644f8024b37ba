/*
 * Registers the player with React Native as a lazy package with one native module,
 * KwaiPlayerViewManager, and one view manager, KwaiPlayerView. Each spec wraps a Provider, so the
 * module or manager object is created when get is called on that provider. getReactModuleInfos
 * describes the native module under the same name used in getNativeModules.
 */
package app.player4;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import react.lazy.LazyPackage;

import kotlin.collections.CollectionsKt;

public final class KwaiPlayerPackage extends LazyPackage {

    @NotNull
    @Override
    public List<ModuleSpec> getNativeModules(@NotNull ReactApplicationContext reactContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactContext, this, KwaiPlayerPackage.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        NullChecks.requireParam(reactContext, "reactContext");
        ArrayList arrayList = new ArrayList();
        // A new PlayerModuleProvider captures reactContext, so each module it builds is tied to
        // the context passed to this call.
        ModuleSpec nativeModuleSpec = ModuleSpec.nativeModuleSpec("KwaiPlayerViewManager", new PlayerModuleProvider(reactContext));
        NullChecks.requireValue(nativeModuleSpec, "ModuleSpec.nativeModuleS\u2026 { KwaiPlayerModule(it) }");
        arrayList.add(nativeModuleSpec);
        return arrayList;
    }

    @NotNull
    @Override
    public List<ModuleSpec> getViewManagers(@NotNull ReactApplicationContext reactContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactContext, this, KwaiPlayerPackage.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        NullChecks.requireParam(reactContext, "reactContext");
        // Unlike the native module, the view manager comes from one shared provider instance that
        // needs no context.
        ModuleSpec nativeModuleSpec = ModuleSpec.nativeModuleSpec("KwaiPlayerView", PlayerViewManagerProvider.instance);
        NullChecks.requireValue(nativeModuleSpec, "ModuleSpec.nativeModuleS\u2026PlayerViewManager()\n    }");
        return CollectionsKt.listOf(nativeModuleSpec);
    }

    @NotNull
    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        Object apply = PatchProxy.apply(this, KwaiPlayerPackage.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        HashMap hashMap = new HashMap();
        // The name and class name both match the spec name in getNativeModules, and all five flags
        // are false.
        hashMap.put("KwaiPlayerViewManager", new ReactModuleInfo("KwaiPlayerViewManager", "KwaiPlayerViewManager", false, false, false, false, false));
        return hashMap;
    }
}
