/*
 * List entry with no presenter, view holder or model that fills a row with a fixed layout; only
 * its enabled state varies.
 */
package entry;

import android.view.View;

import com.kwai.robust.PatchProxy;

import entrykit.EntryData;
import entrykit.EntryItemDefaults;
import entrykit.EntryViewHolder;
import entrykit.ListEntry;
import ui.binding.PresenterHost;

public class PlaceholderEntryItem implements ListEntry<EntryData> {

    public boolean enabled;

    /**
     * The default constructor marks the entry enabled; if the proxy handles the call, enabled
     * keeps Java's default of false.
     */
    public PlaceholderEntryItem() {
        if (PatchProxy.applyVoid(this, PlaceholderEntryItem.class, "1")) {
            return;
        }
        this.enabled = true;
    }

    public PlaceholderEntryItem(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(PlaceholderEntryItem.class, "2", this, enabled)) {
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public int getLayoutId() {
        return 2131559434;
    }

    @Override
    public PresenterHost getPresenter() {
        // This accessor and the two below it return null, so callers must handle an entry with
        // nothing to bind.
        return null;
    }

    @Override
    public EntryViewHolder getViewHolder() {
        return null;
    }

    @Override
    public EntryData getModel() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onClick(View view) {
        EntryItemDefaults.onClick(this, view);
    }

    @Override
    public void onUnbind() {
        EntryItemDefaults.onUnbind(this);
    }
}
