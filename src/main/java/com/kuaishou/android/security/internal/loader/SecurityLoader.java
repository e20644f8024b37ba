/*
 * Loads native libraries through ReLinker, one per process name, after telling an optional static
 * handler about each load. loadProcesses and loadProcessWithDefaults both funnel into loadProcess,
 * taking the Context from the SecurityBridge init config and passing a fixed version string. Each
 * public method first offers the call to PatchProxy and returns at once when PatchProxy reports it
 * handled it.
 */
package com.kuaishou.android.security.internal.loader;

import android.content.Context;
import android.os.Build;

import com.kuaishou.android.security.bridge.main.SecurityBridge;
import com.kwai.robust.PatchProxy;

import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import java.util.List;
import java.util.Locale;

public class SecurityLoader {
  public static KrnDynamicHostView bundleHandler;

  public static void setBundleHandler(KrnDynamicHostView handler) {
    bundleHandler = handler;
  }

  public static void loadProcesses(List<String> processes) {
    if (PatchProxy.applyVoidOneRefs(processes, null, SecurityLoader.class, "1")) {
      return;
    }
    for (String process : processes) {
      loadProcessWithDefaults(process);
    }
  }

  public static void loadProcessWithDefaults(String process) {
    if (PatchProxy.applyVoidOneRefs(process, null, SecurityLoader.class, "2")) {
      return;
    }
    Context context = SecurityBridge.getInstance().getInitConfig().getContext();
    loadProcess(process, context, "5.1.1.385.689aa764");
  }

  public static void loadProcess(String process, Context context,
                                 String searchedPluginVersion) {
    if (PatchProxy.applyVoidThreeRefs(process, context, searchedPluginVersion, null,
        SecurityLoader.class, "3")) {
      return;
    }

    // Read the static field once, so a concurrent setBundleHandler(null) between the check and the
    // call cannot cause a null dereference.
    KrnDynamicHostView newBundleHandler = bundleHandler;
    if (newBundleHandler != null) {
      newBundleHandler.onProcessLoad(process);
    }

    ReLinkerInstance processEngine = ReLinker.log(null);

    // The extra step is skipped on API 23+ and on Gionee devices
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      String manufacturer = Build.MANUFACTURER;
      // Locale.US keeps the lowercasing independent of the device locale, where rules such as the
      // Turkish dotted and dotless i could change the match.
      if (!manufacturer.toLowerCase(Locale.US).contains("gionee")) {
        processEngine.recursively();
      }
    }

    processEngine.loadLibrary(context, process, searchedPluginVersion);
  }
}
