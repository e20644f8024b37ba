/*
 * Host services a tab container draws on: tree configuration, a replaceable TabBuilder, a
 * PanelConfig and a TabRouter, a UserHandler, and resolving an Intent or a TreeNode to a Tab. It
 * also navigates an Activity to an index, answers isActive for an Activity, and binds a TabModel.
 */
package oblator;

import android.app.Activity;
import android.content.Intent;

import builder.TabBuilder;

import com.kwai.component.kcube.model.model.TabModel;

import panel.PanelConfig;

import app.tree.view.Tab;
import nav.tab.TabRouter;
import app.tree.view.TreeNode;

import app.tree.view.TreeWrapper;

import user.UserHandler;

public interface HostDelegate {

	public TreeWrapper getConfig();

	public TabBuilder getTabs();

	public void setTabs(TabBuilder configManager);

	public PanelConfig getPageRouter();

	public TabRouter getFragmentHost();

	public boolean isEnabled();

	public Tab resolveIntent(Intent intent);

	public Tab resolveTab(TreeNode node);

	public UserHandler getUserHandler();

	public void navigate(Activity act, int index);

	public boolean isActive(Activity act);

	public void bindTab(TabModel model);
}
