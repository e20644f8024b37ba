/*
 * Keeps a process-wide set of listener entries and emits events to them through KdsBridge. Each
 * entry ties a bridge instance and a context, both held weakly, to an event type and a listener
 * name. Loading the class registers a KdsLifecycleListener with ModuleRegistry, and that
 * listener's callbacks call back into dispatchToContext and dispatchToInstance. Each dispatch
 * method first prunes dead entries with removeDestroyed, then selects entries by type, and also by
 * context or instance where given, and emits only to instances still alive.
 */
package bridge.kds;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import app.reactnative.registry.ModuleRegistry;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.bridge.CatalystInstance;
import com.kuaishou.krn.bridges.kds.KdsBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KdsEventManager {
    public static final KdsEventManager INSTANCE = new KdsEventManager();
    /**
     * Iteration over the CopyOnWriteArraySet walks a snapshot, so removals made while a dispatch
     * loop runs don't break it. ListenerEntry keeps Object's equals, so two entries with identical
     * fields are still distinct members.
     */
    public static final Set<ListenerEntry> listeners;

    /**
     * The weak references keep an entry from holding its Context and CatalystInstance in memory;
     * once either is collected, its getter returns null.
     */
    public static final class ListenerEntry {
        public final WeakReference<Context> contextRef;
        public final WeakReference<CatalystInstance> instanceRef;
        @NotNull
        public final String listenerName;
        @NotNull
        public final String type;

        public ListenerEntry(@NotNull WeakReference<Context> contextRef, @NotNull WeakReference<CatalystInstance> catalystInstanceRef, @NotNull String type, @NotNull String listener) {
            Intrinsics.checkNotNullParameter(contextRef, "contextRef");
            Intrinsics.checkNotNullParameter(catalystInstanceRef, "catalystInstanceRef");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.contextRef = contextRef;
            this.instanceRef = catalystInstanceRef;
            this.type = type;
            this.listenerName = listener;
        }

        @Nullable
        public final CatalystInstance getInstance() {
            Object apply = PatchProxy.apply(this, ListenerEntry.class, "1");
            return apply != PatchProxyResult.class ? (CatalystInstance) apply : this.instanceRef.get();
        }

        @NotNull
        public final String getListenerName() {
            return this.listenerName;
        }

        @NotNull
        public final String getType() {
            return this.type;
        }
    }

    static {
        // Registers the lifecycle listener with the module registry
        Registrar registrar = Registrar.INSTANCE;
        Objects.requireNonNull(registrar);
        if (!PatchProxy.applyVoid(registrar, Registrar.class, "1")) {
            KdsLifecycleListener lifecycleListener = new KdsLifecycleListener();
            Lazy lazyObservers = ModuleRegistry.lazyModules;
            if (!PatchProxy.applyVoidOneRefs(lifecycleListener, null, ModuleRegistry.class, "2")) {
                Intrinsics.checkNotNullParameter(lifecycleListener, "lifecycleObserver");
                // Adding the listener to the registry's module collection is what routes lifecycle
                // callbacks to this class's dispatch methods.
                ModuleRegistry.INSTANCE.getModules().add(lifecycleListener);
            }
        }
        listeners = new CopyOnWriteArraySet<>();
    }

    public final void removeDestroyed() {
        if (!PatchProxy.applyVoid(this, KdsEventManager.class, "8")) {
            removeMatching(listeners, DestroyedInstanceFilter.INSTANCE);
        }
    }

    /**
     * Matches are collected in a first pass and removed with one removeAll, so the set is not
     * changed during its own iteration. An empty set or no match removes nothing.
     */
    public final <T> void removeMatching(Set<T> set, Function1<? super T, Boolean> predicate) {
        if (!PatchProxy.applyVoidTwoRefs((set), predicate, this, KdsEventManager.class, "3")) {
            ArrayList toRemove = new ArrayList();
            Iterator<T> it2 = set.iterator();
            while (it2.hasNext()) {
                T item = it2.next();
                if (predicate.invoke(item).booleanValue()) {
                    toRemove.add(item);
                }
            }
            set.removeAll(toRemove);
        }
    }

    /**
     * Sends msg to every live entry whose type equals type, whatever its context or instance. For
     * example, with entries (A, "x"), (B, "x") and (A, "y"), dispatchEvent("x", m) emits to A and
     * to B, each under its own listener name.
     */
    public final void dispatchEvent(@NotNull String type, @Nullable String msg) {
        if (!PatchProxy.applyVoidTwoRefs(type, msg, this, KdsEventManager.class, "4")) {
            Intrinsics.checkNotNullParameter(type, "type");
            removeDestroyed();
            for (ListenerEntry entry : listeners) {
                if (Intrinsics.areEqual(entry.getType(), type)) {
                    CatalystInstance instance = entry.getInstance();
                    // The instance is checked again after pruning, because the weak reference can
                    // clear, or the instance be destroyed, after removeDestroyed has run.
                    if (instance != null ? !instance.isDestroyed() : false) {
                        KdsBridge.Companion.emitEvent(entry.getInstance(), entry.getListenerName(), msg);
                    }
                }
            }
        }
    }

    /**
     * Works like dispatchEvent but only for entries whose instance equals catalystInstance. A null
     * catalystInstance emits nothing and also skips pruning.
     */
    public final void dispatchToInstance(@Nullable CatalystInstance catalystInstance, @NotNull String type, @Nullable String msg) {
        if (!PatchProxy.applyVoidThreeRefs(catalystInstance, type, msg, this, KdsEventManager.class, "6")) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (catalystInstance != null) {
                removeDestroyed();
                for (ListenerEntry entry : listeners) {
                    if (Intrinsics.areEqual(entry.getType(), type) && Intrinsics.areEqual(entry.getInstance(), catalystInstance)) {
                        CatalystInstance instance = entry.getInstance();
                        if (instance != null ? !instance.isDestroyed() : false) {
                            KdsBridge.Companion.emitEvent(entry.getInstance(), entry.getListenerName(), msg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like dispatchEvent but only for entries whose stored context equals context. A null
     * context emits nothing and also skips pruning.
     */
    public final void dispatchToContext(@Nullable Context context, @NotNull String type, @Nullable String msg) {
        if (!PatchProxy.applyVoidThreeRefs(context, type, msg, this, KdsEventManager.class, "5")) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (context != null) {
                removeDestroyed();
                for (ListenerEntry entry : listeners) {
                    if (Intrinsics.areEqual(entry.getType(), type)) {
                        // The entry's context comes from PatchProxy first and falls back to the
                        // weak reference. A cleared reference gives null, which never equals the
                        // non-null context.
                        Object entryContext = PatchProxy.apply(entry, ListenerEntry.class, "2");
                        if (entryContext == PatchProxyResult.class) {
                            entryContext = entry.contextRef.get();
                        }
                        if (Intrinsics.areEqual((Context) entryContext, context)) {
                            CatalystInstance instance = entry.getInstance();
                            if (instance != null ? !instance.isDestroyed() : false) {
                                KdsBridge.Companion.emitEvent(entry.getInstance(), entry.getListenerName(), msg);
                            }
                        }
                    }
                }
            }
        }
    }
}
