/*
 * Supplies a React context for NSR rendering that can work without a bound JS engine. Once
 * parentContext is set, the current activity, native modules and JS modules all come from that
 * parent, and jsEngineBindSuccess reports true. Until then it serves modules from two local maps
 * filled in the constructor. Entries from the module package go in first, and then fixed NSR
 * implementations replace any package entry with the same key. Most methods first offer the call
 * to PatchProxy and return its result when it supplies one.
 */
package nsr.bridge;

import com.facebook.common.logging.FLog;

import com.facebook.react.module.annotations.ReactModule;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.util.RCTLog;
import com.facebook.react.views.nsr.module.NsrExceptionsManagerModule;
import com.facebook.react.views.nsr.module.NsrProfileModule;
import com.facebook.react.views.nsr.module.NsrRCTEventEmitter;
import com.facebook.react.views.nsr.module.NsrRCTLog;
import com.facebook.react.views.nsr.uimanager.NsrUIManagerModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.nsr.core.NsrManager;

import modules.ModuleProvider;

import ui.viewops.BaseReactContext;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * React context for NSR rendering; delegates to the parent context when one is bound.
 */
public class NsrReactContext extends BaseReactContext {

  /**
   * Keyed by module name, matching the ReactModule annotation name that getNativeModule looks up.
   */
  public final Map<String, NativeModule> nativeModules = new HashMap<>();
  public final NsrManager nsrConfig;
  public ModuleProvider modulePackage;
  public final Map<Integer, Set<Runnable>> runnablesByTag = new HashMap<>();
  public final Set<Runnable> pendingRunnables = new HashSet<>();
  public int rootTag;

  public BaseReactContext parentContext;

  /**
   * Read only when no parent is bound. A cleared reference makes getCurrentActivity return null.
   */
  public WeakReference<Activity> activityRef;

  public BaseReactContext getParentContext() {
    return parentContext;
  }

  @Override
  public boolean isNsrContext() {
    return true;
  }

  @Override
  public Activity getCurrentActivity() {
    Object result = PatchProxy.apply(this, NsrReactContext.class, "14");
    if (result != PatchProxyResult.class) {
      return (Activity) result;
    }
    // A bound parent takes precedence over activityRef.
    if (parentContext != null) {
      return parentContext.getCurrentActivity();
    }
    if (activityRef == null) {
      return null;
    }
    return activityRef.get();
  }

  @Override
  public boolean jsEngineBindSuccess() {
    return parentContext != null;
  }

  public void setRootTag(int rootTag) {
    this.rootTag = rootTag;
  }

  public Set<Runnable> getRunnablesByTag(int rootTag) {
    Object result = PatchProxy.applyInt(NsrReactContext.class, "1", this, rootTag);
    if (result != PatchProxyResult.class) {
      return (Set<Runnable>) result;
    }
    // Returns null for a tag that has no entry.
    return runnablesByTag.get(rootTag);
  }

  /**
   * The body is empty, so runnables passed here are dropped without running.
   */
  @Override
  public void runOnNativeModulesQueueThread(Runnable runnable) {
  }

  /**
   * Field initializers, jsModules included, run after super and before this body, so both maps
   * exist when the init methods run. modulePackage is assigned first because both methods read it.
   */
  public NsrReactContext(Context bridgeHost, NsrManager config, ModuleProvider modulePackage) {
    super(new ReactApplicationContext(bridgeHost), bridgeHost, null);
    this.nsrConfig = config;
    this.modulePackage = modulePackage;
    initNativeModules();
    initJSModules();
  }

  private void initNativeModules() {
    if (!PatchProxy.applyVoid(this, NsrReactContext.class, "6")) {
      if (modulePackage != null) {
        Map<String, NativeModule> nativeModule = modulePackage.createNativeModules(this);
        if (nativeModule != null) {
          nativeModules.putAll(nativeModule);
        }
      }
      // These puts come after putAll, so the three fixed keys override package modules registered
      // under the same names.
      nativeModules.put("UIManager", new NsrUIManagerModule(this));
      nativeModules.put("ProfileModule", new NsrProfileModule(this));
      nativeModules
          .put("ExceptionsManager", new NsrExceptionsManagerModule(getDevSupportManager(), null));
      return;
    }
  }

  public final Map<Class<? extends JavaScriptModule>, JavaScriptModule> jsModules = new HashMap<>();

  private void initJSModules() {
    if (PatchProxy.applyVoid(this, NsrReactContext.class, "7")) {
      return;
    }

    if (modulePackage != null) {
      Map<Class<? extends JavaScriptModule>, JavaScriptModule> jsModule2 = modulePackage
          .createJSModules(this);
      if (jsModule2 != null) {
        jsModules.putAll(modulePackage.createJSModules(this));
      }
    }

    // These entries likewise replace any package-supplied module for the event emitter and log
    // interfaces.
    jsModules.put(RCTEventEmitter.class, new NsrRCTEventEmitter(this));
    jsModules.put(RCTLog.class, new NsrRCTLog(this));
  }


  /**
   * Without a parent, the name comes from the requested class's ReactModule annotation, unless
   * PatchProxy supplies it. For example, a class annotated with name UIManager resolves to the
   * module stored under that key during construction.
   */
  @Override
  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    Object result = PatchProxy.applyOneRefs(nativeModuleInterface, this, NsrReactContext.class, "8");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    if (parentContext != null) {
      return parentContext.getNativeModule(nativeModuleInterface);
    }
    String name;
    Object patchedName = PatchProxy.applyOneRefs(nativeModuleInterface, this, NsrReactContext.class, "10");
    if (patchedName != PatchProxyResult.class) {
      name = (String) patchedName;
    } else {
      ReactModule annotation = nativeModuleInterface.getAnnotation(ReactModule.class);
      if (annotation == null) {
        // A class without the annotation cannot be mapped to a name, so the lookup fails with
        // IllegalArgumentException.
        throw new IllegalArgumentException(
            "Could not find @ReactModule annotation in " + nativeModuleInterface.getCanonicalName());
      }
      name = annotation.name();
    }
    Object module = PatchProxy.applyOneRefs(name, this, NsrReactContext.class, "11");
    if (module == PatchProxyResult.class) {
      module = nativeModules.get(name);
      ua.a_2.d(module, "Could not find nsr module with name " + name);
    }
    return (T) module;
  }

  @Override
  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    Object result = PatchProxy.applyOneRefs(jsInterface, this, NsrReactContext.class, "9");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    if (parentContext != null) {
      return parentContext.getJSModule(jsInterface);
    }
    // Returns null for an interface that was never registered.
    return (T) jsModules.get(jsInterface);
  }

  @Override
  public void handleException(Exception e) {
    if (PatchProxy.applyVoidOneRefs(e, this, NsrReactContext.class,
        "12")) {
      return;
    }
    // The exception is logged and not rethrown, so the caller continues.
    FLog.e("ReactNative-Crash", "Unable to handle Exception:", e);
  }
}
