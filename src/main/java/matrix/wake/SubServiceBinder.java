/*
 * Binds to the sub-service and shares the resulting SubService with callbacks. ensureBound serves
 * the cached service at once, queues the callback while a bind is in flight, or starts a bind with
 * the application context. The connection's onServiceConnected later stores the service and
 * notifies the binding caller, then every queued callback. The pending list doubles as the lock
 * for checking the cache and the binding flag.
 */
package matrix.wake;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.velvara.AppEnvironment;
import com.k.tran.TranSService;
import kotlin.Unit;
import matrixapi.SubServiceCallback;
import matrixservice.SubService;
import common.TaskExecutor;

public final class SubServiceBinder {
    public static final SubServiceBinder INSTANCE = new SubServiceBinder();
    public static boolean bound;
    public static SubService subService;
    /**
     * Callbacks that arrived while a bind was in progress; the list also serves as the lock for
     * the cache and binding checks.
     */
    private static final List<SubServiceCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Set by the caller that starts a bind; reset when bindService returns false or throws, so the
     * next call tries again.
     */
    private static boolean binding;

    /**
     * Connection registered per bind; it carries the callback of the caller that started the bind,
     * which is notified before any queued callbacks.
     */
    public static final class SubServiceConnection implements ServiceConnection {
        public final Context context;
        public final SubServiceCallback callback;

        public SubServiceConnection(Context context, SubServiceCallback subServiceCallback) {
            this.context = context;
            this.callback = subServiceCallback;
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(@Nullable final ComponentName componentName, @Nullable final IBinder iBinder) {
            TaskExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    SubServiceBinder subServiceBinder = SubServiceBinder.INSTANCE;
                    IBinder binder = iBinder;
                    SubService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        // A binder from the same process returns its local SubService directly;
                        // otherwise the raw binder is wrapped in a proxy that forwards calls
                        // across processes.
                        IInterface iInterface = binder.queryLocalInterface("com.kwai.wake.matrix.ISubService");
                        service = iInterface != null && iInterface instanceof SubService ? (SubService) iInterface : new SubService.Stub.Proxy(binder);
                    }
                    SubService connected;
                    List<SubServiceCallback> waiting;
                    synchronized (pendingCallbacks) {
                        SubServiceBinder.setSubService(subServiceBinder, service);
                        connected = SubServiceBinder.subService;
                        waiting = new ArrayList<>(pendingCallbacks);
                        // The queue is cleared only when a service was obtained; with a null
                        // binder the waiters stay queued.
                        if (connected != null) {
                            pendingCallbacks.clear();
                        }
                    }
                    // Callbacks run after the lock is released, so it is not held while they call
                    // into the service.
                    if (connected != null) {
                        SubServiceCallback subServiceCallback = SubServiceConnection.this.callback;
                        if (subServiceCallback != null) {
                            subServiceCallback.onConnected(connected);
                        }
                        for (SubServiceCallback waiter : waiting) {
                            waiter.onConnected(connected);
                        }
                    }
                }
            });
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(@Nullable ComponentName componentName) {
            // Dropping the cache keeps ensureBound from handing out the disconnected service.
            SubServiceBinder.setSubService(SubServiceBinder.INSTANCE, null);
        }
    }

    public static final void setSubService(SubServiceBinder subServiceBinder, SubService service) {
        subService = service;
    }

    /**
     * Reuses the cached service when there is one and a callback to give it to. Without a cached
     * service it binds once; later callers wait for that connection.
     */
    public final void ensureBound(Context context, SubServiceCallback subServiceCallback) {
        // unit stays null when the fast path could not run, either because nothing is cached or
        // because there is no callback to receive the service.
        Unit unit;
        SubService current = subService;
        if (!(current == null || subServiceCallback == null)) {
            subServiceCallback.onConnected(current);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            SubService connected;
            synchronized (pendingCallbacks) {
                // The cache is read again under the lock because a connection may have landed
                // since the unlocked check above.
                connected = subService;
                if (connected == null && binding) {
                    if (subServiceCallback != null) {
                        pendingCallbacks.add(subServiceCallback);
                    }
                    return;
                }
                // The first caller that finds neither a service nor a bind in flight claims the
                // bind; later callers take the queueing branch above.
                if (connected == null) {
                    binding = true;
                }
            }
            if (connected != null) {
                if (subServiceCallback != null) {
                    subServiceCallback.onConnected(connected);
                }
                return;
            }
            try {
                // Only one connection object is bound at a time.
                Context appContext = context.getApplicationContext();
                if (!appContext.bindService(new Intent(appContext, TranSService.class), new SubServiceConnection(appContext, subServiceCallback), Context.BIND_AUTO_CREATE)) {
                    binding = false;
                }
            } catch (Throwable th) {
                binding = false;
                AppEnvironment.INSTANCE.getDebugLogger().e("matrix", "ensure sub error", th);
                Unit result = Unit.INSTANCE;
            }
        }
    }
}
