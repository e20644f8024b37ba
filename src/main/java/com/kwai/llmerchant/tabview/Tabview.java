package com.kwai.llmerchant.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tab.TabBarPresenter;
import app.tab2.ChannelTabs;
import app.tab2.TabItem;

import streams.EventStream;

/**
 * The home tab bar: one text per tab; tapping a tab selects it.
 */
public class Tabview extends LinearLayout {
    public final TabBarPresenter manager = new TabBarPresenter();

    public Tabview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        manager.changes.subscribe(item -> showSelected());
    }

    public TabBarPresenter getTabviewManager() {
        return manager;
    }

    public EventStream<TabItem> getTabChangedObserver() {
        return manager.changes;
    }

    public void setTabBarModel(ChannelTabs model) {
        removeAllViews();
        for (TabItem item : model.getMTabList()) {
            TextView tab = new TextView(getContext());
            tab.setTag(item.getMTag());
            tab.setText(item.getMContent() != null ? item.getMContent().getMTitle() : item.getMTag());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> manager.updateTab(item));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        manager.setTabs(model);
        showSelected();
    }

    void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(manager.selected != null && tab.getTag().equals(manager.selected.getMTag()));
            tab.setAlpha(tab.isSelected() ? 1f : 0.5f);
        }
    }

    /**
     * Fills the bar with the tabs of the model.
     */
    public static final class TabBarRefreshTask implements Runnable {
        public final Tabview tabview;
        public final Context context;
        public final ChannelTabs model;

        public TabBarRefreshTask(Tabview tabview, Context context, ChannelTabs model) {
            this.tabview = tabview;
            this.context = context;
            this.model = model;
        }

        @Override
        public void run() {
            tabview.setTabBarModel(model);
        }
    }
}
