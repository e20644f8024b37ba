/*
 * Gives EventBus a lazily filled, one-entry subscriber index: PaymentLifecycleWatcher handles
 * SheetParams events in onBackground on the main thread. The first lookup registers that entry in
 * a static map, and every lookup then reads the map.
 */
package app.eventindex;

import com.velbeno.plugin.payment.activity.PaymentLifecycleWatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import payment.SheetParams;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class PaymentLifecycleEventIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFOS = new HashMap<Class<?>, SubscriberInfo>();

    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Locking on the flag itself means concurrent first calls still register the entry only
        // once.
        synchronized (INITIALIZED) {
        if (!INITIALIZED.getAndSet(true)) {
            // true lets EventBus also look at superclasses of the watcher for handlers.
            SubscriberInfo info = new SimpleSubscriberInfo(PaymentLifecycleWatcher.class, true, new SubscriberMethodInfo[]{
                    new SubscriberMethodInfo("onBackground", SheetParams.class, ThreadMode.MAIN),
            });
            SUBSCRIBER_INFOS.put(info.getSubscriberClass(), info);
        }
        }
        // Any class other than the watcher gets null.
        SubscriberInfo info = SUBSCRIBER_INFOS.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
