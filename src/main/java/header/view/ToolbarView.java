package header.view;

import android.view.View;
import android.widget.LinearLayout;

import io.reactivex.subjects.PublishSubject;

public abstract interface ToolbarView {
    abstract void setExpanded(boolean selfChange);

    abstract void setSelected(boolean selfChange);

    abstract LinearLayout getContainer();

    abstract void setOnHeaderClickListener(View.OnClickListener listener);

    /**
     * Besides getContainer, exposes the container type wrapped in an PublishSubject.
     */
    PublishSubject<LinearLayout> getLazyContainer();
}
