/*
 * Router interceptor for links that lead to plugins. resolvePlugin turns the request URI into a
 * route key and looks it up in the krouter plugin map, then in the general plugin map.
 * shouldIntercept takes a request only when a route exists and its named plugin is enabled and not
 * yet loaded. handle resolves the route again and either installs the plugin through a UI task
 * bound to the calling Activity or launches it with an intent, giving the callback 200 or 499.
 */
package com.kwai.framework.plugin.krouter;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import c41.InstallResultListener;

import router.root.RouterCallback;

import dialog.PluginInstallKt;
import dialog.UiTask;

import h02.LinkInterceptHandler;

import plugin.launch.PluginIntentLauncher;

import m02.BridgeConfigMapImpl;
import m02.PluginRoute;

import n02.RouterRequest;

import route.RouteResult;

import p02.LinkUriHelper;

import dva.oat.ExpConfigChangeListener;

public class PluginLinkInterceptHandler extends LinkInterceptHandler {
  public final PluginRoute resolvePlugin(@NonNull RouterRequest request) {
    Object applyOneRefs = PatchProxy.applyOneRefs(request, this, PluginLinkInterceptHandler.class, "4");
    if (applyOneRefs != PatchProxyResult.class) {
      return (PluginRoute) applyOneRefs;
    }
    Object keyResult = PatchProxy.applyOneRefs(request, this, PluginLinkInterceptHandler.class, "6");
    String routeKey;
    if (keyResult != PatchProxyResult.class) {
      routeKey = (String) keyResult;
    } else {
      Uri uri = request.getUri();
      String query = uri.getQuery();
      String scheme = uri.getScheme();
      // A null scheme matches neither kwai nor melderio, so such links use getKey.
      boolean isKwaiScheme = "kwai".equals(scheme);
      // only kwai/melderio links without noReplace=1 use the replaced key
      if (!TextUtils.isEmpty(query) && query.contains("noReplace=1") || !isKwaiScheme && !"melderio".equals(scheme)) {
        routeKey = LinkUriHelper.getKey(uri);
      } else {
        routeKey = LinkUriHelper.getReplacedKey(uri);
      }
    }
    // The krouter map wins; requirePlugin is asked only when it has no route, and null from both
    // means the link is not a plugin link.
    PluginRoute route = BridgeConfigMapImpl.requireKrouterPlugin(routeKey);
    return route == null ? BridgeConfigMapImpl.requirePlugin(routeKey) : route;
  }

  @Override
  public boolean shouldIntercept(@NonNull RouterRequest request) {
    Object applyOneRefs = PatchProxy.applyOneRefs(request, this, PluginLinkInterceptHandler.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Boolean) applyOneRefs;
    }
    Object interceptResult = PatchProxy.applyOneRefs(request, this, PluginLinkInterceptHandler.class, "3");
    if (interceptResult != PatchProxyResult.class) {
      return (Boolean) interceptResult;
    }
    PluginRoute route = resolvePlugin(request);
    // No route means this handler leaves the request alone.
    if (route == null) {
      return false;
    }
    Log.info("PluginLinkInterceptHandler", request.getUri().toString() + " is plugin");
    String pluginName = route.getPluginName();
    Object checkResult = PatchProxy.applyOneRefs(pluginName, this, PluginLinkInterceptHandler.class, "5");
    if (checkResult != PatchProxyResult.class) {
      return (Boolean) checkResult;
    }
    // intercept only while the plugin is not loaded yet
    return pluginName != null && !pluginName.isEmpty() && ExpConfigChangeListener.isPluginEnabled(pluginName) && !Dva.instance().isLoaded(pluginName);
  }

  @Override
  public void handle(@NonNull RouterRequest request, @NonNull RouterCallback callback) {
    if (PatchProxy.applyVoidTwoRefs(request, callback, this, PluginLinkInterceptHandler.class, "2")) {
      return;
    }
    PluginRoute resolvePlugin = resolvePlugin(request);
    // Without a plugin name nothing can be installed or launched, so the callback gets 499 at
    // once.
    if (resolvePlugin == null || resolvePlugin.getPluginName() == null) {
      callback.onResult(new RouteResult(499));
      return;
    }
    Intent intent = new Intent();
    Uri uri = request.getUri();
    if (uri != null) {
      intent.setData(uri);
    }
    // Extras packed under this key are copied into the launch intent.
    Bundle bundle = request.getExtra(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent");
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    try {
      boolean fromRouterActivity = request.getBoolean("UriRouterActivity", false);
      // An Activity context gets the install flow with UI unless the request is flagged as coming
      // from UriRouterActivity; InstallResultListener then reports to the callback, so this path
      // sends no result itself.
      if (request.getContext() instanceof Activity && !fromRouterActivity) {
        UiTask.Builder installTask = UiTask.with((Activity) request.getContext()).setListener(new InstallResultListener(callback));
        PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), resolvePlugin.getPluginName(), installTask);
        return;
      }
      // Other contexts start the plugin directly, and 200 is sent as soon as startPluginWithIntent
      // returns.
      PluginIntentLauncher.startPluginWithIntent(Dva.instance().getPluginInstallManager(), resolvePlugin.getPluginName(), request.getContext(), intent);
      callback.onResult(new RouteResult(200));
    } catch (Throwable th) {
      // Any Throwable from either path becomes 499, so the error does not leave handle.
      callback.onResult(new RouteResult(499));
    }
  }
}
