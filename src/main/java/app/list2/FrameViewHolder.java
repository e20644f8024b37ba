/*
 * RecyclerView holder whose item view is a bare FrameLayout filling its parent; create builds that
 * container, and getLayout casts itemView back to it.
 */
package app.list2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

    public FrameViewHolder(@NonNull FrameLayout itemView) {
        super(itemView);
    }

    @NonNull
    public static FrameViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Gives each container a freshly generated id and turns off saving of its own view state.
        container.setId(ViewCompat.generateViewId());
        container.setSaveEnabled(false);
        return new FrameViewHolder(container);
    }

    @NonNull
    public FrameLayout getLayout() {
        return (FrameLayout) itemView;
    }

}
