package entrykit;

import android.view.View;

public interface EntryClickListener {
    void onEntryClick(EntryData model, Object extraData, View view);
}
