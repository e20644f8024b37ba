/*
 * Declares what a multi-tab page host exposes: adding, updating, removing, selecting, enabling and
 * hiding tabs, applying a KrnMultiTabConfig, showing loading, error or float windows, and
 * registering click and scroll listeners.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.view.View;

import app.krn.tabs.ScrollAnchorParams;

public interface TabController {
  void addTab(int index, int position, String uri);

  void addItemClickListener(TabItemClickListener listener);

  void clearTabs();

  int getCurrentTab();

  void removeTab(int index);

  void selectTab(int index);

  void setItemClickListener(TabItemClickListener listener);

  void setPlaceholder(String text);

  void refreshTabs();

  void setPageConfig(KrnMultiTabConfig config);

  void setTabEnabled(int index, boolean enabled);

  void setTabVisible(int index, boolean visible);

  void updateTab(int index, int position, String uri);

  void setScrollListener(ScrollAnchorParams scrollListener);

  void setTitle(String title);

  void setTabBarHeight(int height);

  void showError(String message);

  void showFloatWindow(FloatConfig floatConfig);

  void showLoading();

  void resetScroll();

  /**
   * Nested callbacks: one supplies a session id string, the other reports the clicked view and its
   * position.
   */
  public interface SessionIdProvider {
    String getSessionId();
  }

  public interface TabItemClickListener {
    void onItemClick(View view, int position);
  }
}
