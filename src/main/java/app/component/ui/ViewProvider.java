package app.component.ui;

import android.content.Context;
import android.view.View;

/**
 * Hands a component's ui the view and context it works in.
 */
public interface ViewProvider {

    View getView();

    Context getContext();
}
