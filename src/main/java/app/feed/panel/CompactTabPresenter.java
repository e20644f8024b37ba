/*
 * Compact tab presenter: uses the tab_compact layout and, on populate, passes the host eight items
 * in a fixed order: header, title, user alias mark, space, list, divider, retry and action.
 */
package app.feed.panel;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import page.PageContext;

import extras.ActionItem;
import extras.RetryItem;

import items.DividerItem;
import items.HeaderItem;
import items.ListItem;
import items.SpaceItem;
import items.TitleItem;

import ui.binding.PresenterHost;

import user.alias.UserAliasMarkPresenter;

public class CompactTabPresenter extends BasePresenter {
    public CompactTabPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_compact;
    }

    @Override
    public void populate(PresenterHost host) {
        // When PatchProxy reports the call as handled, populate returns at once and the host
        // receives none of these items.
        if (PatchProxy.applyVoidOneRefs(host, this, CompactTabPresenter.class, "1")) {
            return;
        }
        host.add(new HeaderItem());
        host.add(new TitleItem());
        host.add(new UserAliasMarkPresenter());
        host.add(new SpaceItem());
        host.add(new ListItem());
        host.add(new DividerItem());
        host.add(new RetryItem());
        host.add(new ActionItem());
    }
}
