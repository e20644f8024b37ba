/*
 * Runnable that asks the held PluginLinkInterceptActivity to finish its interception. Unless
 * PatchProxy hook 30 on the activity class handles the call, it null-checks the activity, calls
 * finishIntercept and then reports the method exit for the same hook id.
 */
package plugin.launch;

import com.kwai.framework.plugin.ui.PluginLinkInterceptActivity;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

public final class FinishInterceptTask implements Runnable {
    public final PluginLinkInterceptActivity activity;

    public FinishInterceptTask(PluginLinkInterceptActivity pluginLinkInterceptActivity) {
        this.activity = pluginLinkInterceptActivity;
    }

    @Override
    public final void run() {
        PluginLinkInterceptActivity pluginLinkInterceptActivity = activity;
        PluginLinkInterceptActivity.Companion companion = PluginLinkInterceptActivity.companion;
        if (!PatchProxy.applyVoidOneRefsWithListener(pluginLinkInterceptActivity, (Object) null, PluginLinkInterceptActivity.class, "30")) {
            Intrinsics.checkNotNullParameter(pluginLinkInterceptActivity, "this$0");
            pluginLinkInterceptActivity.finishIntercept();
            // The exit is reported only on the path where the hook did not handle the call.
            PatchProxy.onMethodExit(PluginLinkInterceptActivity.class, "30");
        }
    }
}
