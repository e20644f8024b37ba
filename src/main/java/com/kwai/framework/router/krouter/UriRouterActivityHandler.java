/*
 * URI handler that accepts a request when urlBuilder.findClass finds a class for its key. It
 * builds an Intent with UriIntentFactory.createIntent and starts it only when the target activity
 * is exported. An Intent that resolves to UriRouterActivity, or that cannot be checked, is
 * reported as 404 through onError; a started one is reported as 200.
 */
package com.kwai.framework.router.krouter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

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

public class UriRouterActivityHandler extends BaseUriHandler{

	@Override
	public boolean canHandle(@NonNull UrlBuilder urlBuilder) {
		Object patchResult = PatchProxy.applyOneRefs(urlBuilder, this, UriRouterActivityHandler.class, "1");
		if (patchResult != PatchProxyResult.class) {
			return (Boolean) patchResult;
		}
		return urlBuilder.findClass("com.kwai.platform.krouter.UriRouterActivityHandler") != null;
	}

	@Override
	public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
		if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, UriRouterActivityHandler.class, "2")) {
			return;
		}

		Intent intent = ((UriIntentFactory)ServiceLocator.get(1725753642)).createIntent(urlBuilder.getContext(), urlBuilder.getUri());

		// 设置业务自定义Flags
		Integer flags = urlBuilder.getExtra(Integer.class, "com.kwai.platform.krouter.flags");
		// The null check keeps a missing Intent from throwing here; such an Intent still ends as
		// 404, because isExport stays false.
		if (flags != null && intent != null) intent.addFlags(flags);

		// 检查Activity组件是否存在，如果存在且被正确的Export，不会嵌套走到下一个Handler
		boolean isExport = false;
		// A separate PatchProxy hook can decide the export check by itself; only when it returns
		// the sentinel does the PackageManager lookup below run.
		Object exportResult = PatchProxy.applyTwoRefs(urlBuilder, intent, this, UriRouterActivityHandler.class, "3");
		if (exportResult != PatchProxyResult.class) {
			isExport = (Boolean) exportResult;
		} else if (intent != null
				&& intent.resolveActivity(urlBuilder.getContext().getPackageManager()) != null) {
			ComponentName componentName = intent.getComponent();
			// A component naming UriRouterActivity is never treated as exported here, so such
			// links are reported as 404 by this handler.
			if (componentName != null && !componentName.getClassName().equals("com.velbeno.gifshow.activity.UriRouterActivity")) {
				try {
					ActivityInfo activityInfo = urlBuilder.getContext().getPackageManager().getActivityInfo(componentName, 0);
					if(activityInfo.exported) {
						isExport = true;
					}
				} catch (PackageManager.NameNotFoundException e) {
					// When the component is not installed, the stack trace is printed, isExport
					// stays false and the request ends as 404.
					e.printStackTrace();
				}
			}
		}

		// Starting happens only when isExport is true, which the PackageManager path sets only
		// after a non-null Intent was checked.
		if (isExport) {
			ContextCompat.startActivity(urlBuilder.getContext(), intent, null);

			RouteResult uriResult = new RouteResult(200);
			actionListener.onError(uriResult);
		} else {
			actionListener.onError(new RouteResult(404));
		}
	}

}
