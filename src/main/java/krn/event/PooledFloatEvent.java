package krn.event;

import androidx.core.util.Pools;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * A progress value (a tab pager's scroll position) sent to the RN view whose tag h sets. Instances
 * come from and go back to the pool.
 */
public class PooledFloatEvent extends Event<PooledFloatEvent> {
    public static final String EVENT_NAME = "onAnimate";
    public static final Pools.Pool<PooledFloatEvent> pool = new Pools.SynchronizedPool<>(4);

    public double value;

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
        params.putDouble("value", value);
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), params);
    }

    @Override
    public void onDispose() {
        pool.release(this);
    }
}
