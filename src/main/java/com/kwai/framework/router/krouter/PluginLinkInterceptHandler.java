/*
 * URI handler that steps in when a link belongs to a registered plugin that Dva has not loaded
 * yet. canHandle rejects links whose host is "search". Otherwise it resolves a plugin alias from
 * the URI, looks it up in PluginRegistry first by id and then by alias, and checks the load state
 * of the plugin name it finds. handle starts an Intent carrying the URI and any extra Bundle, then
 * reports 200 through onError.
 */
package com.kwai.framework.router.krouter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import androidx.annotation.NonNull;

import handler.BaseUriHandler;

import pluginregistry.PluginInfo;
import pluginregistry.PluginRegistry;

import pluginuri.PluginUriUtil;

import request.UrlBuilder;

import route.RouteResult;

import router.root.ActionListener;

import util.text2.StringUtils;

public class PluginLinkInterceptHandler extends BaseUriHandler {

	@Override
	public boolean canHandle(@NonNull UrlBuilder urlBuilder) {
		Object result = PatchProxy.applyOneRefs(urlBuilder, this, PluginLinkInterceptHandler.class, "1");
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		String host = urlBuilder.getUri().getHost();
		// Links with host "search" are never intercepted here, even if they map to an unloaded
		// plugin.
		if (host != null && host.equals("search")) {
			return false;
		}
		boolean canHandle = isPluginNotLoaded(urlBuilder);
		Log.g("PluginLinkInterceptHandler: ", "" + canHandle);
		return canHandle;
	}

	// Intercept only when the link belongs to a known plugin that is not loaded yet
	private boolean isPluginNotLoaded(UrlBuilder urlBuilder) {
		Object result = PatchProxy.applyOneRefs(urlBuilder, this, PluginLinkInterceptHandler.class, "3");
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		String pluginName = findPluginName(urlBuilder);
		return pluginName != null && isNotLoaded(pluginName);
	}

	/**
	 * The id lookup wins when it matches; the alias lookup runs only when it does not. The result
	 * is null when neither finds a PluginInfo, and isPluginNotLoaded then returns false.
	 */
	private String findPluginName(UrlBuilder urlBuilder) {
		Object result = PatchProxy.applyOneRefs(urlBuilder, this, PluginLinkInterceptHandler.class, "4");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		// plugin name
		String pluginName = null;
		String pluginAlias = resolvePluginAlias(urlBuilder);
		PluginInfo appInfo = PluginRegistry.findById(pluginAlias);
		if (appInfo != null) {
			pluginName = appInfo.getPluginName();
		} else {
			// Check alias after id
			PluginInfo aliasInfo = PluginRegistry.findByAlias(pluginAlias);
			if (aliasInfo != null) {
				pluginName = aliasInfo.getPluginName();
			}
		}
		return pluginName;
	}

	private boolean isNotLoaded(String pluginName) {
		Object result = PatchProxy.applyOneRefs(pluginName, this, PluginLinkInterceptHandler.class, "5");
		if (result != PatchProxyResult.class) {
			return (Boolean) result;
		}
		// An empty plugin name counts as loaded, so a registry entry without a name never triggers
		// interception.
		if (pluginName.isEmpty()) {
			return false;
		}
		return !Dva.instance().isLoaded(pluginName);
	}

	private String resolvePluginAlias(UrlBuilder urlBuilder) {
		Object result = PatchProxy.applyOneRefs(urlBuilder, this, PluginLinkInterceptHandler.class, "6");
		if (result != PatchProxyResult.class) {
			return (String) result;
		}
		String pluginAlias = null;
		Uri uri = urlBuilder.getUri();
		// noReplace holds the whole query string, not one parameter, and is searched as text
		// below.
		String noReplace = uri.getQuery();
		String scheme = uri.getScheme();
		// The direct plugin name is used when the query contains noReplace=1 or the scheme is
		// neither kwai nor melderio. Only kwai and melderio links without that text use the fallback
		// name. The check is a substring match, so a query like xnoReplace=10 also counts.
		if ((!StringUtils.isEmpty(noReplace) && noReplace.contains("noReplace=1"))
				|| (!"kwai".equals(scheme) && !"melderio".equals(scheme))) {
			pluginAlias = PluginUriUtil.resolvePluginName(uri);
		} else {
			pluginAlias = PluginUriUtil.resolveFallbackPluginName(uri);
		}

		return pluginAlias;
	}

	@Override
	public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
		if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, PluginLinkInterceptHandler.class, "2")) {
			return;
		}

		// Set intent data and extra
		Intent intent = new Intent();
		Uri uri = urlBuilder.getUri();
		if (uri != null) {
			intent.setData(uri);
		}
		Bundle extra = urlBuilder.getExtra(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent");
		if (extra != null) {
			intent.putExtras(extra);
		}

		// Start router activity
		urlBuilder.getContext().startActivity(intent);

		RouteResult uriResult = new RouteResult(200);
		// The 200 result is sent after startActivity returns, and it goes through onError like the
		// other handlers' results.
		actionListener.onError(uriResult);
	}
}
