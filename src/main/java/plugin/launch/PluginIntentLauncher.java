/*
 * Starts a plugin by wrapping the caller's intent inside a VIEW intent aimed at a fixed
 * specified_intent URI. The plugin name and the original intent are added as extras, and the
 * result is sent through the given context.
 */
package plugin.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.dva.install.PluginInstallManager;

public final class PluginIntentLauncher {
    public static final void startPluginWithIntent(@NotNull PluginInstallManager pluginInstallManager, @NotNull String plugin, @NotNull Context context, @NotNull Intent intent) {
        if (PatchProxy.applyVoidFourRefs(pluginInstallManager, plugin, context, intent, null, PluginIntentLauncher.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginInstallManager, "<this>");
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "specifiedIntent");
        Intent viewIntent = new Intent();
        viewIntent.setAction("android.intent.action.VIEW");
        viewIntent.setData(Uri.parse("app://plugin.example/specified_intent"));
        viewIntent.putExtra("feature_name", plugin);
        // The original intent is nested as the specified_data extra and is not started directly;
        // only the outer intent reaches startActivity.
        viewIntent.putExtra("specified_data", intent);
        if (!(context instanceof Activity)) {
            // 非 Activity 的 Context 需要 FLAG_ACTIVITY_NEW_TASK 才能启动
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(viewIntent);
    }
}
