/*
 * Plain holder for a tab-routing outcome: per-tab values, a numeric reason, keep-current and
 * user-selection flags, the default tab and the tab list.
 */
package nav.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.tree.view.TabInfo;
import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public class PriorityTabResult {

    public Map<TabInfo, Object> priorityTabs;

    public int reason;

    public boolean keepCurrent;

    public boolean selectedByUser;

    public TabInfo defaultTab;

    public List<TabInfo> tabs;

    @NonNull
    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, PriorityTabResult.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Prints only priorityTabs and reason.
        return "{priorityTabList=" + priorityTabs + ", reason=" + reason + '}';
    }
}
