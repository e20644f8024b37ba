package subpanel;

import com.kwai.component.tabs.panel.TabsPanel;

import backpress.BackPressHandler;

/** Back closes the sub comment panel while it is open. */
public class SubPanelBackPressListener implements BackPressHandler {
    public final TabsPanel panel;
    public boolean open = true;

    public SubPanelBackPressListener(TabsPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onBackPressed() {
        if (!open) {
            return false;
        }
        open = false;
        panel.dismiss();
        return true;
    }
}
