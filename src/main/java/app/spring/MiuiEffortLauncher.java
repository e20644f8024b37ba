package app.spring;

import android.content.Context;
import android.content.Intent;

import com.velbeno.utility.RomUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class MiuiEffortLauncher implements EffortLauncher {
    @NotNull
    public static final MiuiEffortLauncher instance = new MiuiEffortLauncher();

    @Override
    public void launch(@NotNull Context context, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            if (RomUtils.isMiui()) {
                Class<?> cls = intent.getClass();
                // getDeclaredMethod looks only at the intent's exact runtime class. On other ROMs,
                // or when the method is absent, any failure is ignored.
                cls.getDeclaredMethod("addMiuiFlags", Integer.TYPE).invoke(intent, 2);
            }
        } catch (Throwable unused) {
        }
    }
}
