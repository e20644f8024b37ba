/*
 * Main tab presenter: uses the tab_main layout and adds header, title, space, list, divider and
 * footer items to the host in that order.
 */
package app.feed.panel;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import page.PageContext;

import extras.FooterItem;

import items.DividerItem;
import items.HeaderItem;
import items.ListItem;
import items.SpaceItem;
import items.TitleItem;

import ui.binding.PresenterHost;

public class MainTabPresenter extends BasePresenter {
    public MainTabPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_main;
    }

    @Override
    public void populate(PresenterHost host) {
        if (PatchProxy.applyVoidOneRefs(host, this, MainTabPresenter.class, "1")) {
            return;
        }
        host.add(new HeaderItem());
        host.add(new TitleItem());
        host.add(new SpaceItem());
        host.add(new ListItem());
        host.add(new DividerItem());
        // Unlike the compact and extended tabs, this one ends with a FooterItem and adds no alias
        // mark or action item.
        host.add(new FooterItem());
    }
}
