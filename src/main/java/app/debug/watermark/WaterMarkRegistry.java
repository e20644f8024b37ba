/*
 * Static state for the debug watermark: a debugEnabled flag, a singleton instance, a helper
 * created on first access through Kotlin lazy with WaterMarkLazyInitializer, and two maps keyed by
 * LifecycleOwner that hold one observer and one helper per owner.
 */
package app.debug.watermark;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.debug.wartermark.DebugWaterMarkHelper;
import com.kwai.debug.wartermark.WaterMarkLazyInitializer;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WaterMarkRegistry {
    @JvmField
    public static boolean debugEnabled;

    @NotNull
    public static final WaterMarkRegistry instance = new WaterMarkRegistry();

    @NotNull
    public static final Lazy helperLazy = LazyKt.lazy(WaterMarkLazyInitializer.INSTANCE);

    @NotNull
    public static final HashMap<LifecycleOwner, LifecycleObserver> observers =
            new HashMap<>();

    @NotNull
    public static final HashMap<LifecycleOwner, DebugWaterMarkHelper> helpers =
            new HashMap<>();
}
