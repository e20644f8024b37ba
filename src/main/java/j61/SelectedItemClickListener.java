package j61;

import android.view.View;

import com.velbeno.gifshow.settings.holder.EntryListFragment;

/**
 * A click on the copy of a picked entry acts as a click on the entry itself.
 */
public final class SelectedItemClickListener implements View.OnClickListener {
    public final EntryListFragment fragment;
    public final int position;

    public SelectedItemClickListener(EntryListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.entryItems.get(position).onClick(view);
    }
}
