package panelcore;

import com.kwai.component.tabs.panel.TabItem;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;

import java.util.List;

/**
 * Opens a tabs panel on its default tab (the first), whatever it was opened from.
 */
public class DefaultTabIndexResolver implements TabIndexResolver {
    @Override
    public int resolve(List<TabItem> tabItems, SessionResourceModule switchSource) {
        return TabsPanelHostFragment.DEFAULT_TAB_INDEX;
    }
}
