/*
 * Root URI handler for the router, whose constructor assembles a fixed chain of sub-handlers, each
 * added with a numeric priority. The two annotation handlers and the message, Yoda, activity and
 * intent-factory handlers are always added; a pad adapter is added only on pad devices.
 */
package com.kwai.framework.router.krouter;

import com.kwai.framework.router.pad.PadAdaptHandler;
import com.kwai.platform.krouter.handler.RootUriHandler;
import com.kwai.platform.krouter.handler.annotation.PageAnnotationHandler;
import com.kwai.platform.krouter.handler.annotation.PageRegexAnnotationHandler;
import com.kwai.robust.PatchProxy;

import device.DeviceTypeUtil;

import pluginrouter.PluginRouteProvider;

import plugin3.ServiceLocator;

public class KwaiRootHandler extends RootUriHandler {
	public KwaiRootHandler() {
		if (PatchProxy.applyVoid(this, KwaiRootHandler.class, "2")) {
			return;
		}
		addHandler(new PageAnnotationHandler("melderio"), 900);
		addHandler(new PageRegexAnnotationHandler("melderio"), 800);

		// The pad adapter handler is added only when DeviceTypeUtil reports a pad device; on
		// phones, nothing is added at 910.
		if (DeviceTypeUtil.isPad()) {
			addHandler(new PadAdaptHandler(), 910);
		}
		// The switch config defaults to true when no value is set. Both branches register at 920,
		// so exactly one plugin handler fills that slot.
		if (com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("openPluginRouterHandler", true)) {
			addHandler(((PluginRouteProvider) ServiceLocator.get(478517356)).createRouteHandler(), 920);
		} else {
			addHandler(new PluginLinkInterceptHandler(), 920);
		}


		/**************** 700 - 800 ****************/
		addHandler(new MessageRouterHandler(), 700);

		/**************** 600 - 700 ****************/
		addHandler(new YodaClientHandler(), 600);

		/**************** 400 - 600 ****************/
		addHandler(new UriRouterActivityHandler(), 400);

		/**************** 0 - 400 ****************/
		addHandler(new UriIntentFactoryHandler(), 0);

	}
}
