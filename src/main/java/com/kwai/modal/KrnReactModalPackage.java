/*
 * React package that registers the modal pieces: one native module, KrnReactModalModule, and two
 * view managers, KrnReactModalHostManager and KrnReactModalHostSubViewManager. Each piece is
 * wrapped in a ModuleSpec whose provider builds the instance only when it is invoked.
 * getReactModuleInfos describes the native module under the same name used for its spec. Each
 * method first lets PatchProxy supply the whole result.
 */
package com.kwai.modal;

import com.facebook.react.ReactPackage;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reactbase.LazyPackageBase;

public class KrnReactModalPackage extends LazyPackageBase implements ReactPackage {
    @Override
    public List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext) {
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnReactModalPackage.class, "1");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        ArrayList<ModuleSpec> moduleSpecs = new ArrayList<>();
        // The lambda captures reactContext and creates the module only when the provider is
        // called.
        moduleSpecs.add(ModuleSpec.nativeModuleSpec(KrnReactModalModule.NAME_KRN, () -> {
            return new KrnReactModalModule(reactContext);
        }));
        return moduleSpecs;
    }

    @Override
    public List<ModuleSpec> getViewManagers(ReactApplicationContext context) {
        Object result = PatchProxy.applyOneRefs(context, this, KrnReactModalPackage.class, "2");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        List<ModuleSpec> viewManagers = new ArrayList<>();
        // Both are passed as no-argument constructor references, so each manager is created on
        // demand.
        viewManagers.add(ModuleSpec.viewManagerSpec(KrnReactModalHostManager::new));
        viewManagers.add(ModuleSpec.viewManagerSpec(KrnReactModalHostSubViewManager::new));
        return viewManagers;
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        Object result = PatchProxy.apply(this, KrnReactModalPackage.class, "3");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        Map<String, ReactModuleInfo> moduleInfoMap = new HashMap<>();
        // Name and class name both use KrnModalHostView, the same value
        // KrnReactModalModule.getName returns; every boolean option is false.
        moduleInfoMap.put(KrnReactModalModule.NAME_KRN, new ReactModuleInfo(KrnReactModalModule.NAME_KRN, KrnReactModalModule.NAME_KRN, false, false, false, false, false));
        return moduleInfoMap;
    }
}
