package app.spring;

import kotlin.Metadata;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface EffortLauncher {
    void launch(@NotNull Context context, @NotNull Intent intent);
}
