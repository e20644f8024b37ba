/*
 * Keeps process-wide state for loading the "gamecenter" plugin in a lazily created singleton:
 * install flags, a queue of MethodInvocation calls waiting on the plugin, and PluginCallback
 * listeners. install builds one task listener and attaches it in one of two ways. Without reCheck
 * it joins the install manager's existing task; with reCheck it starts a UI-driven install on the
 * current activity, reported to an InstallListener. Either way it then requests the plugin
 * download. On task success, listeners get onReady unless installed is already set, and
 * InstallListener later replays queued calls with the help of resolveArgs.
 */
package app.gamecenter.plugin;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.dva.work.Callbacks;
import app.dva.work.Task;

import dialog.PluginInstallKt;
import dialog.UiTask;

import plugin.task.PluginTask;

import weakarg.WeakArgument;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameCenterLoader {
  /**
   * volatile, so the double-checked locking in getInstance publishes a fully constructed instance
   * to other threads.
   */
  public static volatile GameCenterLoader instance;
  public Application application;
  public boolean initialized;
  public volatile boolean installing;
  public volatile boolean installed;
  public volatile boolean ready;
  /**
   * Calls waiting for the plugin; InstallListener.onSucceed replays them while holding this list's
   * lock and keeps the ones that could not run.
   */
  public List<MethodInvocation> pendingMethods;
  /**
   * Notified through onReady when the install task succeeds; iterated while holding this list's
   * lock.
   */
  public List<PluginCallback> listeners;

  public static GameCenterLoader getInstance() {
    // When the patch proxy returns anything other than the PatchProxyResult.class marker, that
    // object is returned instead of running the body; the same check-and-return guard opens the
    // other methods here.
    Object result = PatchProxy.apply(null, GameCenterLoader.class, "2");
    if (result != PatchProxyResult.class) {
      return (GameCenterLoader) result;
    }
    Class cl = GameCenterLoader.class;
    // The unlocked check skips the lock once the instance exists; the check inside the lock stops
    // two threads from both creating it.
    if (instance == null) {
      synchronized (cl) {
        if (instance == null) {
          instance = new GameCenterLoader();
        }
      }
    }
    return instance;
  }

  public GameCenterLoader() {
    if (PatchProxy.applyVoid(this, GameCenterLoader.class, "1")) {
      return;
    }
    this.initialized = false;
    this.installing = false;
    this.installed = false;
    this.ready = false;
    this.pendingMethods = new ArrayList<>();
    this.listeners = new ArrayList<>();
  }

  // 解开以WeakReference传入的参数，引用已被回收时返回false
  public boolean resolveArgs(Object[] args) {
    Object result = PatchProxy.applyOneRefs(args, this, GameCenterLoader.class, "8");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    // A null or empty array has nothing to unwrap, so it counts as resolved.
    if (args == null || args.length <= 0) {
      return true;
    }
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      // Each live WeakReference is replaced in the array by its referent, except a WeakArgument
      // referent, which stays wrapped. A cleared reference returns false at once, leaving earlier
      // slots already unwrapped. Example: [ref to "x", 5] becomes ["x", 5] and the method returns
      // true.
      if (arg instanceof WeakReference) {
        Object deferArg = ((WeakReference) arg).get();
        if (deferArg == null) {
          return false;
        }
        if (!(deferArg instanceof WeakArgument)) {
          args[i] = deferArg;
        }
      }
    }
    return true;
  }

  public void install(boolean reCheck, boolean tooHigh) {
    if (PatchProxy.applyVoidBooleanBoolean(GameCenterLoader.class, "3", this, reCheck, tooHigh)) {
      return;
    }
    // Only the reCheck branch uses the activity, casting it to FragmentActivity.
    Activity activity = ActivityContext.getInstance().getCurrentActivity();

    // One listener instance serves either branch; onStart passes itself to
    // Callbacks.startListener, and only onSuccess has further effects.
    Task.TaskListener pref = new Task.TaskListener() {
      @Override
      public void onStart() {
        Callbacks.startListener(this);
      }

      @Override
      public void onProgress(float value) {
      }

      @Override
      public void onSuccess(Object arg0) {
        // The success result is cast to String for the proxy check, so a non-string result throws
        // ClassCastException here.
        if (PatchProxy.applyVoidOneRefs((String) arg0, this, getClass(), "1")) {
          return;
        }
        // Once installed is set, later successes do not notify listeners again.
        if (installed) {
          return;
        }
        synchronized (listeners) {
          Iterator<PluginCallback> listener_iter = listeners.iterator();
          while (listener_iter.hasNext()) {
            listener_iter.next().onReady();
          }
        }
        GameCenterLoader.this.installed = true;
      }

      @Override
      public void onFailure(Exception arg0) {
      }
    };

    // Without reCheck, the listener joins the install manager's existing "gamecenter" task;
    // tooHigh first sets that plugin's download priority to 40.
    if (!reCheck) {
      if (tooHigh) {
        PluginDownloadExtension.INSTANCE.setPriority("gamecenter", 40);
      }
      Dva.instance().getPluginInstallManager().getInstallTask("gamecenter").addListener(pref);
    } else {
      // With reCheck, a UI task tied to the current activity drives the install and reports to an
      // InstallListener for this loader. The same task listener is then added to the resulting
      // PluginTask's list and to its underlying task while holding the list's lock.
      if (!PatchProxy.applyVoidThreeRefs((FragmentActivity) activity, "gamecenter", pref, this, GameCenterLoader.class, "4")) {
        UiTask.Builder loadBuilder = UiTask.with((FragmentActivity) activity).setListener(new InstallListener(this));
        PluginTask pluginTask = (PluginTask) PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), "gamecenter", loadBuilder).loader;
        if (!PatchProxy.applyVoidOneRefs(pref, pluginTask, PluginTask.class, "5")) {
          synchronized (pluginTask.listeners) {
            if (!pluginTask.listeners.contains(pref)) {
              pluginTask.listeners.add(pref);
              pluginTask.task.addListener(pref);
            }
          }
        }
      }
    }

    // Runs after the listener is attached in either branch, so the listener is in place before the
    // download is requested.
    PluginDownloadExtension.INSTANCE.downloadPlugin("gamecenter");

  }
}
