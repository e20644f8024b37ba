package netevent;

import okhttp3.Call;
import okhttp3.EventListener;

public final class BaseEventListenerFactory {
    private BaseEventListenerFactory() {
    }

    /**
     * Makes one listener per call; registered with BridgeConfigMapImpl.
     */
    public abstract static class Factory implements EventListener.Factory {
        @Override
        public abstract BaseEventListener create(Call call);
    }
}
