/*
 * URI handler that accepts every request and turns the URI into an Intent through
 * UriIntentFactory. It can return the Intent to the caller instead of starting it, or add flags
 * and extras and start it. The outcome is reported through onError with 201, 200, 404 or 499.
 */
package com.kwai.framework.router.krouter;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import handler.BaseUriHandler;

import app.link.UriIntentFactory;

import request.UrlBuilder;

import route.RouteResult;

import router.root.ActionListener;

import plugin3.ServiceLocator;

public class UriIntentFactoryHandler extends BaseUriHandler {
	@Override
	public boolean canHandle(@NonNull UrlBuilder urlBuilder) {
		// Accepts every URI with no check and no PatchProxy hook.
		return true;
	}

	@Override
	public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
		if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, UriIntentFactoryHandler.class, "1")) {
			return;
		}

		Intent intent;
		// With the third-party extra set, buildIntent is used with two true arguments; otherwise
		// createIntent is used.
		if (urlBuilder.getBooleanExtra("com.kwai.platform.krouter.3party_app_allowed", false)) {
			intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).buildIntent(urlBuilder.getContext(), urlBuilder.getUri(), true, true);
		} else {
			intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(urlBuilder.getContext(), urlBuilder.getUri());
		}

		// 只返回Intent而不触发页面跳转，回到客户端业务再进行跳转
		if (urlBuilder.getBooleanExtra("com.kwai.platform.krouter.return_intent", false)) {
			if (intent != null) {
				// Code 201 carries the Intent in result.extras under the same key as the request
				// extra, and no activity is started.
				RouteResult result = new RouteResult(201);
				result.extras.put("com.kwai.platform.krouter.return_intent", intent);

				actionListener.onError(result);
			} else {
				actionListener.onError(new RouteResult(404));
			}
			return;
		}

		// A null Intent is reported as 404 before any flags or extras are touched, so the code
		// below can treat intent as non-null.
		if (intent == null) {
			actionListener.onError(new RouteResult(404));
			return;
		}

		// 设置业务自定义Flags
		Integer flags = urlBuilder.getExtra(Integer.class, "com.kwai.platform.krouter.flags");
		if (flags != null) intent.addFlags(flags);

		// 设置业务自定义Extras
		Bundle extra = urlBuilder.getExtra(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent");
		if (extra != null) {
			intent.putExtras(extra);
		}

		try {
			ContextCompat.startActivity(urlBuilder.getContext(), intent, null);

			RouteResult uriResult = new RouteResult(200);
			actionListener.onError(uriResult);
		} catch (Exception ignored) {
			// Any exception from startActivity, such as no matching activity, becomes 499 instead
			// of propagating to the router.
			actionListener.onError(new RouteResult(499));
		}
	}
}
