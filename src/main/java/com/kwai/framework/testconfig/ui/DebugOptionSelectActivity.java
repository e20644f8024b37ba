/*
 * Shows debug options as a single-choice list with the current option checked, and returns the
 * chosen DebugOption in the "result_data" extra when it closes. onCreate reads SingleSelectData
 * from "select_data"; if that data or its current selection is missing, the activity finishes at
 * once. Each entry comes from PatchProxy when it supplies one, and is otherwise built from a
 * SwitchEntryItem factory filled in here. The built entries share one SingleSelectClickListener
 * bound to this activity.
 */
package com.kwai.framework.testconfig.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import entrykit.EntryClickListener;
import entrykit.ListEntry;
import e83.SingleSelectData;

import entry.PlaceholderEntryItem;
import entry.SwitchEntryFactory;
import entry.SwitchEntryItem;
import entry.SwitchEntryModel;

import utility.StatusBarUtils;

import j61.SingleSelectClickListener;

import java.util.ArrayList;

import app.model6.DebugOption;

public class DebugOptionSelectActivity extends GifshowActivity {

    public SingleSelectData selectData;

    /**
     * Starts as the incoming selection; finish returns whatever it holds at that point.
     */
    public DebugOption selectedOption;

    public TestConfigListFragment fragment;

    public static final int DEFAULT_INDEX = 0;

    public final EntryClickListener listener = new SingleSelectClickListener(this);

    @Override
    public void finish() {
        Intent intent = new Intent();
        // A null selection sends RESULT_OK with no extra, which is what the early finish in
        // onCreate produces.
        if (this.selectedOption != null) {
            intent.putExtra("result_data", this.selectedOption);
        }
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public String getUrl() {
        return fragment != null ? fragment.getUrl() : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setup(this);

        selectData = (SingleSelectData) getIntent().getSerializableExtra("select_data");
        if (null != selectData)
            selectedOption = selectData.mSelectedOption;
        // Without input or a current selection there is nothing to check, so the activity closes
        // before building any list.
        if (null == selectData || null == selectedOption) {
            //当未选择出
            finish();
        } else {
            ArrayList<ListEntry> items = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            items.add(new PlaceholderEntryItem());
            for (DebugOption option : selectData.mSelectOptions) {
                // Every option whose mValue equals the selected one is checked, so options that
                // share that value are all marked.
                boolean isChecked = selectData.mSelectedOption.mValue == option.mValue;
                // There are two fallback levels: PatchProxy may supply the whole entry, or only
                // the filled factory; otherwise the model is built locally.
                Object patched = PatchProxy.applyObjectBooleanObject(SwitchEntryFactory.class, "1", null, option, isChecked, listener);
                SwitchEntryItem item;
                if (patched != PatchProxyResult.class) {
                    item = (SwitchEntryItem) patched;
                } else {
                    SwitchEntryItem.Factory2 builder = new SwitchEntryItem.Factory2();
                    Object built;
                    if (PatchProxy.isSupport(SwitchEntryItem.Factory2.class) && (built = PatchProxy.applyThreeRefs(option, isChecked,
                            2131233311, builder, SwitchEntryItem.Factory2.class, "2")) != PatchProxyResult.class) {
                        builder = (SwitchEntryItem.Factory2) built;
                    } else {
                        SwitchEntryItem entry = builder.entryItem;
                        SwitchEntryModel model = new SwitchEntryModel();
                        entry.model = model;
                        model.text = option.mName;
                        model.data = option;
                        model.checked = isChecked;
                        model.iconRes = 2131233311;
                    }
                    // In both factory paths the click handler is attached here, whereas an entry
                    // that PatchProxy supplies whole is used as returned.
                    item = builder.entryItem;
                    item.clickHandler = listener;
                }
                // Unlike the multi-select screen, entries keep their input order, so names[i]
                // matches items[i+1] after the placeholder.
                items.add(item);
                names.add(option.mName);
            }
            fragment = new TestConfigListFragment();
            fragment.setEntryItems(items);
            fragment.setTitleText(null != selectData ? selectData.mTitle : null);
            fragment.setItemNames(names);
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, fragment).commit();
        }
    }
}
