package panelcore;

import android.content.res.Configuration;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

/**
 * Told the new panel height once a configuration change (a fold or unfold) has resized a tabs
 * panel; a panel in view tells its listeners how much of it now shows.
 */
public class ConfigUpdateCallback {

    public final TabsPanelHostFragment fragment;

    public final Configuration newConfig;

    public final int closeEvent;

    public ConfigUpdateCallback(TabsPanelHostFragment fragment, Configuration newConfig, int closeEvent) {
        this.fragment = fragment;
        this.newConfig = newConfig;
        this.closeEvent = closeEvent;
    }

    public void onHeightUpdated(int height) {
        if (fragment.panelController.isShown()) {
            fragment.dispatchPageScrolled(closeEvent, 0, 0, 1f, height);
        }
    }
}
