/*
 * A RecyclerView view holder whose item view must be a FrameLayout, passed straight to the base
 * constructor; the nested Companion2 has no members.
 */
package app.nestedscroll;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public static final Companion2 Companion = new Companion2();

    public PageViewHolder(FrameLayout itemView) {
        super(itemView);
    }

    public static final class Companion2 {
        public Companion2() {
        }
    }
}
