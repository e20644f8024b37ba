package krn.event;

import androidx.core.util.Pools;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * An integer value (a tab container's vertical offset) sent to the RN view whose tag h sets.
 * Instances come from and go back to the pool.
 */
public class PooledIntEvent extends Event<PooledIntEvent> {
    public static final String EVENT_NAME = "onVisibilityChange";
    public static final Pools.Pool<PooledIntEvent> pool = new Pools.SynchronizedPool<>(4);

    public int value;

    /** Sets the tag of the view the event is sent to. */
    public void h(int viewTag) {
        init(viewTag);
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap params = Arguments.createMap();
        params.putInt("value", value);
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), params);
    }

    @Override
    public void onDispose() {
        pool.release(this);
    }
}
