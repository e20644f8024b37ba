package app.spring;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

public final class EnableEffortsLauncher implements EffortLauncher {
    @NotNull
    public static final EnableEffortsLauncher instance = new EnableEffortsLauncher();

    @Override
    public void launch(@NotNull Context context, @NotNull Intent intent) {
        l0_2.p(context, "context");
        l0_2.p(intent, "intent");
        // The extra is added before startActivity, so the started activity receives type
        // EnableEfforts.
        intent.putExtra("type", "EnableEfforts");
        // The intent must name an explicit component, because its enabled state is read and
        // changed below.
        ComponentName componentName = intent.getComponent();
        l0_2.m(componentName);
        PackageManager packageManager = context.getPackageManager();
        l0_2.o(packageManager, "context.packageManager");
        // Re-enables the target component if it was disabled before launching it.
        if (packageManager.getComponentEnabledSetting(componentName) == 2) {
            // State 0 restores the default from the manifest, and flag 1 keeps the app process
            // from being killed.
            packageManager.setComponentEnabledSetting(componentName, 0, 1);
        }
        context.startActivity(intent);
    }
}
