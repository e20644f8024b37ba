package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when an item of an adapter is clicked.
 */
public interface AdapterClickListener {

    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
