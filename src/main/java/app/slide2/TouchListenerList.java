/*
 * Passes each touch event to every registered listener in list order.
 */
package app.slide2;

import androidx.annotation.NonNull;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TouchListenerList implements TouchListener {
    @NonNull
    public List<TouchListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onTouch(@NonNull MotionEvent event) {
        // CopyOnWriteArrayList iterates over a snapshot, so adding or removing listeners during
        // dispatch causes no ConcurrentModificationException.
        for (TouchListener listener : this.listeners) {
            listener.onTouch(event);
        }
    }
}
