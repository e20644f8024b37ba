package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when an item of an adapter is long-clicked; true when it consumed the click.
 */
public interface AdapterLongClickListener {

    boolean onItemLongClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
