/*
 * Process-wide singleton that tracks the install and readiness of the plugin with id tk.
 * installPlugin asks the Dva plugin install manager to install it and listens for the outcome. On
 * success it records installSucceedTime and starts a download; on failure it sets installFailed.
 * isReady reads that state, and when the plugin is missing or the last install failed, it raises
 * the download priority and installs again. While enabled is false, installPlugin does nothing and
 * isReady reports true.
 */
package app.tk.plugin;

import app.dva.work.Callbacks;
import app.dva.work.Task;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.List;

public class TKPluginManager {

  /**
   * Volatile so that the double-checked locking in getInstance never hands out a partly
   * constructed manager.
   */
  public static volatile TKPluginManager instance;
  public boolean installing;

  public long loadStartTime;

  public long installSucceedTime;
  public long retryTime;
  /**
   * The install listener's onFailure sets this, and isReady clears it before a retry.
   */
  public volatile boolean installFailed;
  public volatile boolean initialized;
  public int reloadCount;

  public List<TKPluginInitListener> initListeners;

  /**
   * While false, installPlugin returns at once and isReady returns true.
   */
  public boolean enabled;

  public boolean isEnabled() {
    return this.enabled;
  }

  public TKPluginManager() {
    if (PatchProxy.applyVoid(this, TKPluginManager.class, "1")) {
      return;
    }
    installFailed = false;
    initialized = false;
    reloadCount = 0;
    initListeners = new ArrayList<>();
    enabled = false;
  }

  public static TKPluginManager getInstance() {
    Object result = PatchProxy.apply(null, TKPluginManager.class, "2");
    if (result != PatchProxyResult.class) {
      return (TKPluginManager) result;
    } else {
      if (instance == null) {
        synchronized (TKPluginManager.class) {
          if (instance == null) {
            instance = new TKPluginManager();
          }
        }
      }

      return instance;
    }
  }

  public void installPlugin() {
    if (PatchProxy.applyVoid(this, TKPluginManager.class, "6")) {
      return;
    }
    if (!enabled) {
      return;
    }
    Log.info("TKPluginManager", "installPlugin");

    Task.TaskListener listener = new Task.TaskListener() {
      @Override
      public void onProgress(float progress) {
        if (PatchProxy.applyVoidFloat(getClass(), "1", this, progress)) {
          return;
        }
        Log.info("TKPluginManager", "installPlugin: onProgress " + progress);
      }

      @Override
      public void onSuccess(Object result) {
        String pluginId = (String) result;
        // Only a result equal to tk counts as success; any other id is ignored.
        if (!PatchProxy.applyVoidOneRefs(pluginId, this, getClass(), "2") && "tk".equals(pluginId)) {
          Log.info("TKPluginManager", "installPlugin: onSucceed");
          TKPluginManager.this.installSucceedTime = System.currentTimeMillis();
          PluginDownloadExtension.INSTANCE.downloadPlugin("tk");
        }
      }

      @Override
      public void onFailure(Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, getClass(), "3")) {
          return;
        }
        TKPluginManager.this.installFailed = true;
        Log.d("TKPluginManager", "installPlugin: onFailed !!! " + Log.getStackTraceString(e));
      }

      @Override
      public void onStart() {
        Callbacks.startListener(this);
      }
    };
    Dva.instance().getPluginInstallManager().installPlugin("tk").addListener(listener);
  }

  public boolean isReady() {
    Object result = PatchProxy.apply(this, TKPluginManager.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    } else if (this.enabled && !Dva.instance().getPluginInstallManager().isPluginInstalled("tk")) {
      // Plugin missing: raise its download priority and install it now.
      Log.info("TKPluginManager", "use DownloadPriority.IMMEDIATE");
      PluginDownloadExtension.INSTANCE.setPriority("tk", 40);
      this.installPlugin();
      return false;
    } else if (this.enabled && this.installFailed) {
      // The last install failed: retry it.
      Log.info("TKPluginManager", "reload tk plugin");
      // installFailed is cleared before reinstalling so that only a new onFailure can start the
      // next retry.
      ++this.reloadCount;
      this.installFailed = false;
      PluginDownloadExtension.INSTANCE.setPriority("tk", 40);
      this.installPlugin();
      return false;
    } else {
      // Reached when the manager is disabled, or when the plugin is installed with no pending
      // failure. For example, enabled, installed, installFailed false and initialized false gives
      // false; a disabled manager gives true.
      return !this.enabled || this.initialized;
    }
  }

  public void addInitListener(TKPluginInitListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, TKPluginManager.class, "7")) {
      return;
    }
    Log.info("TKPluginManager", "addTKPluginInitListener: " + listener);
    // Once the manager is initialized, the listener runs at once on the caller's thread; otherwise
    // it is queued under the list's lock.
    if (this.initialized) {
      listener.onInit();
    } else {
      synchronized (this.initListeners) {
        this.initListeners.add(listener);
      }
    }
  }

  public void postLoadTask(String bundleId, String sessionId, int loadStage, int errorCode, String error) {
    if (!PatchProxy.isSupport(TKPluginManager.class) || !PatchProxy.applyVoid(new Object[]{bundleId, sessionId, loadStage, errorCode, error}, this, TKPluginManager.class, "10")) {
      // Packs the load details into a PluginLoadTask and runs it through AsyncExecutor, so the
      // caller does not wait for it.
      AsyncExecutor.execute(new PluginLoadTask(this, loadStage, errorCode, error, sessionId, bundleId));
    }
  }
}
