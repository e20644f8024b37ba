/*
 * Listener for an event on a RecyclerView item. It receives the item view, its holder, an event
 * flag, the RecyclerView and a page navigator, and returns a boolean.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.paging.PageNavigator;

public interface RecyclerItemEventListener {
    boolean onItemEvent(@NonNull View item,
            RecyclerView.ViewHolder eventTarget,
            int eventFlag,
            @NonNull RecyclerView eventView,
            @NonNull PageNavigator pageNav
    );
}
