package header.view;

import android.view.View;
import android.widget.LinearLayout;

import accessor.Accessor2;

public abstract interface ToolbarView {
    abstract void setExpanded(boolean selfChange);

    abstract void setSelected(boolean selfChange);

    abstract LinearLayout getContainer();

    abstract void setOnHeaderClickListener(View.OnClickListener listener);

    /**
     * Besides getContainer, exposes the container type wrapped in an Accessor2.
     */
    Accessor2<LinearLayout> getLazyContainer();
}
