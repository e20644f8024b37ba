/*
 * Callback contract for tab views: createTabView builds the TabHolder, createItems turns a tab and
 * its holder into Deferred items from a ValueSource, and the other methods react to binding, text
 * updates and selection changes by position.
 */
package tabs;

import android.content.Context;
import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;

import app.config13.Deferred;
import app.config13.ValueSource;

import app.tree.view.Tab;

import app.theme.BubbleConfig;
import app.theme.ImageTask;

public interface TabDelegate {

    List<Deferred> createItems(@NonNull ValueSource valueSource, @NonNull Tab tab, @NonNull TabHolder tabHolder);

    @NonNull TabHolder createTabView(@NonNull Context context, @NonNull Tab tab);

    void onTabBound(int tabPosition, View tabView, Tab tab, BubbleConfig bubbleConfig);

    /**
     * Receives both the pager position and the tab position, so the two indexes are passed
     * separately.
     */
    void bindTabText(int pagerPosition, View itemButton, Tab tab, int tabPosition, CharSequence text, ImageTask imageTask);

    boolean isSelectionEnabled();

    void onTabSelected(int tabPosition, boolean selected, View tabView, Tab tab);

    void onTabUnselected(int tabPosition, View tabView, Tab tab);
}
