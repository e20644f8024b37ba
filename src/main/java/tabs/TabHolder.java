package tabs;

import android.content.Context;

import app.tree.view.Tab;

/**
 * The view built for one tab, with the tab it shows.
 */
public class TabHolder {
    public final TabItemView view;
    public final Tab tab;

    public TabHolder(Context context, Tab tab) {
        this.view = new TabItemView(context);
        this.tab = tab;
    }
}
