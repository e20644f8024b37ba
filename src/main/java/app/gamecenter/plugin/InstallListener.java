/*
 * Receives UI install events for the "gamecenter" plugin on behalf of one GameCenterLoader.
 * onStart marks the loader as installing, dismiss and callback events go to PluginCallbacks, and
 * the remaining progress, cancel and failure events do nothing. On success it clears the
 * installing flag and, if the loader is ready, replays its queued method calls against the plugin
 * implementation.
 */
package app.gamecenter.plugin;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;
import com.velbeno.utility.Log;

import dialog.PluginCallbacks;
import dialog.UiTask;

import pending.DeferredInvoke;

import plugin3.ServiceLocator;

import java.util.ArrayList;

public class InstallListener implements UiTask.LoadListener {
  public final GameCenterLoader loader;

  public InstallListener(GameCenterLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onStart() {
    this.loader.installing = true;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onDismiss() {
    PluginCallbacks.onDismiss(this);
  }

  @Override
  public void onCallback(UiTask.LoadCallback callback) {
    PluginCallbacks.onCallback(this, callback);
  }

  @Override
  public void onDownloading() {
  }

  @Override
  public void onInstalling() {
  }

  @Override
  public void onFinish(boolean reported) {
  }

  @Override
  public void onFailed(Exception failure) {
  }

  // 安装成功后执行等待中的方法调用
  @Override
  public void onSucceed() {
    if (PatchProxy.applyVoid(this, InstallListener.class, "1")) {
      return;
    }
    this.loader.installing = false;
    Log.g("GameCenterPlugin", "onSucceed, start method invoke");
    // When ready is false nothing is replayed and the queue is left untouched.
    if (this.loader.ready) {
      synchronized (this.loader.pendingMethods) {
        int count = this.loader.pendingMethods.size();
        // The plugin implementation is looked up once for the whole replay, not once per call.
        GameCenterPlugin pluginImpl = (GameCenterPlugin) ServiceLocator.get(-1986139969);
        // Successful calls are removed from this copy, not from the live list, so the indexed loop
        // over the live list never shifts.
        ArrayList<MethodInvocation> tempPendingMethods = new ArrayList<>(this.loader.pendingMethods);

        for (int i = 0; i < count; i++) {
          MethodInvocation invocation = this.loader.pendingMethods.get(i);
          if (invocation != null && invocation.method != null) {
            try {
              // A call runs only if its method carries DeferredInvoke and resolveArgs finds every
              // weakly held argument still alive; resolveArgs unwraps those arguments in place
              // first. Skipped calls, null entries and calls whose invoke throws all stay queued.
              // Example: with queue [a annotated and resolvable, b not annotated], only a runs and
              // [b] remains.
              if (invocation.method.isAnnotationPresent(DeferredInvoke.class) && this.loader.resolveArgs(invocation.args)) {
                invocation.method.invoke(pluginImpl, invocation.args);
                tempPendingMethods.remove(invocation);
              }
            } catch (Exception e2) {
              // Only the exception message is logged, and the loop moves on to the next call.
              Log.d("GameCenterPlugin", e2.getMessage());
            }
          }
        }
        // The live list is refilled with the survivors in their original order.
        this.loader.pendingMethods.clear();
        this.loader.pendingMethods.addAll(tempPendingMethods);
      }
    }
  }
}
