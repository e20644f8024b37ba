/*
 * Shows debug options as a list of switches with the already selected ones checked, and returns
 * the selection as comma-separated names when it closes. onCreate reads SelectData from the
 * "select_data" extra, builds the entries and their names, and hosts them in a
 * TestConfigListFragment that has a search box. Clicks go to one MultiSelectClickListener bound to
 * this activity. finish reports selectedOptions, which starts as the selected list passed in.
 */
package com.kwai.framework.testconfig.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;

import entrykit.EntryClickListener;
import entrykit.ListEntry;

import entry.PlaceholderEntryItem;
import entry.SwitchEntryItem;
import entry.SwitchEntryModel;

import utility.StatusBarUtils;

import j61.MultiSelectClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.model6.DebugOption;

import com.google.common.collect.Lists;

public class DebugOptionMultiSelectActivity extends GifshowActivity {

    public SelectData selectData;
    public static List<String> defaultOptionNames = Lists.newArrayList();
    public static String resultText = "";

    /**
     * Serializable input carried in the "select_data" extra; mSelectedOption lists the options
     * that start checked.
     */
    public static class SelectData implements Serializable {
        public static final long serialVersionUID = 6763746291354698072L;

        public String mTitle;
        public String mSubTitle;
        public List<DebugOption> mOptions;
        public List<DebugOption> mSelectedOption;
        public String mKey;
    }

    public TestConfigListFragment fragment;
    /**
     * Replaced in onCreate by mSelectedOption from the deserialized input; finish joins the names
     * in this list.
     */
    public List<DebugOption> selectedOptions = new ArrayList<>();

    public final EntryClickListener listener = new MultiSelectClickListener(this);

    @Override
    public String getUrl() {
        return fragment != null ? fragment.getUrl() : "";
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();
        // Joins names with commas, so options A, B, C give "A,B,C" and an empty list gives "". A
        // null list puts no extra, but RESULT_OK is still set.
        if (null != selectedOptions) {
            for (int i = 0; i < selectedOptions.size(); i++) {
                if (i > 0) {
                    sb.append(",");
                    sb.append(selectedOptions.get(i).mName);
                } else {
                    sb.append(selectedOptions.get(i).mName);
                }
            }
            intent.putExtra("result_data", sb.toString());
        }
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setup(this);

        // Requires the "select_data" extra with non-null mOptions and mSelectedOption lists.
        selectData = (SelectData) getIntent().getSerializableExtra("select_data");
        selectedOptions = selectData.mSelectedOption;
        LinkedList<ListEntry> items = new LinkedList<>();
        LinkedList<String> names = new LinkedList<>();
        items.add(new PlaceholderEntryItem());
        for (DebugOption option : selectData.mOptions) {
            int value = option.mValue;
            boolean isChecked = false;
            // Options are matched by mValue rather than by identity, so a deserialized selected
            // option still checks its counterpart.
            for (int i = 0; i < selectData.mSelectedOption.size(); i++) {
                if (value == selectData.mSelectedOption.get(i).mValue) {
                    isChecked = true;
                    break;
                }
            }
            SwitchEntryItem item = new SwitchEntryItem.Factory2().entryItem;
            SwitchEntryModel model = new SwitchEntryModel();
            item.model = model;
            model.text = option.mName;
            model.data = option;
            model.checked = isChecked;
            model.iconRes = 2131233311;
            item.clickHandler = listener;
            // 已选中的选项排在最前
            if (isChecked) {
                // Index 1 keeps the placeholder at 0, and each later checked option goes ahead of
                // the earlier ones, so checked options appear in reverse order. names.addFirst
                // mirrors this so that names[i] matches items[i+1]. For example, checked A then B
                // and unchecked C give items [placeholder, B, A, C] and names [B, A, C].
                items.add(1, item);
                names.addFirst(option.mName);
            } else {
                items.add(item);
                names.add(option.mName);
            }
        }
        fragment = new TestConfigListFragment();
        fragment.setEntryItems(items);
        fragment.setTitleText(null != selectData ? selectData.mTitle : null);
        fragment.setItemNames(names);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment).commit();
    }
}
