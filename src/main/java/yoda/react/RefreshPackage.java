/*
 * React package that registers two native view managers, RefreshViewManager as "RCTRefreshView"
 * and RefreshHeadViewManager as "RCTRefreshHeader", and no native modules or module infos. Each
 * method first asks PatchProxy and returns its value when that value is not the
 * PatchProxyResult.class sentinel. The static enabled flag starts true; in this class it is only
 * stored and read by its accessors, and nothing here checks it.
 */
package yoda.react;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.kds.pulltorefresh.refresh.view.RefreshHeadViewManager;
import com.kwai.kds.pulltorefresh.refresh.view.RefreshViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import reactpkg.ReactPackageBase;

public class RefreshPackage extends ReactPackageBase {
  public static boolean enabled = true;

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean enabled) {
    RefreshPackage.enabled = enabled;
  }

  @Override
  public List<ModuleSpec> getNativeModules(final ReactApplicationContext reactContext) {
    Object result = PatchProxy.applyOneRefs(reactContext, this, RefreshPackage.class, "1");
    if (result != PatchProxyResult.class) {
      return (List<ModuleSpec>) result;
    }
    return Collections.emptyList();
  }

  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    Object result = PatchProxy.apply(this, RefreshPackage.class, "2");
    if (result != PatchProxyResult.class) {
      return (Map<String, ReactModuleInfo>) result;
    }
    return Collections.emptyMap();
  }

  @Override
  public List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext) {
    Object result = PatchProxy.applyOneRefs(reactContext, this, RefreshPackage.class, "3");
    if (result != PatchProxyResult.class) {
      return (List<ModuleSpec>) result;
    }
    final List<ModuleSpec> specs = new ArrayList<>();
    // The constructor reference is a provider, so each manager is created only when its spec is
    // asked for one, not when this list is built.
    specs.add(ModuleSpec.viewManagerSpec(RefreshViewManager::new, "RCTRefreshView"));
    specs.add(ModuleSpec.viewManagerSpec(RefreshHeadViewManager::new, "RCTRefreshHeader"));
    return specs;
  }

  @Override
  public List<String> getViewManagerNames(ReactApplicationContext reactContext) {
    Object result = PatchProxy.applyOneRefs(reactContext, this, RefreshPackage.class, "4");
    if (result != PatchProxyResult.class) {
      return (List<String>) result;
    }
    // These names are the same as the spec names in getViewManagers; a name listed here but not
    // there would have no manager behind it.
    return Arrays.asList("RCTRefreshView", "RCTRefreshHeader");
  }
}
