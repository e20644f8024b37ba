package netconfig;

import leia.metrics.LeiaEventListenerFactory;
import okhttp3.Interceptor;

/**
 * The network engine's hook that adds an interceptor and an event listener factory to every client;
 * this base adds neither.
 */
public class AegonProcessor {
    public Interceptor getInterceptor() {
        return null;
    }

    public LeiaEventListenerFactory getEventListenerFactory() {
        return null;
    }
}
