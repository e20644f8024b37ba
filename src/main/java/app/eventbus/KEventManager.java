/*
 * Gives the app a process-wide event bus split into numbered platform clients, built on KEventBus,
 * with each client's posts, subscriptions and receipts reported to AnalyticsReporter under its
 * platform id. The static block registers ids 0, 1 and 2, sets the log printer and the scheduler
 * provider, and logs success. getPlatformClient hands out one cached PlatformClient per registered
 * id. Each client opens RxJava subscriptions on KEventBus and files every Disposable in the static
 * subscriptions table, keyed by event class or event name and then by callback, so that later
 * calls can dispose it. Sticky events live in KEventBus.stickyEvents, keyed by exact runtime
 * class. The subscriptions table and the sticky store are shared by all clients.
 */
package app.eventbus;

import android.util.SparseArray;

import com.kwai.logger.KwaiLog;
import com.kwai.platform.keventbus.KEventBus;
import com.kwai.platform.keventbus.KEventMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.EventBusLogPrinter;
import app.base2.RxSchedulerProvider;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

import subscribers.Subscriber2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class KEventManager {
    /**
     * Created before the static block runs. Java runs static initialisers in text order, so the
     * three fields below are also set before the block uses them, and the block must stay after
     * them.
     */
    public static final KEventManager INSTANCE = new KEventManager();
    /**
     * Lazily filled cache of clients, one per platform id, so repeated requests for an id return
     * the same object.
     */
    public static final SparseArray<EventBusApi> platformClients = new SparseArray<>();
    /**
     * Shared by every PlatformClient whatever its id. The outer key is an event Class or an event
     * name String, and the inner map goes from callback to the Disposable of its stream. A Class
     * never equals a String, so typed and named entries cannot collide.
     */
    public static final ConcurrentHashMap<Object, ConcurrentHashMap<Object, Disposable>> subscriptions = new ConcurrentHashMap<>();
    /**
     * Ids that getPlatformClient accepts; only initPlatforms adds to it.
     */
    public static final HashSet<Integer> platformIds = new HashSet<>();

    static {
        // If the PatchProxy hook reports it handled class setup, none of this runs, platformIds
        // stays empty, and every getPlatformClient call then throws.
        if (!PatchProxy.applyVoid(null, KEventManager.class, "1")) {
            INSTANCE.initPlatforms(0, 1, 2);
            // setLogger stores the printer in a static LogFacade field, so it applies to every
            // client.
            INSTANCE.setLogger(new EventBusLogPrinter());
            KEventConfig.INSTANCE.schedulerProvider = new RxSchedulerProvider();
            KwaiLog.n("KEventBusSDK", "register", "success");
        }
    }


    /**
     * Private, so INSTANCE is the only manager.
     */
    private KEventManager() {
    }


    @NotNull
    public final EventBusApi getPlatformClient(final int platformId) {
        // Any result other than the PatchProxyResult.class sentinel is returned as is, and the
        // lookup below is skipped; the other methods here use the same pattern.
        Object apply = PatchProxy.applyInt(KEventManager.class, "4", this, platformId);
        if (apply != PatchProxyResult.class) {
            return (EventBusApi) apply;
        }
        // With ids 0, 1 and 2 registered, getPlatformClient(1) creates and caches
        // PlatformClient(1) on the first call and returns that same object afterwards, while
        // getPlatformClient(3) throws.
        if (platformIds.contains(Integer.valueOf(platformId))) {
            SparseArray<EventBusApi> sparseArray = platformClients;
            EventBusApi eventBusApi = sparseArray.get(platformId);
            if (eventBusApi != null) {
                LogFacade.i("KEventManager", "get " + platformId + " platform client");
                return eventBusApi;
            }
            PlatformClient platformClient = new PlatformClient(platformId);
            sparseArray.put(platformId, platformClient);
            LogFacade.i("KEventManager", "get " + platformId + " platform client");
            return platformClient;
        }
        // Reached for any id not added by initPlatforms.
        throw new IllegalArgumentException("非法平台参数，请先调用 initPlatforms");
    }

    /**
     * Only platformId differs between clients, and it is used solely as the "platform" analytics
     * field; subscriptions and sticky events sit in shared static maps, so one client can dispose
     * or read what another created.
     */
    public static final class PlatformClient implements EventBusApi {
        public final int platformId;

        public PlatformClient(int platformId) {
            this.platformId = platformId;
        }

        public final <T> void addSubscription(Class<T> eventType, EventListener2<T> callback, Disposable disposable) {
            if (PatchProxy.applyVoidThreeRefs(eventType, callback, disposable, this, PlatformClient.class, "4")) {
                return;
            }
            // The plain get is a fast path. putIfAbsent keeps whichever inner map was stored first
            // if two threads race, and the second get reads that winner, so no entries are lost.
            if (KEventManager.subscriptions.get(eventType) == null) {
                KEventManager.subscriptions.putIfAbsent(eventType, new ConcurrentHashMap<>());
            }
            ConcurrentHashMap<Object, Disposable> concurrentHashMap = KEventManager.subscriptions.get(eventType);
            if (concurrentHashMap != null) {
                // A callback already present has its Disposable replaced without disposing the old
                // one; subscribe and subscribeWithOptions call hasSubscription first, so a repeat
                // call with the same callback returns before reaching here.
                concurrentHashMap.put(callback, disposable);
            }
        }

        /**
         * Same steps as addSubscription, but the outer key is the event name string.
         */
        public final <T> void addNamedSubscription(String eventName, EventListener2<T> callback, Disposable disposable) {
            if (PatchProxy.applyVoidThreeRefs(eventName, callback, disposable, this, PlatformClient.class, "6")) {
                return;
            }
            if (KEventManager.subscriptions.get(eventName) == null) {
                KEventManager.subscriptions.putIfAbsent(eventName, new ConcurrentHashMap<>());
            }
            ConcurrentHashMap<Object, Disposable> concurrentHashMap = KEventManager.subscriptions.get(eventName);
            if (concurrentHashMap != null) {
                concurrentHashMap.put(callback, disposable);
            }
        }

        public final <T> boolean hasSubscription(Class<T> eventType, EventListener2<T> callback) {
            Object apply = PatchProxy.applyTwoRefs(eventType, callback, this, PlatformClient.class, "5");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventType);
            // False when nothing was ever filed under this type, or after removeSticky or clear2
            // dropped the type's map.
            return map != null && map.containsKey(callback);
        }

        public final <T> boolean hasNamedSubscription(String eventName, EventListener2<T> callback) {
            Object apply = PatchProxy.applyTwoRefs(eventName, callback, this, PlatformClient.class, "7");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventName);
            // Same lookup under the name key used by the named subscribe methods.
            return map != null && map.containsKey(callback);
        }

        // Posts the event to its subscribers
        @Override // app.eventbus.EventBusApi
        public void post(@NotNull Object any) {
            if (PatchProxy.applyVoidOneRefs(any, this, PlatformClient.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(any, "any");

            HashMap<String, String> hashMap = new HashMap<>();
            // String.valueOf of a Class gives text such as "class app.Foo", which becomes the
            // eventType field.
            hashMap.put("eventType", String.valueOf(any.getClass()));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_post", hashMap);
            // Analytics is reported before delivery, so it is recorded even if a subscriber then
            // throws.
            KEventBus.INSTANCE.post(any);
        }

        // Posts the event as a sticky event
        @Override // app.eventbus.EventBusApi
        public void register(@NotNull Object any) {
            if (PatchProxy.applyVoidOneRefs(any, this, PlatformClient.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(any, "any");

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(any.getClass()));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_post_sticky", hashMap);

            KEventBus bus = KEventBus.INSTANCE;
            // KEventBus has its own hook; if it handles the sticky post, the event is neither
            // stored nor posted here.
            if (!PatchProxy.applyVoidOneRefs(any, bus, KEventBus.class, "4")) {
                LogFacade.i("KEventBus", "post " + String.valueOf(any.getClass()) + " sticky event");
                // Keyed by the exact runtime class, replacing any earlier sticky event of that
                // class. If B extends A, register(new B()) is stored under B.class, so
                // takeSticky(A.class) finds nothing.
                KEventBus.stickyEvents.put(any.getClass(), any);
                // Stored before posting, so a subscriber reacting to this post can already read it
                // through takeSticky.
                bus.post(any);
            }
        }

        @Override // app.eventbus.EventBusApi
        public <T> void postNamed(@NotNull String eventName, T eventValue) {
            if (PatchProxy.applyVoidTwoRefs(eventName, eventValue, this, PlatformClient.class, "3")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventName, "eventType");

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventName));
            // A null value is recorded as the text "null".
            hashMap.put("eventValue", String.valueOf(eventValue));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_post", hashMap);

            KEventBus bus = KEventBus.INSTANCE;
            if (!PatchProxy.applyVoidTwoRefs(eventName, eventValue, bus, KEventBus.class, "3")) {
                LogFacade.i("KEventBus", "post " + eventName + " " + eventValue);
                TreeMap<Integer, Subscriber2<Object>> subscribers = KEventBus.subscribers;
                ArrayList<Subscriber2<Object>> list;
                // Copies the subscribers while holding the lock, so subscribers added or removed
                // during delivery do not disturb the loop, and the lock is not held while
                // callbacks run.
                synchronized (subscribers) {
                    list = new ArrayList<>(KEventBus.subscribers.descendingMap().values());
                }
                // Higher priorities first; JSON values of mapped event names are also delivered as typed objects
                for (Subscriber2<Object> subscriber : list) {
                    // Example: postNamed("x", json) where KEventMap maps "x" to Foo.class gives
                    // each subscriber a NamedEvent("x", json) and then a Foo parsed from
                    // json.toString(). A String value, or an unmapped name, yields only the
                    // NamedEvent.
                    subscriber.accept(new KEventBus.NamedEvent<>(eventName, eventValue));
                    Class eventClass = KEventMap.eventClasses.get(eventName);
                    if (eventValue instanceof JSONObject && eventClass != null) {
                        subscriber.accept(KEventBus.converter.fromJson(eventValue.toString(), eventClass));
                    }
                }
            }
        }

        @Override // app.eventbus.EventBusApi
        public <T> void subscribe(@NotNull final Class<T> eventType, @NotNull final EventListener2<T> callback) {
            if (PatchProxy.applyVoidTwoRefs(eventType, callback, this, PlatformClient.class, "8")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // A repeated call with the same callback returns here, so it neither opens a second
            // stream nor reports kevent_subscribe.
            if (hasSubscription(eventType, callback)) {
                return;
            }
            // If observe yields null, nothing is filed, yet kevent_subscribe is still reported
            // below.
            Observable observable = KEventBus.INSTANCE.observe(eventType);
            if (observable != null) {
                Disposable it = observable.subscribe(new Consumer2() {
                    @Override
                    public final void accept(Object event) {
                        if (!PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                            // Unchecked cast to the listener's type. The callback runs before the
                            // kevent_receive report, so an exception from the callback skips that
                            // report.
                            callback.onEvent((T) event);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("eventType", String.valueOf(eventType));
                            hashMap.put("platform", String.valueOf(platformId));
                            AnalyticsReporter.report("kevent_receive", hashMap);
                        }
                    }
                });
                if (it != null) {
                    // Filing the Disposable lets subscribeOnce, removeSticky, unsubscribe and
                    // clear2 stop this stream later.
                    addSubscription(eventType, callback, it);
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventType));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_subscribe", hashMap);
        }

        // Cancels the callback's subscription to this event type
        @Override // app.eventbus.EventBusApi
        public <T> void subscribeOnce(@NotNull Class<T> eventType, @NotNull EventListener2<T> callback) {
            if (PatchProxy.applyVoidTwoRefs(eventType, callback, this, PlatformClient.class, "13")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Disposes first so the stream stops delivering, then drops the entry below; a
            // callback that was never subscribed passes through both steps unchanged.
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventType);
            if (map != null) {
                Disposable disposable = map.get(callback);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
            ConcurrentHashMap<Object, Disposable> map1 = KEventManager.subscriptions.get(eventType);
            if (map1 != null) {
                // The type's inner map stays in the table even when this leaves it empty.
                Disposable remove = map1.remove(callback);
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventType));
            hashMap.put("platform", String.valueOf(platformId));
            // Reported whether or not a subscription existed.
            AnalyticsReporter.report("kevent_remove", hashMap);
        }

        @Override // app.eventbus.EventBusApi
        public <T> void subscribeNamed(@NotNull final String eventName, @NotNull Class<T> eventValue, @NotNull final EventListener2<KEventBus.NamedEvent<T>> callback) {
            if (PatchProxy.applyVoidThreeRefs(eventName, eventValue, callback, this, PlatformClient.class, "10")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventName, "eventType");
            Intrinsics.checkNotNullParameter(eventValue, "eventValue");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Same early return as subscribe, checked under the name key.
            if (hasNamedSubscription(eventName, callback)) {
                return;
            }
            KEventBus bus = KEventBus.INSTANCE;
            // KEventBus's hook may supply the whole observable; otherwise it is built below.
            Object busResult = PatchProxy.applyTwoRefs(eventName, eventValue, bus, KEventBus.class, "6");
            Observable it;
            if (busResult != PatchProxyResult.class) {
                it = (Observable) busResult;
            } else {
                // Listens to every NamedEvent on the bus, keeps those that NamedEventFilter, built
                // from this name and value class, accepts, and maps them through NamedEventMapper.
                Observable namedEvents = bus.observe(KEventBus.NamedEvent.class);
                if (namedEvents != null) {
                    Observable filtered = namedEvents.filter(new NamedEventFilter<>(eventName, eventValue));
                    if (filtered != null) {
                        it = filtered.map(NamedEventMapper.INSTANCE);
                    } else {
                        it = null;
                    }
                } else {
                    it = null;
                }
            }
            if (it != null) {
                Disposable disposableSubscribe = it.subscribe(new Consumer2() {
                    @Override
                    public void accept(Object event) {
                        // The incoming object is cast to NamedEvent before the hook check and the
                        // callback.
                        KEventBus.NamedEvent namedEvent = (KEventBus.NamedEvent) event;
                        if (!PatchProxy.applyVoidOneRefs(namedEvent, this, getClass(), "1")) {
                            callback.onEvent(namedEvent);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("eventType", String.valueOf(eventName));
                            hashMap.put("platform", String.valueOf(platformId));
                            // The event's value is added to the receive report, so each delivery
                            // records what was carried.
                            hashMap.put("eventValue", String.valueOf(namedEvent.getValue()));
                            AnalyticsReporter.report("kevent_receive", hashMap);
                        }
                    }
                });
                if (disposableSubscribe != null) {
                    // Filed under the name string, which is where removeStickyByName and
                    // subscribeByName look.
                    addNamedSubscription(eventName, callback, disposableSubscribe);
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventName));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_subscribe", hashMap);
        }

        @Override // app.eventbus.EventBusApi
        public <T> void subscribeNamedOn(@NotNull final String eventName, @NotNull Class<T> eventValue, @NotNull final KEventBus.ThreadMode threadMode, @NotNull final EventListener2<KEventBus.NamedEvent<T>> callback) {
            if (PatchProxy.applyVoidFourRefs(eventName, eventValue, threadMode, callback, this, PlatformClient.class, "11")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventName, "eventType");
            Intrinsics.checkNotNullParameter(eventValue, "eventValue");
            Intrinsics.checkNotNullParameter(threadMode, "threadMode");
            Intrinsics.checkNotNullParameter(callback, "callback");
            if (hasNamedSubscription(eventName, callback)) {
                return;
            }
            KEventBus bus = KEventBus.INSTANCE;
            Object busResult = PatchProxy.applyThreeRefs(eventName, eventValue, threadMode, bus, KEventBus.class, "7");
            Observable it;
            if (busResult != PatchProxyResult.class) {
                it = (Observable) busResult;
            } else {
                // Sticky is false and priority is 0, so named subscriptions made here take only
                // the thread mode from the caller.
                Observable namedEvents = bus.observeOn(KEventBus.NamedEvent.class, threadMode, false, 0);
                if (namedEvents != null) {
                    Observable filtered = namedEvents.filter(new NamedEventFilter<>(eventName, eventValue));
                    if (filtered != null) {
                        it = filtered.map(NamedEventMapper.INSTANCE);
                    } else {
                        it = null;
                    }
                } else {
                    it = null;
                }
            }
            if (it != null) {
                Disposable disposableSubscribe = it.subscribe(new Consumer2() {
                    @Override
                    public void accept(Object event) {
                        KEventBus.NamedEvent namedEvent = (KEventBus.NamedEvent) event;
                        if (!PatchProxy.applyVoidOneRefs(namedEvent, this, getClass(), "1")) {
                            callback.onEvent(namedEvent);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("eventType", String.valueOf(eventName));
                            hashMap.put("threadMode", String.valueOf(threadMode));
                            hashMap.put("platform", String.valueOf(platformId));
                            hashMap.put("eventValue", String.valueOf(namedEvent.getValue()));
                            AnalyticsReporter.report("kevent_receive", hashMap);
                        }
                    }
                });
                if (disposableSubscribe != null) {
                    addNamedSubscription(eventName, callback, disposableSubscribe);
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventName));
            hashMap.put("threadMode", String.valueOf(threadMode));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_subscribe", hashMap);
        }

        @Override // app.eventbus.EventBusApi
        public <T> void subscribeWithOptions(@NotNull final Class<T> eventType, @NotNull final KEventBus.ThreadMode threadMode, final boolean isSticky, final int priority, @NotNull final EventListener2<T> callback) {
            // isSupport is checked first, so the argument array, with the flag and priority boxed,
            // is built only when the hook supports this class.
            if (PatchProxy.isSupport(PlatformClient.class) && PatchProxy.applyVoid(new Object[]{eventType, threadMode, Boolean.valueOf(isSticky), Integer.valueOf(priority), callback}, this, PlatformClient.class, "9")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            Intrinsics.checkNotNullParameter(threadMode, "threadMode");
            Intrinsics.checkNotNullParameter(callback, "callback");
            if (hasSubscription(eventType, callback)) {
                return;
            }
            // All four options go straight to KEventBus.observeOn; only the thread mode,
            // stickiness and priority requested here differ from subscribe.
            Observable it = KEventBus.INSTANCE.observeOn(eventType, threadMode, isSticky, priority);
            if (it != null) {
                Disposable disposableSubscribe = it.subscribe(new Consumer2() {
                    @Override
                    public final void accept(Object event) {
                        if (!PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                            callback.onEvent((T) event);

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("eventType", String.valueOf(eventType));
                            hashMap.put("threadMode", String.valueOf(threadMode));
                            hashMap.put("isSticky", String.valueOf(isSticky));
                            hashMap.put("priority", String.valueOf(priority));
                            hashMap.put("platform", String.valueOf(platformId));
                            // Every option is repeated in each receive report, so deliveries can
                            // be told apart by their settings.
                            AnalyticsReporter.report("kevent_receive", hashMap);
                        }
                    }
                });
                if (disposableSubscribe != null) {
                    addSubscription(eventType, callback, disposableSubscribe);
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventType));
            hashMap.put("threadMode", String.valueOf(threadMode));
            hashMap.put("isSticky", String.valueOf(isSticky));
            hashMap.put("priority", String.valueOf(priority));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_subscribe", hashMap);
        }

        // Removes the sticky event of this type and returns it
        @Override // app.eventbus.EventBusApi
        @Nullable
        public <T> T getSticky(@NotNull Class<T> eventType) {
            Object apply = PatchProxy.applyOneRefs(eventType, this, PlatformClient.class, "19");
            if (apply != PatchProxyResult.class) {
                return (T) apply;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            KEventBus bus = KEventBus.INSTANCE;
            Object result = PatchProxy.applyOneRefs(eventType, bus, KEventBus.class, "16");
            if (result == PatchProxyResult.class) {
                // The entry is removed even when the check below fails. A missing entry gives
                // null, and isInstance(null) is false, so the method returns null.
                Object sticky = KEventBus.stickyEvents.remove(eventType);
                result = eventType.isInstance(sticky) ? eventType.cast(sticky) : null;
            }
            return (T) result;
        }

        // Removes the given sticky event
        @Override // app.eventbus.EventBusApi
        public boolean isRegistered(@NotNull Object event) {
            Object apply = PatchProxy.applyOneRefs(event, this, PlatformClient.class, "20");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            Intrinsics.checkNotNullParameter(event, "event");
            KEventBus bus = KEventBus.INSTANCE;
            Object busResult = PatchProxy.applyOneRefs(event, bus, KEventBus.class, "17");
            boolean removed;
            if (busResult != PatchProxyResult.class) {
                removed = (Boolean) busResult;
            } else if (event == null) {
                removed = false;
            } else {
                // Map.remove(key, value) removes only when the stored event for that class still
                // equals this one. If a newer event of the same class has replaced it, the call
                // returns false and the newer one stays.
                removed = KEventBus.stickyEvents.remove(event.getClass(), event);
            }
            return removed;
        }

        // Returns the sticky event of this type without removing it
        @Override // app.eventbus.EventBusApi
        @Nullable
        public <T> T takeSticky(@NotNull Class<T> eventType) {
            Object apply = PatchProxy.applyOneRefs(eventType, this, PlatformClient.class, "18");
            if (apply != PatchProxyResult.class) {
                return (T) apply;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            KEventBus bus = KEventBus.INSTANCE;
            Object result = PatchProxy.applyOneRefs(eventType, bus, KEventBus.class, "15");
            if (result == PatchProxyResult.class) {
                // Looks up by the exact class given; as register keys by runtime class, a subclass
                // event is found only through its own class.
                Object sticky = KEventBus.stickyEvents.get(eventType);
                result = eventType.isInstance(sticky) ? eventType.cast(sticky) : null;
            }
            return (T) result;
        }

        @Override // app.eventbus.EventBusApi
        public <T> void unsubscribe(@NotNull EventListener2<T> callback) {
            if (PatchProxy.applyVoidOneRefs(callback, this, PlatformClient.class, "16")) {
                return;
            }
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Scans every event type and name, across all platforms. ConcurrentHashMap iteration
            // tolerates concurrent changes without throwing.
            for (Map.Entry<Object, ConcurrentHashMap<Object, Disposable>> it : KEventManager.subscriptions.entrySet()) {
                Disposable disposable = it.getValue().get(callback);
                if (disposable != null) {
                    disposable.dispose();
                }
                // The callback's entry is removed even when the Disposable was null, but emptied
                // inner maps remain, and no analytics is reported.
                it.getValue().remove(callback);
            }
        }

        // Cancels all subscriptions to this event name
        @Override // app.eventbus.EventBusApi
        public void removeStickyByName(@NotNull String eventName) {
            if (PatchProxy.applyVoidOneRefs(eventName, this, PlatformClient.class, "14")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventName, "eventType");
            ConcurrentHashMap<Object, Disposable> remove = KEventManager.subscriptions.get(eventName);
            if (remove != null) {
                // Disposes every callback's stream for this name before the bookkeeping is
                // dropped.
                for (Map.Entry<Object, Disposable> disposable : remove.entrySet()) {
                    Disposable value = disposable.getValue();
                    if (value != null) {
                        value.dispose();
                    }
                }
            }
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventName);
            if (map != null) {
                // The inner map is emptied before the outer entry is removed, so code still
                // holding a reference to it sees no stale disposables.
                map.clear();
            }
            // After this, hasNamedSubscription is false for the name, so a later subscribeNamed
            // opens a new stream.
            KEventManager.subscriptions.remove(eventName);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventName));
            hashMap.put("platform", String.valueOf(platformId));
            AnalyticsReporter.report("kevent_remove", hashMap);
        }

        // Cancels the callback's subscription to this event name
        @Override // app.eventbus.EventBusApi
        public <T> void subscribeByName(@NotNull String eventName, @NotNull EventListener2<T> callback) {
            if (PatchProxy.applyVoidTwoRefs(eventName, callback, this, PlatformClient.class, "15")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventName, "eventType");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Same dispose-then-remove steps as subscribeOnce, under the name key.
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventName);
            if (map != null) {
                Disposable disposable = map.get(callback);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
            ConcurrentHashMap<Object, Disposable> map1 = KEventManager.subscriptions.get(eventName);
            if (map1 != null) {
                Disposable disposableRemove = map1.remove(callback);
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventName));
            hashMap.put("platform", String.valueOf(platformId));
            // Reported whether or not the callback was subscribed.
            AnalyticsReporter.report("kevent_remove", hashMap);
        }

        // Cancels all subscriptions to this event type
        @Override // app.eventbus.EventBusApi
        public <T> void removeSticky(@NotNull Class<T> eventType) {
            if (PatchProxy.applyVoidOneRefs(eventType, this, PlatformClient.class, "12")) {
                return;
            }
            Intrinsics.checkNotNullParameter(eventType, "eventType");
            // Disposes every callback's stream for this type, then empties and drops the type's
            // map, as removeStickyByName does for names.
            ConcurrentHashMap<Object, Disposable> remove = KEventManager.subscriptions.get(eventType);
            if (remove != null) {
                for (Map.Entry<Object, Disposable> disposable : remove.entrySet()) {
                    Disposable value = disposable.getValue();
                    if (value != null) {
                        value.dispose();
                    }
                }
            }
            ConcurrentHashMap<Object, Disposable> map = KEventManager.subscriptions.get(eventType);
            if (map != null) {
                map.clear();
            }
            KEventManager.subscriptions.remove(eventType);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventType", String.valueOf(eventType));
            hashMap.put("platform", String.valueOf(platformId));
            // The sticky store is untouched here; only flush and the sticky getters change it.
            AnalyticsReporter.report("kevent_remove", hashMap);
        }

        @Override // app.eventbus.EventBusApi
        public void clear2() {
            if (PatchProxy.applyVoid(this, PlatformClient.class, "17")) {
                return;
            }
            // Disposes every stream filed by any client, for both typed and named subscriptions.
            for (Map.Entry<Object, ConcurrentHashMap<Object, Disposable>> outer : KEventManager.subscriptions.entrySet()) {
                for (Disposable disposable : outer.getValue().values()) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
            // Sticky events survive this; flush is what empties them.
            KEventManager.subscriptions.clear();
        }

        @Override // app.eventbus.EventBusApi
        public void flush() {
            if (PatchProxy.applyVoid(this, PlatformClient.class, "21")) {
                return;
            }
            KEventBus bus = KEventBus.INSTANCE;
            // Clears every sticky event unless KEventBus's hook handles the call; subscriptions
            // are left open.
            if (!PatchProxy.applyVoid(bus, KEventBus.class, "18")) {
                KEventBus.stickyEvents.clear();
            }
        }

    }

    private final void initPlatforms(int... platform) {
        if (PatchProxy.applyVoidOneRefs(platform, this, KEventManager.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(platform, "platform");
        // The ints are boxed into a list; duplicates collapse in the HashSet, and earlier ids are
        // kept.
        platformIds.addAll(ArraysKt.toList(platform));
    }

    private final void setLogger(LogFacade.LogPrinter logger) {
        if (PatchProxy.applyVoidOneRefs(logger, this, KEventManager.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(logger, "logger");
        // The printer is static, so it replaces the one used for all clients at once.
        LogFacade.printer = logger;
    }
}
