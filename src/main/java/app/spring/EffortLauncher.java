package app.spring;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface EffortLauncher {
    void launch(@NotNull Context context, @NotNull Intent intent);
}
