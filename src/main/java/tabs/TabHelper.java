package tabs;

import android.content.Context;
import android.view.View;

import nullness.NonNullable;

import app.tree.view.Tab;

import app.theme.BubbleConfig;

public final class TabHelper {

    public static boolean isEnabled(TabDelegate tabDelegate) {
        // Returns false for every delegate, including null.
        return false;
    }

    @NonNullable
    public static TabHolder createTab(@NonNullable TabDelegate tabDelegate, @NonNullable Context context, Tab tab) {
        // The delegate is not consulted. The holder is built from the context and tab only.
        return new TabHolder(context, tab);
    }

    public static void bindTab(TabDelegate tabDelegate, int position, View tabView, Tab tab, BubbleConfig bubbleConfig) {
    }

    public static void unbindTab(TabDelegate tabDelegate, int position, View tabView, Tab tab) {
    }
}
