/*
 * React Native package that registers one native module named KsLivePlayer and one view manager,
 * both created through providers rather than up front. getReactModuleInfos advertises the module
 * under that name. getNativeModules wraps a LivePlayerModuleProvider around the context, and
 * getViewManagers builds view managers from the factory passed to the constructor. Each method
 * checks PatchProxy first and returns a patched result if one is supplied.
 */
package app.live.player2;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.kds.ksliveplayer.KSRNLiveViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import reactbase.LazyPackageBase;
import kotlin.collections.CollectionsKt;

public final class LivePlayerReactPackage extends LazyPackageBase {
    /**
     * Factory handed to every view manager that the provider in getViewManagers creates; it is
     * held for the package's lifetime.
     */
    public final LivePlayerFactory livePlayerHost;

    public LivePlayerReactPackage(@NotNull LivePlayerFactory krnDynamicHostView) {
        // A null argument is rejected here with an exception naming livePlayerHost, before the
        // field is set.
        Intrinsics.checkParameterIsNotNull(krnDynamicHostView, "livePlayerHost");
        livePlayerHost = krnDynamicHostView;
    }

    @Override
    @NotNull
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        Object apply = PatchProxy.apply(this, LivePlayerReactPackage.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
        // Uses the same KsLivePlayer name that getNativeModules gives its spec, for both the key
        // and the two name arguments.
        moduleInfos.put("KsLivePlayer", new ReactModuleInfo("KsLivePlayer", "KsLivePlayer", false, false, false, false, false));
        return moduleInfos;
    }


    @Override
    @NotNull
    public List<ModuleSpec> getNativeModules(@NotNull ReactApplicationContext reactApplicationContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactApplicationContext, this, LivePlayerReactPackage.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkParameterIsNotNull(reactApplicationContext, "reactContext");
        ArrayList arrayList = new ArrayList();
        // Only the provider is stored in the spec; the module itself is built when the provider's
        // get is called.
        ModuleSpec nativeModuleSpec = ModuleSpec.nativeModuleSpec("KsLivePlayer", new LivePlayerModuleProvider(reactApplicationContext));
        Intrinsics.checkExpressionValueIsNotNull(nativeModuleSpec, "ModuleSpec.nativeModuleS\u2026SRNLivePlayerModule(it) }");
        arrayList.add(nativeModuleSpec);
        return arrayList;
    }

    @Override
    @NotNull
    public List<ModuleSpec> getViewManagers(@NotNull ReactApplicationContext reactApplicationContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(reactApplicationContext, this, LivePlayerReactPackage.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Intrinsics.checkParameterIsNotNull(reactApplicationContext, "reactContext");
        // The anonymous provider defers creation: each call makes a new KSRNLiveViewManager
        // sharing livePlayerHost, unless a patch returns one.
        ModuleSpec viewManagerSpec = ModuleSpec.viewManagerSpec(new Provider() {
            @Override
            public Object get() {
                Object apply = PatchProxy.apply(this, getClass(), "1");
                return apply != PatchProxyResult.class ? (KSRNLiveViewManager) apply : new KSRNLiveViewManager(livePlayerHost);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(viewManagerSpec, "ModuleSpec.viewManagerSp\u2026PlayerConsts.MODULE_NAME)");
        // Returns a mutable list holding the single view manager spec.
        return CollectionsKt.mutableListOf(new ModuleSpec[]{viewManagerSpec});
    }
}
