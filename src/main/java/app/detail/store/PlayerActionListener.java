/*
 * Callback for player events: a named action string, plus play, pause and stop.
 */
package app.detail.store;

/**
 * 用于监听播放用户动作事件
 */
public interface PlayerActionListener {
  void onAction(String action);
  void onPlay();
  void onPause();
  void onStop();
}
