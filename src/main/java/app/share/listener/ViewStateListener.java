/*
 * A listener with one method that receives a view and a boxed Boolean open state, which, unlike a
 * primitive, can be null.
 */
package app.share.listener;

import android.view.View;

public interface ViewStateListener {
    void onStateChanged(View panelLayout, Boolean Open);
}
