/*
 * Decides how a named dynamic plugin module gets installed and loaded, and exposes that as RxJava
 * Completable and Single streams. The manager lazily picks a LoadDelegate from the plugin
 * framework's current state. A null delegate covers a missing framework, a completed one covers an
 * installed module, and install delegates cover the rest, with a dev variant when dev mode is on.
 * An install delegate installs silently or through a dialog depending on the LoadPolicy. When the
 * install finishes, it swaps itself for a completed delegate and fires its queued listeners.
 * Subclasses supply findPlugin, which all loads use once the module is in place.
 */
package app.base2;

import android.app.Activity;
import android.util.Log;

import app.callback19.InstallErrorCallback;
import app.dva.install.PluginInstallManager;
import pluginstate.PluginStateListener;
import app.dva.work.Task;
import app.log.EventLogger;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import scheduler.AppSchedulers;
import io.reactivex.functions.Function;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.velbeno.gifshow.util.AsyncPluginDevUtil;
import com.velbeno.gifshow.util.AsyncPluginLoadException;
import com.velbeno.gifshow.util.LoadPolicy;
import com.velbeno.utility.SystemUtil;

import dva.oat.OatUtils;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for one module's manager; T bounds the plugin types that findPlugin can return, and each
 * must report isAvailable.
 */
public abstract class AsyncPluginManager<T extends Availability> {
  /**
   * Shared by every manager instance, so dialog installs in all modules report through one Metrics
   * object.
   */
  @NotNull public static final Metrics metrics = new Metrics();
  @NotNull public final String moduleName;
  /**
   * Holds the current strategy; it starts null and is filled by getLoadDelegate2, then replaced by
   * resolveDelegate or onInstallComplete.
   */
  @Nullable public LoadDelegate<T> loadDelegate;
  @Nullable public Dva dva;

  /**
   * Caches the framework instance after the first successful lookup. If Dva.instance throws, the
   * error is logged and null is returned, and the field stays null so the next call tries again.
   * Every caller must therefore handle null.
   */
  public final Dva getDva() {
    if (dva != null) {
      return dva;
    }
    try {
      dva = Dva.instance();
    } catch (Throwable e) {
      logError("Dva.instance", e);
    }
    return dva;
  }

  public AsyncPluginManager(@NotNull String dynamicModuleName) {
    moduleName = dynamicModuleName;
  }

