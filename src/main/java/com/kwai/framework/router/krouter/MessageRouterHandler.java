/*
 * URI handler that accepts a request only when urlBuilder.findClass finds a class for its key. It
 * then asks the UriIntentFactory from ServiceLocator to build an Intent for the URI and starts it.
 * The result code goes to the listener through onError: 200 after starting, 404 when no Intent is
 * built.
 */
package com.kwai.framework.router.krouter;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import handler.BaseUriHandler;

import app.link.UriIntentFactory;

import request.UrlBuilder;

import route.RouteResult;

import router.root.ActionListener;

import plugin3.ServiceLocator;

public class MessageRouterHandler extends BaseUriHandler {
	@Override
	public boolean canHandle(@NonNull UrlBuilder urlBuilder) {
		Object applyOneRefs = PatchProxy.applyOneRefs(urlBuilder, this, MessageRouterHandler.class, "1");
		if (applyOneRefs != PatchProxyResult.class) {
			return (Boolean) applyOneRefs;
		}
		return urlBuilder.findClass("com.kwai.platform.krouter.MessageRouterHandler") != null;
	}

	@Override
	public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
		if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, MessageRouterHandler.class, "2")) {
			return;
		}

		// The factory may return null for a URI it cannot map, which is the case reported below as
		// 404.
		Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).buildIntent(urlBuilder.getContext(), urlBuilder.getUri(), true, true);
		if (intent != null) {
			ContextCompat.startActivity(urlBuilder.getContext(), intent, null);
			actionListener.onError(new RouteResult(200));
		} else {
			actionListener.onError(new RouteResult(404));
		}
	}
}
