package app.debug.watermark;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.debug.wartermark.DebugWaterMarkHelper;
import com.kwai.debug.wartermark.WaterMarkLazyInitializer;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import qn3.e_2;

import app.lazy2.v;
import app.lazy2.x_2;

/**
 * Process-wide shared state. Each map holds at most one observer and one helper per lifecycle
 * owner, because HashMap keys are unique.
 */
public final class WaterMarkRegistry {
    @e_2
    public static boolean debugEnabled;

    @NotNull
    public static final WaterMarkRegistry instance = new WaterMarkRegistry();

    @NotNull
    public static final v helperLazy = x_2.c(WaterMarkLazyInitializer.INSTANCE);

    @NotNull
    public static final HashMap<LifecycleOwner, LifecycleObserver> observers =
            new HashMap<>();

    @NotNull
    public static final HashMap<LifecycleOwner, DebugWaterMarkHelper> helpers =
            new HashMap<>();
}
