/*
 * A singleton bus consumer that LLHomeActivity subscribes to HidePushEvent on the main thread. It
 * looks up the tab item by tag through the tab view's TabBarPresenter and passes it to updateTab.
 * This is the same two-step lookup that selectTabFromIntent does for the intent's tag, here with
 * the fixed tag "home".
 */
package com.kwai.llmerchant.home;

import com.kwai.llmerchant.tabview.Tabview;
import com.kwai.robust.PatchProxy;

import consumers.EventConsumer;

import events.HidePushEvent;

import app.tab.TabBarPresenter;

import app.tab2.TabItem;

/**
 * Handles HidePushEvent by moving the tab bar back to the "home" tab. Nothing happens when no tab
 * view or manager exists.
 */
public final class HomeTabSelector<T> implements EventConsumer {
  public static final HomeTabSelector INSTANCE = new HomeTabSelector();

  @Override
  public void accept(Object value) {
    // When PatchProxy handles the event, the body is skipped and the tab stays as it is.
    if (PatchProxy.applyVoidOneRefs((HidePushEvent) value, this, HomeTabSelector.class, "1")) {
      return;
    }

    // tabItem stays null only when the tab view or its manager is missing, and in that case the
    // second block skips updateTab as well.
    Tabview currentTabview = LLHomeActivity.tabview;
    TabItem tabItem = null;
    if (currentTabview != null) {
      TabBarPresenter manager = currentTabview.getTabviewManager();
      if (manager != null) {
        tabItem = manager.getTabItem("home");
      }
    }

    currentTabview = LLHomeActivity.tabview;
    if (currentTabview != null) {
      TabBarPresenter manager = currentTabview.getTabviewManager();
      if (manager != null) {
        manager.updateTab(tabItem);
      }
    }

  }
}
