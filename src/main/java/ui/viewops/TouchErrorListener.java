/*
 * Callback interface with one hook for MotionEvents and one for Throwables.
 */
package ui.viewops;

import android.view.MotionEvent;

public interface TouchErrorListener {
    void onTouch(MotionEvent ev);
    void onError(Throwable t);
}
