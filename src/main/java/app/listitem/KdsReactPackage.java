/*
 * Registers the list's two view managers with React Native and supplies no native modules or
 * module infos. Each method returns the PatchProxy result instead when one is present.
 */
package app.listitem;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.kds.synclist.KdsListCellViewManager;
import com.kwai.kds.synclist.KdsSyncRenderListDataViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import reactbase.LazyPackageBase;

public class KdsReactPackage extends LazyPackageBase {
    @Override
    public List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext)  {
        Object patchResult = PatchProxy.applyOneRefs(reactContext, this, KdsReactPackage.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (List<ModuleSpec>)patchResult;
        } else {
            // A new list is built on each call. Each spec holds a constructor reference, so a
            // manager is created only when its provider is invoked.
            List<ModuleSpec> list = new ArrayList();
            list.add(ModuleSpec.viewManagerSpec(KdsSyncRenderListDataViewManager::new));
            list.add(ModuleSpec.viewManagerSpec(KdsListCellViewManager::new));
            return list;
        }
    }

    @Override
    public List<ModuleSpec> getNativeModules(ReactApplicationContext reactContext) {
        Object patchResult = PatchProxy.applyOneRefs(reactContext, this, KdsReactPackage.class, "1");
        // The empty list returned here is immutable, so callers cannot add modules to it.
        return patchResult != PatchProxyResult.class ? (List)patchResult : Collections.emptyList();
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        Object patchResult = PatchProxy.apply(this, KdsReactPackage.class, "2");
        // Likewise an immutable empty map, so no module infos are declared.
        return patchResult != PatchProxyResult.class ? (Map)patchResult : Collections.emptyMap();
    }
}
