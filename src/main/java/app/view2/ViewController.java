/*
 * Exposes a View and accepts a reset, an int offset and a tab index.
 */
package app.view2;

import android.view.View;

public interface ViewController {
    View getView();

    void reset();

    void setOffset(int offset);

    void setTabIndex(int index);
}
