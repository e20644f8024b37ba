package panelpresenter;

import android.view.View;

import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * Lays out the tab row of a tabs panel that has tabs: a config that hides the tab strip (a panel
 * with a single tab) takes the tab row out of sight.
 */
public class TabsDecorator extends PresenterV2 {

    @Override
    protected void onBind() {
        TabsPanelConfig config = inject("COMMENT_PANEL_PANEL_CONFIG");
        if (config == null || !config.hideTabStrip) {
            return;
        }
        View tabStrip = getRootView() == null ? null : getRootView().findViewById(com.kwai.ksquan.R.id.tabs_panel_tab_strip);
        if (tabStrip != null) {
            tabStrip.setVisibility(View.GONE);
        }
    }
}
