package j61;

import android.view.View;

import com.kwai.framework.testconfig.ui.DebugOptionMultiSelectActivity;

import java.util.Iterator;

import app.model6.DebugOption;
import entry.SwitchEntryModel;
import entrykit.EntryClickListener;
import entrykit.EntryData;

/**
 * A click on an option of the multi-select page checks or unchecks it; the chosen options go back
 * when the page closes. Options are matched by value.
 */
public final class MultiSelectClickListener implements EntryClickListener {
    public final DebugOptionMultiSelectActivity activity;

    public MultiSelectClickListener(DebugOptionMultiSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntryClick(EntryData model, Object extraData, View view) {
        SwitchEntryModel entryModel = (SwitchEntryModel) model;
        DebugOption option = (DebugOption) entryModel.data;
        entryModel.checked = !entryModel.checked;
        view.setSelected(entryModel.checked);
        Iterator<DebugOption> iterator = activity.selectedOptions.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().mValue == option.mValue) {
                iterator.remove();
            }
        }
        if (entryModel.checked) {
            activity.selectedOptions.add(option);
        }
    }
}
