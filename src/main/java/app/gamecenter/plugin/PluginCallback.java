/*
 * Listener for the plugin's install outcome; GameCenterLoader calls onReady when the install task
 * succeeds.
 */
package app.gamecenter.plugin;

public interface PluginCallback {
  void onCanceled();

  void onReady();
}
