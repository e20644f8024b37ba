package app.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.paging.PageNavigator;

public interface RecyclerItemEventListener {
    /**
     * Reports an event flag for one item together with its holder, list and navigator.
     */
    boolean onItemEvent(@f0.a_2 View item,
            RecyclerView.ViewHolder eventTarget,
            int eventFlag,
            @f0.a_2 RecyclerView eventView,
            @f0.a_2 PageNavigator pageNav
    );
}
