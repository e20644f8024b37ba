/*
 * Single-method callback that receives a MotionEvent.
 */
package app.slide2;

import androidx.annotation.NonNull;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(@NonNull MotionEvent event);
}
