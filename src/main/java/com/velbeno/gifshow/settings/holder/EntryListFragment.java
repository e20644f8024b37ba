package com.velbeno.gifshow.settings.holder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entrykit.ListEntry;
import ui.binding.PresenterHost;

/**
 * A settings page: its entries in a vertical list, each shown with its own layout and presenter.
 */
public class EntryListFragment extends BaseFragment {
    public List<ListEntry> entryItems = new ArrayList<>();
    public CharSequence titleText;
    public LinearLayout entryContainer;

    public EntryListFragment setEntryItems(List<? extends ListEntry> items) {
        entryItems = new ArrayList<>(items);
        return this;
    }

    public EntryListFragment setTitleText(CharSequence title) {
        titleText = title;
        return this;
    }

    public View inflateView(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return inflater.inflate(layoutId, parent, attachToRoot);
    }

    public void doBindView(View rootView) {
        entryContainer = rootView.findViewById(R.id.entry_list_container);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(R.id.entry_list_container);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doBindView(view);
        if (titleText != null && getActivity() != null) {
            getActivity().setTitle(titleText);
        }
        if (entryContainer == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int i = 0; i < entryItems.size(); i++) {
            ListEntry entry = entryItems.get(i);
            View itemView = inflateView(inflater, entry.getLayoutId(), entryContainer, false);
            PresenterHost presenter = entry.getPresenter();
            if (presenter != null) {
                // The entry presenters inject their model and whether a splitter follows the entry.
                Map<String, Object> context = new HashMap<>();
                context.put("entry_model", entry.getModel());
                context.put("show_entry_holder_spliter", i < entryItems.size() - 1);
                presenter.bindView(itemView);
                presenter.dispatch(entry.getModel(), context);
            }
            itemView.setEnabled(entry.isEnabled());
            itemView.setOnClickListener(entry::onClick);
            entryContainer.addView(itemView);
        }
    }

    @Override
    public void onDestroyView() {
        for (ListEntry entry : entryItems) {
            entry.onUnbind();
        }
        super.onDestroyView();
    }
}
