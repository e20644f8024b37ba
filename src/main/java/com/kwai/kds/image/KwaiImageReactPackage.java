/*
 * Registers the image feature with React Native: the native module KwaiImageModule under the name
 * KwaiImageView, plus two view managers, SolroRixManager as KwaiImageView and
 * TextInlineKwaiImageViewManager as TextInlineKwaiImage. Each getter builds a new collection per
 * call, and modules and managers are created later through the suppliers handed to ModuleSpec.
 */
package com.kwai.kds.image;

import bridge.BridgeReactPackage;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.kds.image.textinilne.TextInlineKwaiImageViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reactpackage.BaseReactPackage;

public class KwaiImageReactPackage extends BaseReactPackage implements BridgeReactPackage {

  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    Object result = PatchProxy.apply(this, KwaiImageReactPackage.class, "3");
    if (result != PatchProxyResult.class) {
      return (Map<String, ReactModuleInfo>) result;
    }
    // Both the map key and the info name use KwaiImageModule.NAME, so this entry matches the spec
    // that getNativeModules registers under the same name.
    Map<String, ReactModuleInfo> moduleMap = new HashMap<>();
    moduleMap.put(KwaiImageModule.NAME, new ReactModuleInfo(
      KwaiImageModule.NAME, // 注册的SDK命令空间名称
      false,
      false,
      false));
    return moduleMap;
  }

  @Override
  public List<ModuleSpec> getNativeModules(final ReactApplicationContext context) {
    Object result = PatchProxy.applyOneRefs(context, this, KwaiImageReactPackage.class, "1");
    if (result != PatchProxyResult.class) {
      return (List<ModuleSpec>) result;
    }
    List<ModuleSpec> modules = new ArrayList<>();
    // The lambda captures context and builds the module only when React Native asks for it.
    modules.add(
      ModuleSpec.nativeModuleSpec(KwaiImageModule.NAME,
        () -> new KwaiImageModule(context)));
    return modules;
  }

  @Override
  public List<ModuleSpec> getViewManagers(final ReactApplicationContext context) {
    Object result = PatchProxy.applyOneRefs(context, this, KwaiImageReactPackage.class, "2");
    if (result != PatchProxyResult.class) {
      return (List<ModuleSpec>) result;
    }
    List<ModuleSpec> viewManagers = new ArrayList<>();
    // This view manager is registered under the same string, KwaiImageView, as the native module's
    // NAME.
    viewManagers.add(
      ModuleSpec.viewManagerSpec(
        SolroRixManager::new,
        "KwaiImageView"
      )
    );
    viewManagers.add(
      ModuleSpec.viewManagerSpec(
        TextInlineKwaiImageViewManager::new,
        "TextInlineKwaiImage"
      )
    );
    return viewManagers;
  }
}
