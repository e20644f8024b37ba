/*
 * Extended tab presenter: uses the tab_extended layout and adds header, title, alias mark, space,
 * list, divider, avatar and action items, with the list item's second flag read from a remote
 * switch.
 */
package app.feed.panel;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import page.PageContext;

import extras.ActionItem;

import items.AvatarItem;
import items.DividerItem;
import items.HeaderItem;
import items.ListItem;
import items.SpaceItem;
import items.TitleItem;

import ui.binding.PresenterHost;

import user.alias.UserAliasMarkPresenter;

public class ExtendedTabPresenter extends BasePresenter {
    public ExtendedTabPresenter(@NonNull PageContext config) {
        super(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab_extended;
    }

    @Override
    public void populate(PresenterHost host) {
        if (PatchProxy.applyVoidOneRefs(host, this, ExtendedTabPresenter.class, "1")) {
            return;
        }
        host.add(new HeaderItem());
        host.add(new TitleItem());
        host.add(new UserAliasMarkPresenter());
        host.add(new SpaceItem());
        // The second ListItem argument is the switch value under enableBigAvatarInUserList, or
        // false when the switch gives no value; the first argument is fixed false.
        host.add(new ListItem(false, SwitchConfigManager.getInstance().getBooleanValue("enableBigAvatarInUserList", false)));
        host.add(new DividerItem());
        host.add(new AvatarItem(false));
        host.add(new ActionItem());
    }
}
