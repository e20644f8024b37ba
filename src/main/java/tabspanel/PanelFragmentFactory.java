package tabspanel;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;

/**
 * Makes the fragment that hosts a tabs panel.
 */
public interface PanelFragmentFactory {
    TabsPanelHostFragment create();
}
