package j61;

import android.view.View;

import com.kwai.framework.testconfig.ui.DebugOptionSelectActivity;

import app.model6.DebugOption;
import entry.SwitchEntryModel;
import entrykit.EntryClickListener;
import entrykit.EntryData;

/**
 * A click on an option of the single-select page picks it and closes the page with it.
 */
public final class SingleSelectClickListener implements EntryClickListener {
    public final DebugOptionSelectActivity activity;

    public SingleSelectClickListener(DebugOptionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntryClick(EntryData model, Object extraData, View view) {
        activity.selectedOption = (DebugOption) ((SwitchEntryModel) model).data;
        activity.finish();
    }
}
