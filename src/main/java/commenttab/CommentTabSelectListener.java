package commenttab;

import com.kwai.component.tabs.panel.TabItem;
import com.kwai.component.tabs.panel.TabsPanelContract;

/** Loads a comment tab's list when the tab is selected and nothing is loaded yet. */
public class CommentTabSelectListener implements TabsPanelContract.TabSelectListener {
    public final CommentTabBuilder builder;

    public CommentTabSelectListener(CommentTabBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onTabSelected(TabItem tabItem) {
        if (builder.pageList != null && builder.pageList.isEmpty()) {
            builder.pageList.refresh();
        }
    }
}
