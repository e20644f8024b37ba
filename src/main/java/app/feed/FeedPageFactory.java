/*
 * Plugin that builds an ActionController for a fragment and its panel controller.
 */
package app.feed;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.Plugin;

public interface FeedPageFactory extends Plugin {
    ActionController createPage(BaseFragment fragment, app.feed.PanelController panelController);
}
