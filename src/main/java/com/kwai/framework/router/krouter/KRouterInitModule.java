/*
 * Startup init module that installs KwaiRootHandler as the router's root handler and then
 * registers a PluginRouteHandler with RouterRegistry, unless PatchProxy claims execute or
 * initKRouter first.
 */
package com.kwai.framework.router.krouter;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;

import pluginrouter.PluginRouteHandler;

import registry.RouterRegistry;

import router.root.KrouterEntry;

public class KRouterInitModule extends BaseInitModule {

	@Override
	public int getPriority() {
		return 21;
	}

	@Override
	public void execute() {
		if (PatchProxy.applyVoid(this, KRouterInitModule.class, "1")) {
			return;
		}
		initKRouter();
	}

	private void initKRouter() {
		if (PatchProxy.applyVoid(this, KRouterInitModule.class, "2")) {
			return;
		}

		// The root handler is set before the plugin route handler is registered, in that order,
		// within the same call.
		KrouterEntry.setRootHandler(new KwaiRootHandler());
		RouterRegistry.register(new PluginRouteHandler());
	}


}
