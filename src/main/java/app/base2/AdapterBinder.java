/*
 * Contract for an object that accepts a RecyclerView adapter to bind.
 */
package app.base2;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterBinder {
    void bindAdapter(RecyclerView.Adapter adapter);
}
