package uiwidget;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.component.ui.ViewProvider;

/**
 * The view side of a component, handed to every component of a slice when it is created. It is
 * attached once to the view (or the provider of the view) that the component is bound to.
 */
public class ComponentUi {

    public final AtomicBoolean attached = new AtomicBoolean();

    public ViewProvider provider;

    public View view;

    public Context context;

    /** The layout this ui inflates; 0 when its view comes from elsewhere. */
    public int layoutId() {
        return 0;
    }

    /** Called once, after view and context are set. */
    public void onAttached() {
    }
}
