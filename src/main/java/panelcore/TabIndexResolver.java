package panelcore;

import com.kwai.component.tabs.panel.TabItem;

import java.util.List;

/**
 * Picks the tab a tabs panel shows when it opens; a negative index means the first tab.
 */
public interface TabIndexResolver {
    int resolve(List<TabItem> tabItems, SessionResourceModule switchSource);
}
