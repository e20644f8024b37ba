/*
 * Registers one map native module and six map view managers with the React Native bridge. It also
 * describes that native module so the bridge can find it by name. Each of the three methods first
 * asks PatchProxy for a replacement result, and only builds its own list or map when none is
 * given. No module or view instance is created here: each spec holds a supplier that builds the
 * instance with the context.
 */
package baidumap;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapCircleManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapInfoWindowManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapMarkerManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapPolygonManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapPolylineManager;
import com.kwai.kds.baidumap.mapview.KdsBaiduMapViewManager;
import com.kwai.kds.baidumap.modules.KdsBaiduMapModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krn.KrnReactPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaiduMapPackage extends KrnReactPackage {

  @Override
  public List<ModuleSpec> createKrnNativeModules(ReactApplicationContext reactContext) {
    // A result other than the PatchProxyResult class marker is treated as an override and returned
    // as the module list, so the default registration below is skipped.
    Object res = PatchProxy.applyOneRefs(reactContext, this, BaiduMapPackage.class, "2");
    if (res != PatchProxyResult.class) {
      return (List<ModuleSpec>) res;
    }

    List<ModuleSpec> modules = new ArrayList<>();
    // This name must match the key and name used in getReactModuleInfos, because both describe the
    // same module.
    modules.add(
        ModuleSpec.nativeModuleSpec(
            "KSBAIDUMapModule", () -> new KdsBaiduMapModule(reactContext)));
    return modules;
  }

  @Override
  public List<ModuleSpec> createKrnViewManagers(ReactApplicationContext reactContext) {
    Object res = PatchProxy.applyOneRefs(reactContext, this, BaiduMapPackage.class, "3");
    if (res != PatchProxyResult.class) {
      return (List<ModuleSpec>) res;
    }

    List<ModuleSpec> list = new ArrayList<>();
    // add view
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapViewManager::new, "BaiduMapView"));
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapInfoWindowManager::new, "BaiduMapInfoWindow"));
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapMarkerManager::new, "BaiduMapMarker"));
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapPolylineManager::new, "BaiduMapPolyline"));
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapPolygonManager::new, "BaiduMapPolygon"));
    list.add(ModuleSpec.viewManagerSpec(KdsBaiduMapCircleManager::new, "BaiduMapCircle"));

    return list;
  }

  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    Object res = PatchProxy.apply(this, BaiduMapPackage.class, "4");
    if (res != PatchProxyResult.class) {
      return (Map<String, ReactModuleInfo>) res;
    }

    Map<String, ReactModuleInfo> map = new HashMap<>();
    map.put(
        "KSBAIDUMapModule",
        new ReactModuleInfo("KSBAIDUMapModule", false, false, false));
    return map;
  }
}
