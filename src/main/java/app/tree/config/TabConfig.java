package app.tree.config;

import java.util.HashMap;
import java.util.Map;

import android.graphics.drawable.Drawable;

import androidx.core.view.ScrollStrategy;

import app.tree.view.TabInfo;

public class TabConfig {
    public final Map<String, Object> params = new HashMap<>();
    public TabInfo tabInfo;
    public boolean keepAlive;
    // A container's pager: how it scrolls, the page it starts on, its background, whether the user
    // can swipe, and which fragment switcher its adapter uses.
    public ScrollStrategy scrollStrategy;
    public int position;
    public Drawable background;
    public boolean scrollable = true;
    public int tabIndex;

    public TabInfo getTabInfo() {
        return tabInfo;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    // A config describes a tab only once it names one.
    public boolean isValid() {
        return tabInfo != null;
    }
}
