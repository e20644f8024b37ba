/*
 * List entry for an image row. It reports a fixed layout id and exposes its ImageEntryModel as the
 * entry data. It lazily creates one EntryImagePresenter and one EntryViewHolder and reuses them on
 * later calls. Click and unbind handling go to EntryItemDefaults.
 */
package entry;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import entrykit.EntryData;
import entrykit.EntryItemDefaults;
import entrykit.EntryViewHolder;
import entrykit.ListEntry;
import ui.binding.PresenterHost;

public class EntryItem implements ListEntry {

    public PresenterHost presenter;
    public EntryViewHolder viewHolder;

    public ImageEntryModel model;

    @Override
    public int getLayoutId() {
        return 2131559430;
    }

    @Override
    public PresenterHost getPresenter() {
        // Any result other than the PatchProxyResult.class marker replaces this method's own
        // result.
        Object result = PatchProxy.apply(this, EntryItem.class, "1");
        if (result != PatchProxyResult.class) {
            return (PresenterHost) result;
        }

        // The presenter is created on the first request only, so every later call returns the same
        // instance.
        if (presenter == null) {
            presenter = new EntryImagePresenter();
        }
        return presenter;
    }

    @Override
    public EntryData getModel() {
        return model;
    }

    @Override
    public EntryViewHolder getViewHolder() {
        Object result = PatchProxy.apply(this, EntryItem.class, "2");
        if (result != PatchProxyResult.class) {
            return (EntryViewHolder) result;
        }
        if (viewHolder == null) {
            viewHolder = new EntryViewHolder();
        }
        return viewHolder;
    }

    @Override
    public boolean isEnabled() {
        return true;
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
