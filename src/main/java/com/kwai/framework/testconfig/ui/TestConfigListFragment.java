/*
 * List fragment for test options with an autocomplete search box over the item names and a
 * container that holds views of picked items. The hosting activity sets the entries and the names
 * before the fragment's view is created, and onViewCreated builds the search adapter from
 * itemNames. A pick from the suggestions is handled by ItemClickListener.
 */
package com.kwai.framework.testconfig.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.settings.holder.EntryListFragment;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Description：展示测试配置的页面
 */
public class TestConfigListFragment extends EntryListFragment {

    public AutoCompleteTextView searchEdit;
    /**
     * Must follow the order of entryItems without the leading placeholder, because
     * ItemClickListener adds one to an index taken from this list.
     */
    public List<String> itemNames;
    public LinearLayout selectedWrapper;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void doBindView(View rootView) {
        super.doBindView(rootView);
        searchEdit = rootView.findViewById(R.id.search_edit_text);
        selectedWrapper = rootView.findViewById(R.id.selected_wrapper);
    }

    public EntryListFragment setItemNames(List<String> nameList) {
        itemNames = nameList;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(),
                android.R.layout.simple_list_item_1, itemNames);
        searchEdit.setAdapter(adapter);
        searchEdit.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates a fixed layout resource that is expected to contain search_edit_text and
        // selected_wrapper.
        return inflateView(layoutInflater, 2131559497, viewGroup, false);
    }
}