  /**
   * Runs on the ASYNC scheduler and emits true when the module is already installed, since
   * installed implies downloaded. Otherwise it asks the install manager, and emits false when the
   * framework or its install manager is null.
   */
  @NotNull
  public final Single<Boolean> isDownloaded2() {
    Single<Boolean> task = Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() {
        if (isInstalled()) {
          return true;
        }
        Dva dva = getDva();
        PluginInstallManager pluginInstallManager;
        return dva != null && (pluginInstallManager = dva.getPluginInstallManager()) != null
            && pluginInstallManager.isDownloaded(moduleName);
      }
    }).subscribeOn(AppSchedulers.ASYNC);
    return task;
  }

  @NotNull
  public final String getModuleName() {
    return moduleName;
  }

  /**
   * Chooses the delegate once, on first use. A null framework gives NullLoadDelegate, an installed
   * module gives CompletedLoadDelegate, and otherwise dev mode decides between DevInstallDelegate
   * and InstallDelegate. Later calls return the stored delegate without re-checking, so state
   * changes are picked up only through the delegates themselves.
   */
  public final LoadDelegate<T> getLoadDelegate2() {
    LoadDelegate<T> loadDelegate = this.loadDelegate;
    if (loadDelegate == null) {
      Dva dva = getDva();
      loadDelegate = dva == null ? new NullLoadDelegate() : (this.isInstalled() ? new CompletedLoadDelegate() : (AsyncPluginDevUtil.INSTANCE.isEnabled() ? new DevInstallDelegate(dva) : new InstallDelegate(dva)));
      this.setLoadDelegate(loadDelegate);
    }

    return loadDelegate;
  }

  /**
   * Counts three cases as installed: an OAT module, a module the framework reports as loaded, or
   * one for which getPlugin returns a non-null plugin. A null framework makes the last two checks
   * false.
   */
  public final boolean isInstalled() {
    boolean installed;
    if (OatUtils.isOat(moduleName)) {
      installed = true;
    } else {
      Dva dva = this.getDva();
      if (dva != null && dva.isLoaded(moduleName)) {
        installed = true;
      } else {
        dva = this.getDva();
        installed = (dva != null ? dva.getPlugin(moduleName) : null) != null;
      }
    }

    return installed;
  }

  /**
   * Every delegate change passes through here and is logged, which makes the transitions visible
   * in logs.
   */
  public final void setLoadDelegate(LoadDelegate<T> delegate) {
    this.loadDelegate = delegate;
    this.log("loadDelegate: " + delegate);
  }

  @NotNull
  public final Completable install(@NotNull LoadPolicy loadPolicy) {
    PluginDownloadExtension.INSTANCE.downloadPlugin(moduleName);
    return getLoadDelegate2().install(loadPolicy, null).observeOn(AppSchedulers.MAIN);
  }

  /**
   * Returns null when the plugin class cannot be produced; loaders turn null or an unavailable
   * plugin into a "not found" error.
   */
  @Nullable
  public abstract <S extends T> S findPlugin(@NotNull Class<S> clazz);

  public final void log(String text) {
    AppLogger.getInstance().info("AsyncPluginManager", "[module: " + moduleName + "] " + text);
  }

  public final void logError(String text, Throwable throwable) {
    AppLogger.getInstance().error("AsyncPluginManager", "[module: " + moduleName + "] " + text, throwable);
  }

  /**
   * Prefixes the message with the module name so that errors from different managers can be told
   * apart.
   */
  public final AsyncPluginLoadException exception2(String msg, Throwable throwable) {
    return new AsyncPluginLoadException("[module: " + moduleName + "] " + msg, throwable);
  }

  // the cause is always dropped
  public static AsyncPluginLoadException exception2$default(AsyncPluginManager manager, String msg, Throwable throwable, int mask, Object marker) {
    return manager.exception2(msg, null);
  }

  // loads without install options and delivers the plugin on the main thread
  public static Single asyncLoad$default(AsyncPluginManager manager, Class clazz, LoadPolicy loadPolicy, InstallOptions installOptions, int mask, Object marker) {
    // Always passes null install options, whatever installOptions holds.
    return manager.getLoadDelegate2().asyncLoad(clazz, loadPolicy, null).observeOn(AppSchedulers.MAIN);
  }

  /**
   * One strategy per install state. Listeners registered here are run once the module becomes
   * usable.
   */
  public static interface LoadDelegate<T extends Availability> {
    @NotNull
    public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions);

    @NotNull
    public <S extends T> Single<S> asyncLoad(@NotNull Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions);

    public void addListener(@NotNull LoadListener listener);

    public void removeListener(@NotNull LoadListener listener);
  }

  /**
   * Stands in while the framework cannot be obtained. Each install or asyncLoad call tries again
   * to find a real delegate and delegates to it; only when the framework is still null does it
   * fail with "dva is null".
   */
  public final class NullLoadDelegate implements LoadDelegate<T> {
    @NotNull public final List<LoadListener> listeners = new ArrayList<>();

    @Override
    @NotNull
    public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      LoadDelegate<T> resolvedDelegate = resolveDelegate();
      Completable completable = (resolvedDelegate == null ? null : resolvedDelegate.install(loadPolicy, installOptions));
      if (completable == null) {
        completable = Completable.error(exception2$default(AsyncPluginManager.this, "dva is null", null, 2, null));
      }
      return completable;
    }

    @Override
    @NotNull
    public <S extends T> Single<S> asyncLoad(@NotNull Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      LoadDelegate<T> resolvedDelegate = resolveDelegate();
      Single<S> asyncLoad = (resolvedDelegate == null ? null : resolvedDelegate.asyncLoad(clazz, loadPolicy, installOptions));
      if (asyncLoad == null) {
        asyncLoad = Single.error(exception2$default(AsyncPluginManager.this, "dva is null", null, 2, null));
      }
      return asyncLoad;
    }

    /**
     * Builds a fresh delegate by the same rules as getLoadDelegate2 and makes it the manager's
     * current one. It then re-registers every listener queued here, so nothing waiting on this
     * placeholder is lost. It returns null only while the framework is unavailable.
     */
    public final LoadDelegate<T> resolveDelegate() {
      LoadDelegate<T> resolved;
      Dva dva = getDva();
      if (dva == null) {
        resolved = null;
      } else {
        LoadDelegate<T> loadDelegate = AsyncPluginManager.this.isInstalled() ? new CompletedLoadDelegate() : (AsyncPluginDevUtil.INSTANCE.isEnabled() ? new DevInstallDelegate(dva) : new InstallDelegate(dva));
        AsyncPluginManager.this.setLoadDelegate(loadDelegate);
        for (LoadListener listener : listeners) {
          loadDelegate.addListener(listener);
        }
        resolved = loadDelegate;
      }
      return resolved;
    }

    @Override
    public void addListener(@NotNull LoadListener listener) {
      listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull LoadListener listener) {
      listeners.remove(listener);
    }
  }

  /**
   * Used once the module is installed. Installing is a no-op, and loading only looks the plugin
   * up.
   */
  public final class CompletedLoadDelegate implements LoadDelegate<T> {

    public CompletedLoadDelegate() {}

    @Override
    @NotNull
    public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      return Completable.complete();
    }

    @Override
    @NotNull
    public <S extends T> Single<S> asyncLoad(@NotNull final Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      Callable<S> callable = new Callable<S>() {
        @Override
        public S call() throws Exception {
          S plugin = findPlugin(clazz);
          if (plugin != null) {
            if (plugin.isAvailable()) {
              return plugin;
            }
          }

          throw exception2$default(AsyncPluginManager.this, "plugin " + clazz + " not found", null, 2, null);
        }
      };
      return Single.fromCallable(callable);
    }

    /**
     * The module is already usable, so the listener runs at once instead of being stored. That
     * also leaves removeListener with nothing to do.
     */
    @Override
    public void addListener(@NotNull LoadListener listener) {
      listener.execute();
    }

    @Override
    public void removeListener(@NotNull LoadListener listener) {
    }
  }

  /**
   * Drives an actual install for a module that is not yet installed. Completion is detected both
   * through the install stream and through the error callback registered in the constructor.
   */
  public class InstallDelegate implements LoadDelegate<T> {

    @NotNull public final Dva dva;
    @NotNull public final List<LoadListener> listeners;
    /**
     * Registered with the install manager for the life of this delegate until onInstallComplete
     * removes it.
     */
    @NotNull public final InstallErrorCallback installListener;

    public InstallDelegate(@NotNull Dva dva2) {
      dva = dva2;
      listeners = new ArrayList<>();
      installListener = new InstallErrorCallback() {
        @Override
        public void notifyError(long startTime, @NotNull String moduleName, int errCode, int exceptionCode, @Nullable String reason) {
          if (isInstalled()) {
            onInstallComplete();
          }
        }
      };
      dva.getPluginInstallManager().addErrorCallback(installListener);
    }

    /**
     * Runs when the install dialog is dismissed; it does nothing here and DevInstallDelegate
     * overrides it.
     */
    public void retry() {}

    /**
     * Can be reached twice, from doOnComplete and from the error callback. After the first call
     * the manager's delegate is no longer this object, so the guard stops listeners from firing
     * twice. A delegate that has already been replaced also skips the swap.
     */
    public final void onInstallComplete() {
      dva.getPluginInstallManager().removeErrorCallback(installListener);
      if (!(loadDelegate == this)) {
        return;
      }
      setLoadDelegate(new CompletedLoadDelegate());
      for (LoadListener listener : this.listeners) {
        listener.execute();
      }
    }

    @Override
    @NotNull
    public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      Completable complete;
      log("install, loadPolicy = [" + loadPolicy + "]");
      if (isInstalled()) {
        log("installed");
        complete = Completable.complete();
      } else if (loadPolicy != LoadPolicy.SILENT && loadPolicy != LoadPolicy.SILENT_IMMEDIATE
          && loadPolicy != LoadPolicy.SILENT_INIT && loadPolicy != LoadPolicy.SILENT_ENQUEUE) {
        if (loadPolicy == LoadPolicy.SILENT_IF_DOWNLOADED) {
          // Fails with "no download" before any install is tried when the module has not been
          // downloaded. Only when it has does installSilently run.
          Completable flatMapCompletable = isDownloaded2().flatMapCompletable(new Function<Boolean, Completable>() {
            @Override
            public Completable apply(@NotNull Boolean isDownloaded) throws Exception {
              if (!isDownloaded) {
                throw exception2$default(AsyncPluginManager.this, "no download", null, 2, null);
              }
              return Completable.complete();
            }
          });
          complete = flatMapCompletable.andThen(installSilently());
        } else if (loadPolicy == LoadPolicy.DIALOG) {
          complete = installWithDialog(installOptions);
        } else if (loadPolicy == LoadPolicy.DIALOG_IF_DOWNLOADED) {
          Completable flatMapCompletable3 = isDownloaded2().flatMapCompletable(new Function<Boolean, Completable>() {
            @Override
            public Completable apply(@NotNull Boolean it) throws Exception {
              if (!it.booleanValue()) {
                throw exception2$default(AsyncPluginManager.this, "no download", null, 2, null);
              }
              return Completable.complete();
            }
          });
          // The dialog is shown only after the download check passes; otherwise the stream fails
          // with "no download".
          complete = flatMapCompletable3.andThen(installWithDialog(installOptions));
        } else if (loadPolicy == LoadPolicy.DIALOG_WITH_NEW_ACTIVITY) {
          // Wraps the emitter logic in NfcFunction, which is given both the manager and this
          // delegate.
          complete = Completable.create(new NfcFunction(AsyncPluginManager.this, this));
        } else {
          // An unsupported policy fails lazily as a stream error rather than throwing at call
          // time.
          complete = Completable.error(exception2$default(AsyncPluginManager.this, "unsupported load policy: " + loadPolicy, null, 2, null));
        }
      } else {
        int priority;
        // Maps the silent policies to download priorities: SILENT_IMMEDIATE gives 40, SILENT_INIT
        // 30, SILENT_ENQUEUE 20, and plain SILENT falls to the default 10.
        switch (loadPolicy) {
          case SILENT_IMMEDIATE:
            priority = 40;
            break;
          case SILENT_INIT:
            priority = 30;
            break;
          case SILENT_ENQUEUE:
            priority = 20;
            break;
          default:
            priority = 10;
            break;
        }

        log("updatePluginDownloadPriority: " + priority);
        PluginDownloadExtension downloadExtension = PluginDownloadExtension.INSTANCE;
        downloadExtension.setPriority(moduleName, priority);
        // the post and video modules also raise the ffmpeg plugin's priority
        if (moduleName.equals("post") || moduleName.equals("video")) {
          downloadExtension.setPriority("tmf_ffmpeg_full", priority);
        }
        complete = installSilently();
      }

      Completable doOnComplete = complete.doOnComplete(new Action() {
        @Override
        public final void run() {
          onInstallComplete();
        }
      });
      return doOnComplete;
    }

    /**
     * Asks the install manager to install the module on the ASYNC scheduler. Success completes the
     * emitter and failure signals an AsyncPluginLoadException that carries the original cause.
     * Progress reports are ignored.
     */
    public final Completable installSilently() {
      Completable task = Completable.create(new CompletableOnSubscribe() {
        @Override
        public final void subscribe(@NotNull final CompletableEmitter emitter) {
          log("silentInstall");
          TimeUtil.now();
          dva.getPluginInstallManager().installPlugin(moduleName).addOnCompleteListener(new Task.TaskListener<String>() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(String s) {
              log("silentInstall onSucceed");
              if (emitter.isDisposed()) {
                return;
              } else {
                emitter.onComplete();
              }
            }

            @Override
            public void onFailure(@Nullable final Exception e) {
              logError("silentInstall onFailed", e);
              AsyncPluginLoadException exception = exception2("slient install failed", e);
              // A failure classed as fatal ends the process before the error is delivered.
              if (AsyncPluginDevUtil.isFatal(exception)) {
                SystemUtil.killProcess();
              }
              // Skipping a disposed emitter, together with tryOnError, keeps a late failure from
              // reaching a subscriber that is already gone.
              if (emitter.isDisposed()) {
                return;
              } else {
                emitter.tryOnError(exception);
              }
            }
          });
        }
      }).subscribeOn(AppSchedulers.ASYNC);
      return task;
    }

    /**
     * No scheduler is applied here, so the activity lookup and dialog start run on whichever
     * thread subscribes. The startTime captured below feeds the metrics report of each outcome.
     */
    public final Completable installWithDialog(final InstallOptions options) {
      Completable task = Completable.create(new CompletableOnSubscribe() {
        @Override
        public final void subscribe(@NotNull final CompletableEmitter emitter) throws Exception {
          log("installWithDialog");
          // Flattens the activity stack into a list, skipping entries whose activity has been
          // released.
          Iterable<ActivityContext.ActivityEntry> activityStack = ActivityContext.getInstance().getActivityStackWithState();
          ArrayList<Activity> destination = new ArrayList<>();
          for (ActivityContext.ActivityEntry entry : activityStack) {
            Activity curActivity = entry.getActivity();
            if (curActivity != null) {
              destination.add(curActivity);
            }
          }

          // the topmost activity that is not finishing
          ListIterator<Activity> iterator = destination.listIterator(destination.size());
          Activity activity = null;
          while (iterator.hasPrevious()) {
            Activity element = iterator.previous();
            if (!element.isFinishing()) {
              activity = element;
              break;
            }
          }

          // Falls back to the context's top activity when every tracked activity is finishing.
          // With neither available, the throw becomes the stream's error because it happens inside
          // Completable.create.
          if (activity == null) {
            activity = ActivityContext.getInstance().getTopActivity();
            if (activity == null) {
              throw exception2$default(AsyncPluginManager.this, "current activity is null", null, 2, null);
            }
          }

          log("installWithDialog current activity is " + activity);
          final long startTime = TimeUtil.now();
          PluginInstallHelper.INSTANCE.installWithDialog(activity, moduleName,
              new DynamicModuleListener() {
                @Override
                public void onSuccess(int retryCount) {
                  // Mask 96 sets bits 0x20 and 0x40, so the report records downloaded as false and
                  // no throwable, and the result comes out as "success".
                  Metrics.report$default(metrics, moduleName, "dialog", startTime, true, retryCount, false, null, 96, null);
                  log("installWithDialog onSuccess");
                  if (emitter.isDisposed()) { return; }
                  emitter.onComplete();
                }

                @Override
                public void onFailed(int retryCount, @Nullable Exception cause, boolean canceled) {
                  // Mask 32 resets only downloaded, so the cause passes through. A null cause is
                  // reported as "cancel" and a non-null one as "error", even when canceled is
                  // true.
                  Metrics.report$default(metrics, moduleName, "dialog", startTime, false, retryCount, false, cause, 32, null);
                  log("installWithDialog onError");
                  AsyncPluginLoadException exception = exception2("install with dialog failed",
                      (cause == null || canceled) ? new RuntimeException("user cancel") : cause);
                  if (AsyncPluginDevUtil.isFatal(exception)) { SystemUtil.killProcess(); }
                  if (emitter.isDisposed()) { return; }
                  emitter.tryOnError(exception);
                }

                @Override
                public void onDismiss() {
                  // A dismissed dialog counts as a retry, so the dev delegate's mock failure
                  // budget goes down by one.
                  log("installWithDialog onRetry");
                  retry();
                }
              }, options);
        }
      });
      return task;
    }

    @Override
    @NotNull
    public <S extends T> Single<S> asyncLoad(@NotNull final Class<S> clazz, @NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      Completable installCompletable = this.install(loadPolicy, installOptions);
      Single<S> asyncLoadPlugin = Single.create(new SingleOnSubscribe<S>() {
        @Override
        public void subscribe(@NotNull SingleEmitter<S> emitter) {
          final S plugin = findPlugin(clazz);
          if (plugin != null && plugin.isAvailable()) {
            if (emitter.isDisposed()) {
              return;
            }
            emitter.onSuccess(plugin);
          } else {
            if (emitter.isDisposed()) { return; }
            emitter.tryOnError(exception2$default(AsyncPluginManager.this, "plugin " + clazz + " not found", null, 2, null));
          }
        }
      });
      return installCompletable.andThen(asyncLoadPlugin);
    }

    @Override
    public void addListener(@NotNull LoadListener listener) {
      listeners.add(listener);
    }

    @Override
    public void removeListener(@NotNull LoadListener listener) {
      listeners.remove(listener);
    }
  }

  /**
   * Dev-mode install delegate that can make chosen modules fail on purpose and logs where each
   * install was requested from.
   */
  public final class DevInstallDelegate extends InstallDelegate {
    @NotNull public List<String> mockModules;
    public boolean inMockModules;
    public int mockFailuresLeft;

    public DevInstallDelegate(Dva dva) {
      super(dva);
      // The limit of -1 keeps trailing empty entries, so a list such as "a,b," yields three items.
      mockModules = Arrays.asList(AsyncPluginDevUtil.MOCK_MODULES.split(",", -1));
      boolean found = false;
      for (String module : this.mockModules) {
        if (module.equals(moduleName)) {
          found = true;
          break;
        }
      }
      this.inMockModules = found;
      // Each dialog dismissal decrements this budget through retry. With a count of 2, two
      // dismissals are needed before state changes stop throwing.
      mockFailuresLeft = AsyncPluginDevUtil.MOCK_FAILURE_COUNT;
      if (this.inMockModules) {
        // The listener is attached only when this delegate's own module is in the mock list. It
        // then fires for any module name in that list, not only for moduleName.
        dva.getPluginInstallManager().addStateListener(new PluginStateListener() {
          @Override
          public void onPluginStateChanged(@NotNull String name) {
            if (!(mockModules.contains(name))) {
              return;
            }
            if (AsyncPluginDevUtil.MOCK_FAIL_ENABLED && mockFailuresLeft > 0) {
              throw new AsyncPluginDevUtil.MockFailException("[module: " + getModuleName() + "] 模拟模块加载异常");
            }
          }
        });
      }
    }

    @Override
    public void retry() {
      mockFailuresLeft--;
    }

    @Override
    @NotNull
    public Completable install(@NotNull LoadPolicy loadPolicy, @Nullable InstallOptions installOptions) {
      // Logs the calling stack trace for each install request; the throwable is created only to
      // capture that trace and is never thrown.
      String stackTraceString = Log.getStackTraceString(new Throwable("安装插件调用栈"));
      log(stackTraceString);
      return super.install(loadPolicy, installOptions);
    }
  }

  /**
   * Turns the outcome of an install into an analytics event.
   */
  public static final class Metrics {
    // mask bits 0x10, 0x20 and 0x40 reset retryCount, downloaded and throwable to their defaults
    public static void report$default(Metrics metrics, String moduleName, String type, long startTime, boolean success,
                                      int retryCount, boolean downloaded, Throwable throwable, int mask, Object marker) {
      if ((mask & 0x10) != 0) {
        retryCount = 0;
      }
      if ((mask & 0x20) != 0) {
        downloaded = false;
      }
      if ((mask & 0x40) != 0) {
        throwable = null;
      }
      // The time cost is the wall-clock milliseconds since startTime. The error code is read from
      // either of the two known exception types, and is -1 for no throwable or any other type.
      long timeCost = System.currentTimeMillis() - startTime;
      int errorCode = (throwable instanceof AsyncPluginLoadException) ? ((AsyncPluginLoadException) throwable).getCode()
          : ((throwable instanceof PluginInstallException) ? ((PluginInstallException) throwable)
              .getCode() : -1);
      JsonBuilder params = JsonBuilder.create();
      params.putString("module", moduleName);
      params.putNumber("time_cost", timeCost);
      params.putBoolean("downloaded", downloaded);
      params.putString("type", type);
      params.putNumber("retry_count", retryCount);
      params.putString("result", success ? "success" : (throwable == null ? "cancel" : "error"));
      params.putNumber("error_code", errorCode);
      String message;
      // A missing throwable or message is logged as an empty string, so the error_message field is
      // always present.
      if (throwable == null || (message = throwable.getMessage()) == null) {
        message = "";
      }
      params.putString("error_message", message);
      EventLogger.logEvent("POST_CLIENT_ANDROID_PLUGIN_METRIX", params.toJsonString(), 2);
    }
  }
}
