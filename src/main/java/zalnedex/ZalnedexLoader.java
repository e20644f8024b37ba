/*
 * Drives one-time startup of the V8-backed runtime through static volatile flags shared across
 * threads. load() installs the runtime wrapper at most once per flag check. Unless a load has
 * already succeeded or is still running, it then starts the yoga preload and subscribes an
 * Observable on the component preloader's executor; the success and error consumers take over from
 * there. initBundle is guarded separately and synchronized, and onLoadFailed records a failure and
 * reports it.
 */
package zalnedex;

import annotations.Loggable;
import appcontext.AppContextHolder;
import appenv.AppEnvConfig;
import com.kuaishou.tachikoma.api.TachikomaApi;
import com.kuaishou.tachikoma.api.TachikomaBundleApi;
import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;
import io.reactivex.disposables.Disposable;
import com.facebook.soloader.SoLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import preload.ComponentPreloader;
import io.reactivex.Observable;
import kotlin.jvm.internal.Ref;
import schedulers.SchedulerFactory;
import zalnedex.bundle.TkBundleService;
import tkenv.TkEnvironment;
import app.tk.plugin.TKTrace;
import tkwrap.TkWrapperImpl;

public final class ZalnedexLoader {
  private static final String TAG = "Zalnedex";

  @NotNull
  public static final ZalnedexLoader INSTANCE = new ZalnedexLoader();

  // true once v8 has loaded
  public static volatile boolean loaded = false;

  /**
   * Set only after the bundle API init returns, under initBundle's class lock.
   */
  public static volatile boolean bundleInited = false;
  /**
   * Set before the install attempt, so later load() calls skip the install even when PatchProxy
   * handled the attempt instead.
   */
  public static volatile boolean hookInstalled = false;

  /**
   * Set to true by onLoadFailed; nothing shown here clears it.
   */
  public static volatile boolean loadFailed = false;
  public static int errorCode = 0;

  /**
   * Set by PreloadTask only after yoga loads without throwing.
   */
  public static volatile boolean preloaded = false;
  // set with loaded once the V8 runtime is set up, and the load status it reported
  public static volatile boolean initialized = false;
  public static int loadStatus = 0;
  /**
   * While this subscription exists and is not disposed, load() returns early, so a new load starts
   * only after the previous one is disposed.
   */
  @Nullable
  public static Disposable loadDisposable;

  @Loggable
  public synchronized static void initBundle() {
    // A true result from PatchProxy skips the method body; the same early-return guard opens every
    // method below.
    if (PatchProxy.applyVoid(null, ZalnedexLoader.class, "3")) {
      return;
    }

    // The check runs under the class lock, so concurrent callers initialise the bundle API only
    // once.
    if (!bundleInited) {
      TachikomaBundleApi.getInstance().init(AppContextHolder.getAppContext(),
              new TkBundleService(AppContextHolder.getAppContext()));
      bundleInited = true;
    }
  }

  @Loggable
  public static void preloadAsync() {
    if (PatchProxy.applyVoid(null, ZalnedexLoader.class, "4")) {
      return;
    }
    // PreloadTask has no fields, so the shared instance is reused; each call queues another run on
    // AsyncExecutor.
    AsyncExecutor.execute(PreloadTask.INSTANCE);
  }

  private static final class PreloadTask implements Runnable {
    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override
    public final void run() {
      if (PatchProxy.applyVoid(this, PreloadTask.class, "1")) {
        return;
      }
      try {
        SoLoader.loadLibrary("yoga");
        ZalnedexLoader.preloaded = true;
      } catch (Throwable throwable) {
        Log.error(TAG, "preLoad exception: " + Log.getStackTraceString(throwable));
      }
    }
  }

  /**
   * These instance getters expose the static state, so callers can go through INSTANCE.
   */
  public final int getErrorCode() {
    return errorCode;
  }

  public final boolean isLoadFailed() {
    return loadFailed;
  }

  public final boolean isLoaded() {
    return loaded;
  }

  @Loggable
  public static void load() {
    if (PatchProxy.applyVoid(null, ZalnedexLoader.class, "1")) {
      return;
    }

    // While the environment flag is off, nothing happens, not even the wrapper install.
    if (!AppEnvConfig.enabled) {
      return;
    }

    final var loader = ZalnedexLoader.INSTANCE;

    if (!hookInstalled) {
      hookInstalled = true;
      if (!PatchProxy.applyVoid(null, ZalnedexLoader.class, "2")) {
        TachikomaApi api = TachikomaApi.getInstance();
        TkWrapperImpl wrapper = new TkWrapperImpl();
        if (!PatchProxy.applyVoidOneRefs(wrapper, api, TachikomaApi.class, "23")) {
          TkEnvironment.getInstance().wrapper = wrapper;
        }
      }
    }

    if (loaded) {
      return;
    }

    if (PatchProxy.applyVoid(loader, ZalnedexLoader.class, "5")) {
      return;
    }

    // A subscription that is still live means a load is in flight, and starting a second one is
    // skipped.
    Disposable previous = loadDisposable;
    if (previous != null && !previous.isDisposed()) {
      Log.info(TAG, "v8 load is in the air");
      return;
    }

    // The yoga preload is kicked off in parallel with the V8 load below.
    loader.preloadAsync();

    // The wall-clock start time and one shared LongRef go to both the source and the success
    // consumer, so the two work on the same mutable long.
    final long before = System.currentTimeMillis();
    final Ref.LongRef diff = new Ref.LongRef();

    Log.info(TAG, "create mTKRuntimeLoadDisposable");
    // subscribeOn moves the source's work onto the preloader executor, so load() returns without
    // waiting for it.
    loadDisposable =
            Observable.create(new LibraryLoadSource<>(diff))
                    .subscribeOn(SchedulerFactory.fromExecutor(ComponentPreloader.getExecutor()))
                    .subscribe(new V8LoadConsumer(before, diff), LoadErrorConsumer.INSTANCE);
  }

  /**
   * Marks the load as failed, then reports it with the stack trace as the message and the cause
   * shifted by 1000. For example, cause 5 is reported as 1005, and -1 fills the remaining numeric
   * fields.
   */
  public final void onLoadFailed(int stage, int cause, Throwable throwable) {
    if (PatchProxy.applyVoidIntIntObject(ZalnedexLoader.class, "7", this, stage, cause, throwable)) {
      return;
    }

    loadFailed = true;
    String message = Log.getStackTraceString(throwable);
    TKTrace.companion.reportV8Load(0, stage, cause + 1000, message, -1L, -1L, -1L);
    Log.error(TAG, "load v8 failed. " + message);
  }

}
