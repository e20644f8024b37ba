package modules;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

/**
 * A package of React Native modules: the native and JS modules it makes for a context, by name or
 * by interface, and the infos of the modules it can make one at a time.
 */
public interface ModuleProvider {
    Map<String, NativeModule> createNativeModules(ReactContext context);

    Map<Class<? extends JavaScriptModule>, JavaScriptModule> createJSModules(ReactContext context);

    Map<String, ReactModuleInfo> getModuleInfos();

    NativeModule createModule(String name, ReactApplicationContext context);
}
