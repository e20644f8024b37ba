/*
 * List entry for a switch row backed by a SwitchEntryModel. It lazily creates and reuses one
 * SwitchEntryPresenter and one EntryViewHolder. Clicks go to an optional EntryClickListener,
 * together with the model and its extra data. The nested Factory2 only constructs a fresh item.
 */
package entry;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import entrykit.EntryClickListener;
import entrykit.EntryData;
import entrykit.EntryItemDefaults;
import entrykit.EntryViewHolder;
import entrykit.ListEntry;
import ui.binding.PresenterHost;

public class SwitchEntryItem implements ListEntry {
    public SwitchEntryModel model;
    public EntryViewHolder viewHolder;
    public PresenterHost presenter;
    public EntryClickListener clickHandler;

    /**
     * A value of 1 selects the built-in switch layout; getLayoutId returns any other value
     * directly as the layout id.
     */
    public int layoutType;

    public SwitchEntryItem() {
        if (PatchProxy.applyVoid(this, SwitchEntryItem.class, "1")) {
            return;
        }
        this.layoutType = 1;
    }

    @Override
    public int getLayoutId() {
        return layoutType == 1 ? 2131559432 : layoutType;
    }

    @Override
    public EntryViewHolder getViewHolder() {
        Object result = PatchProxy.apply(this, SwitchEntryItem.class, "3");
        if (result != PatchProxyResult.class) {
            return (EntryViewHolder) result;
        }

        if (viewHolder == null) {
            viewHolder = new EntryViewHolder();
        }
        return viewHolder;
    }

    @Override
    public EntryData getModel() {
        return model;
    }

    @Override
    public PresenterHost getPresenter() {
        Object result = PatchProxy.apply(this, SwitchEntryItem.class, "2");
        if (result != PatchProxyResult.class) {
            return (PresenterHost) result;
        }

        if (presenter == null) {
            presenter = new SwitchEntryPresenter();
        }
        return presenter;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SwitchEntryItem.class, "4")) {
            return;
        }
        // Without a handler the click is ignored, and EntryItemDefaults.onClick is not called
        // here, unlike in the other entries.
        if (clickHandler != null) {
            clickHandler.onEntryClick(model, model.extraData, view);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onUnbind() {
        EntryItemDefaults.onUnbind(this);
    }

    public static class Factory2 {
        public SwitchEntryItem entryItem;

        /**
         * Builds the item at construction; if the proxy handles the call, entryItem stays null.
         */
        public Factory2() {
            if (PatchProxy.applyVoid(this, Factory2.class, "1")) {
                return;
            }
            entryItem = new SwitchEntryItem();
        }
    }
}
