/*
 * Handles a pick from the fragment's search suggestions by adding a copy of the matching entry's
 * view to the selected area and clicking it at once.
 */
package com.kwai.framework.testconfig.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.kwai.ksquan.R;

import entrykit.ListEntry;

import j61.SelectedItemClickListener;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public ItemClickListener(TestConfigListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        final TestConfigListFragment fragment = this.fragment;
        int defaultPos = TestConfigListFragment.DEFAULT_POSITION;
        String name = (String) parent.getItemAtPosition(position);
        // 列表首位是占位项，所以下标加一
        int originPos = fragment.itemNames.indexOf(name) + 1;
        // indexOf finds the first entry with that name, so duplicate names resolve to the first
        // one; a name that is not found gives index 0, the placeholder.
        ListEntry originItem = fragment.entryItems.get(originPos);
        LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
        int layoutId = originItem.getLayoutId();
        View itemView = fragment.inflateView(inflater, layoutId, fragment.selectedWrapper, false);
        ((TextView) itemView.findViewById(R.id.entry_text)).setText(name);
        // The copy's click goes to SelectedItemClickListener with the original position, and
        // performClick below runs it immediately.
        itemView.setOnClickListener(new SelectedItemClickListener(fragment, originPos));
        fragment.selectedWrapper.addView(itemView);
        itemView.performClick();
    }

    public final TestConfigListFragment fragment;
}
