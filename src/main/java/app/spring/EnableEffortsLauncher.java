package app.spring;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EnableEffortsLauncher implements EffortLauncher {
    @NotNull
    public static final EnableEffortsLauncher instance = new EnableEffortsLauncher();

    @Override
    public void launch(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The extra is added before startActivity, so the started activity receives type
        // EnableEfforts.
        intent.putExtra("type", "EnableEfforts");
        // The intent must name an explicit component, because its enabled state is read and
        // changed below.
        ComponentName componentName = intent.getComponent();
        Intrinsics.checkNotNull(componentName);
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        // Re-enables the target component if it was disabled before launching it.
        if (packageManager.getComponentEnabledSetting(componentName) == 2) {
            // State 0 restores the default from the manifest, and flag 1 keeps the app process
            // from being killed.
            packageManager.setComponentEnabledSetting(componentName, 0, 1);
        }
        context.startActivity(intent);
    }
}
