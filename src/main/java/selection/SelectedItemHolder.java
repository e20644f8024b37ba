package selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbeno.gifshow.base.fragment.IAlbumViewBinder;

/**
 * The view holder of one item of the album's selected bar, holding the binder that fills it.
 */
public class SelectedItemHolder extends RecyclerView.ViewHolder {
    private final IAlbumViewBinder viewBinder;

    public SelectedItemHolder(View itemView, IAlbumViewBinder viewBinder) {
        super(itemView);
        this.viewBinder = viewBinder;
    }

    public IAlbumViewBinder getViewBinder() {
        return viewBinder;
    }
}
