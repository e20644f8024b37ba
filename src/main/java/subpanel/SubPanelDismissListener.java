package subpanel;

import com.kwai.component.tabs.panel.TabsPanel;
import com.kwai.component.tabs.panel.TabsPanelContract;

/** Puts the panel back to animated once it is dismissed, as an open may have turned that off. */
public class SubPanelDismissListener implements TabsPanelContract.DismissListener {
    public final TabsPanel panel;

    public SubPanelDismissListener(TabsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDismiss() {
        panel.setAnimated(true);
    }
}
