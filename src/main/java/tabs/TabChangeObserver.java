package tabs;

import android.app.Activity;

import app.tab2.TabItem;

import io.reactivex.functions.Consumer;

/**
 * Shows the selected tab's title as the screen's title.
 */
public final class TabChangeObserver implements Consumer<TabItem> {
    public final Activity activity;

    public TabChangeObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(TabItem item) {
        activity.setTitle(item.getMContent() != null ? item.getMContent().getMTitle() : item.getMTag());
    }
}
