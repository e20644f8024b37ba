/*
 * Contract for setting a View's activated and visible states.
 */
package app.krn2;

import android.view.View;

public interface ViewStateListener {
    void setActivated(View view, boolean activated);

    void setVisible(View view, boolean visible);
}
