package app.slide2;

import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TouchListenerList implements TouchListener {
    @f0.a_2
    public List<TouchListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onTouch(@f0.a_2 MotionEvent event) {
        for (TouchListener listener : this.listeners) {
            listener.onTouch(event);
        }
    }
}
