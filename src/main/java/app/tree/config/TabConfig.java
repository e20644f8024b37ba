package app.tree.config;

import java.util.HashMap;
import java.util.Map;

import app.tree.view.TabInfo;

public class TabConfig {
    public final Map<String, Object> params = new HashMap<>();
    public TabInfo tabInfo;
    public boolean keepAlive;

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
