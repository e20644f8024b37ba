package app.message;

import com.facebook.react.uimanager.events.Event;

public abstract class ViewEvent<T extends ViewEvent> extends Event<T> {
    protected ViewEvent(int viewTag) {
        super(viewTag);
    }

    public short getCoalesceKey() {
        return 0;
    }

    @Override
    public short getCoalescingKey() {
        return getCoalesceKey();
    }
}
