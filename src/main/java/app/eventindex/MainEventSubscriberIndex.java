/*
 * Supplies EventBus with precomputed subscriber metadata, so it can look up handler methods in a
 * map instead of scanning classes. The first getSubscriberInfo call fills a static map, keyed by
 * subscriber class, with the handler names, event types and thread modes of two subscriber
 * classes. Later calls only read that map. INITIALIZED makes sure the fill happens once, and
 * putIndex adds or replaces one entry.
 */
package app.eventindex;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MainEventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * One entry per subscriber class; putting the same class again replaces the earlier entry.
     */
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFOS = new HashMap<Class<?>, SubscriberInfo>();

    /**
     * Starts false and is set true by the first lookup, which then fills the map.
     */
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    public static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INFOS.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        synchronized (SUBSCRIBER_INFOS) {
        // getAndSet returns the old value while setting true, so only the first caller inside the
        // lock registers the entries.
        if (!INITIALIZED.getAndSet(true)) {
            // The true argument asks EventBus to also check superclasses of this subscriber for
            // inherited handlers.
            putIndex(new SimpleSubscriberInfo(com.velbeno.gifshow.webview.KwaiYodaWebViewActivity.class, true, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("onEventMainThread", webview.BridgeModuleManager.class, ThreadMode.MAIN),
            }));
            // All four handlers share one method name, and EventBus tells the overloads apart by
            // event type; each runs on the main thread.
            putIndex(new SimpleSubscriberInfo(com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication.class, true, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("onEventMainThread", jsbridge.BridgeEventPayload.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("onEventMainThread", com.kwai.framework.network.monitor.NetworkTypeMonitor.NetworkTypeEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("onEventMainThread", com.kwai.framework.network.monitor.NetworkTypeMonitor.NetworkStateEvent.class, ThreadMode.MAIN),
                    new SubscriberMethodInfo("onEventMainThread", com.kwai.framework.network.monitor.NetworkTypeMonitor.NetworkSignalEvent.class, ThreadMode.MAIN),
            }));
        }
        }
        // Unregistered classes give null, which lets EventBus try its other indexes or find the
        // methods itself.
        SubscriberInfo info = SUBSCRIBER_INFOS.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
