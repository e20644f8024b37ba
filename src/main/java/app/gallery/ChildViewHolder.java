package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the FrameLayout that ChildViewAdapter puts one child view into.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
