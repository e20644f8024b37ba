/*
 * Holds process-wide monitor state as mutable static fields and has no methods: init flags, app
 * references, a listener list, the current MonitorConfig, and CPU and thread readings. instance
 * and INSTANCE refer to the same object.
 */
package app.monitor5;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import settings.MonitorConfig;

import kotlin.Unit;
import kotlin.Pair;

import io.reactivex.disposables.CompositeDisposable;

public final class Monitor {

    @NotNull
    public static final Monitor instance = new Monitor();

    @NotNull
    public static final CompositeDisposable reporter = new CompositeDisposable();

    /** The POI SDK's state: set up once (initialized), with the config it read from the switch config. */
    public static final Monitor INSTANCE = instance;
    /**
     * volatile makes writes visible to other threads, but a read followed by a set of these flags
     * is not atomic.
     */
    public static volatile boolean initialized;
    public static volatile boolean sdkInitialized;
    public static android.app.Application application;
    public static t22.PoiSdkInitConfig initConfig;

    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates. Each pair
     * holds a callback taking two Doubles and a String, and a callback taking an Object.
     */
    @NotNull
    public static final CopyOnWriteArrayList<Pair<Function3<Double, Double, String, Unit>, Function1<Object, Unit>>> listeners = new CopyOnWriteArrayList();

    @NotNull
    public static MonitorConfig config = new MonitorConfig(false, null, 0, 0, false, null, null, null, null, false, 1023, null);

    public static volatile boolean openLog;
    public static boolean isBeta;
    public static Context appContext;

    public static volatile boolean init = false;
    public static volatile boolean enabled = false;

    public static double lastCpuRatio = 0.0;
    public static double maxCpuRatio = 0.0;

    public static long maxThreadNum = 0;

    @NotNull
    public static String referPage = "";
}
