/*
 * Notified when an object is attached to or detached from a View.
 */
package app.view.attach;

import android.view.View;

public interface ViewAttachListener {
    void onAttach(View view);

    void onDetach(View view);
}
