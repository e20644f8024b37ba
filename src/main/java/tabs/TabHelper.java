/*
 * Static helpers taking a TabDelegate: isEnabled returns false, and createTab builds a TabHolder
 * straight from the context and tab.
 */
package tabs;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.tree.view.Tab;

import app.theme.BubbleConfig;

public final class TabHelper {

    public static boolean isEnabled(TabDelegate tabDelegate) {
        return false;
    }

    @NonNull
    public static TabHolder createTab(@NonNull TabDelegate tabDelegate, @NonNull Context context, Tab tab) {
        return new TabHolder(context, tab);
    }

    public static void bindTab(TabDelegate tabDelegate, int position, View tabView, Tab tab, BubbleConfig bubbleConfig) {
    }

    public static void unbindTab(TabDelegate tabDelegate, int position, View tabView, Tab tab) {
    }
}
