package holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import emotion.EmotionItem;

/**
 * A holder that binds one item and hears when its view is attached, detached or recycled; the
 * hooks do nothing unless a holder overrides them.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(EmotionItem item, int position);

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onRecycled() {
    }
}
