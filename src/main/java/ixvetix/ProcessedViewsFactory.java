/*
 * Zero-argument lambda used with LazyKt.lazy to create, on first access, the per-detector weak map
 * in which CaptureVerifyTask marks root views as processed, so those views can still be collected.
 */
package ixvetix;

import android.view.View;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProcessedViewsFactory extends Lambda<WeakHashMap<View, Boolean>> implements Function0<WeakHashMap<View, Boolean>> {
    public static final ProcessedViewsFactory INSTANCE = new ProcessedViewsFactory();

    public ProcessedViewsFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final WeakHashMap<View, Boolean> invoke() {
        return new WeakHashMap<>();
    }
}
