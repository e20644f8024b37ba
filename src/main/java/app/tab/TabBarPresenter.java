package app.tab;

import app.tab2.ChannelTabs;
import app.tab2.TabItem;

import streams.EventStream;

/**
 * Holds the tabs of the bar and the selected one; a change of selection goes to the change stream.
 */
public class TabBarPresenter {
    public ChannelTabs tabs = new ChannelTabs();
    public TabItem selected;
    public final EventStream<TabItem> changes = new EventStream<>();

    public void setTabs(ChannelTabs tabs) {
        this.tabs = tabs;
        if (selected == null && !tabs.getMTabList().isEmpty()) {
            updateTab(tabs.getMTabList().get(0));
        }
    }

    public TabItem getTabItem(String tag) {
        for (TabItem item : tabs.getMTabList()) {
            if (tag.equals(item.getMTag())) {
                return item;
            }
        }
        return null;
    }

    public void updateTab(TabItem item) {
        if (item == null || item == selected) {
            return;
        }
        selected = item;
        changes.emit(item);
    }
}
