/*
 * Runnable that has the held PluginLinkInterceptActivity launch its feature. When PatchProxy hook
 * 29 on the activity class does not handle the call, the task null-checks the activity, calls
 * launchFeature through the PluginLinkBase type and then reports the method exit for hook 29.
 */
package plugin.launch;

import base.PluginLinkBase;

import com.kwai.framework.plugin.ui.PluginLinkInterceptActivity;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchFeatureTask implements Runnable {
    public final PluginLinkInterceptActivity activity;

    public LaunchFeatureTask(PluginLinkInterceptActivity pluginLinkInterceptActivity) {
        this.activity = pluginLinkInterceptActivity;
    }

    @Override
    public final void run() {
        PluginLinkBase pluginLinkInterceptActivity = activity;
        PluginLinkInterceptActivity.Companion companion = PluginLinkInterceptActivity.companion;
        if (!PatchProxy.applyVoidOneRefsWithListener(pluginLinkInterceptActivity, (Object) null, PluginLinkInterceptActivity.class, "29")) {
            Intrinsics.checkNotNullParameter(pluginLinkInterceptActivity, "this$0");
            pluginLinkInterceptActivity.launchFeature();
            PatchProxy.onMethodExit(PluginLinkInterceptActivity.class, "29");
        }
    }
}
