package app.feed;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin.PluginService;

public interface FeedPageFactory extends PluginService {
    /**
     * Builds the page controller from a fragment and its panel controller.
     */
    ActionController createPage(BaseFragment fragment, app.feed.PanelController panelController);
}
