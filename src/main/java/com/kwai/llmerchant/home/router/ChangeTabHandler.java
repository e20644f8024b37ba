/*
 * Route handler that, unless a patch takes over, opens LLHomeActivity through its navigator with
 * the request's URI and bundle, then reports the route to the callback as an error with
 * RouteResult code 406.
 */
package com.kwai.llmerchant.home.router;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;

import router.root.ActionListener;
import request.UrlBuilder;
import route.RouteResult;

import org.jetbrains.annotations.NotNull;

/**
 * 修改 tabbar 路由处理器
 */
public final class ChangeTabHandler extends AnnotationUriHandler {
  @Override
  public void handle(@NotNull UrlBuilder request, @NotNull ActionListener callback) {
    if (!PatchProxy.applyVoidTwoRefs(request, callback, this, ChangeTabHandler.class, "1")) {
      LLHomeActivity.Navigator.startWithUriDefaults(LLHomeActivity.navigator, request.getUri(), request.getBundle(), null, 4, null);
      callback.onError(new RouteResult(406));
    }
  }
}
