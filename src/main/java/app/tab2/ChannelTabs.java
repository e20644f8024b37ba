package app.tab2;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the home tab bar, in bar order.
 */
public class ChannelTabs {
    public List<TabItem> mTabList = new ArrayList<>();

    public void setMTabList(List<TabItem> tabList) {
        this.mTabList = tabList;
    }

    public List<TabItem> getMTabList() {
        return mTabList;
    }
}
