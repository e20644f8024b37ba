package react.event2;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Queues view events and sends them to JS on the main thread, one batch per frame of work;
 * listeners hear each event as it is queued.
 */
public class EventDispatcher {
    private final List<BaseEvent> mEvents = new ArrayList<>();
    private final List<EventDispatchListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final RCTEventEmitter mEmitter;
    public final Scheduler scheduler = new Scheduler();

    public EventDispatcher(RCTEventEmitter emitter) {
        this.mEmitter = emitter;
    }

    public void addListener(EventDispatchListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(EventDispatchListener listener) {
        mListeners.remove(listener);
    }

    public void dispatchEvent(BaseEvent event) {
        for (EventDispatchListener listener : mListeners) {
            listener.onEventDispatch(event);
        }
        synchronized (mEvents) {
            mEvents.add(event);
        }
        scheduler.schedule();
    }

    public void dispatchEvents() {
        List<BaseEvent> events;
        synchronized (mEvents) {
            events = new ArrayList<>(mEvents);
            mEvents.clear();
        }
        for (BaseEvent event : events) {
            if (event.isActive()) {
                event.dispatch(mEmitter);
            }
            event.dispose();
        }
    }

    public class Scheduler {
        private boolean mScheduled;

        public synchronized void schedule() {
            if (mScheduled) {
                return;
            }
            mScheduled = true;
            mHandler.post(new EventDispatchTask(EventDispatcher.this));
            mHandler.post(new EventFinishTask(this));
        }

        public synchronized void finish() {
            mScheduled = false;
            boolean pending;
            synchronized (mEvents) {
                pending = !mEvents.isEmpty();
            }
            if (pending) {
                schedule();
            }
        }
    }
}
