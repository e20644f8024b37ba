/*
 * Keeps small per-class pools of views built ahead of time for BridgeModuleSpec components, so a
 * later request can take a ready view instead of building one. preloadView queues a task on a
 * shared, lazily created executor; the task finds or creates the ViewPool for the spec's class and
 * fills it through fillPool until it holds four views. obtainView takes a view from that pool and
 * then queues another refill, or, when no pool exists yet, only queues preloading and returns
 * null. The pools map is locked on itself, and each pool's contents on the spec's Class object.
 */
package preload;

import android.os.Process;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.BridgeModuleSpec;

import errorreport.ErrorReporter;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import com.kwai.async.AsyncExecutor;

import androidx.core.util.Pools;

public class ComponentPreloader {
    /**
     * Keyed by the concrete spec class, so all instances of one component class share one pool;
     * every access goes through synchronized(pools).
     */
    public static Map<Class, ViewPool> pools = new HashMap<>();
    public static Executor executor;

    public static Executor getExecutor() {
        // Each method first offers the call to PatchProxy; when PatchProxy returns a result, or
        // reports a void call as handled, that is used and the body below is skipped.
        Object result = PatchProxy.apply(null, ComponentPreloader.class, "4");
        if (result != PatchProxyResult.class) {
            return (Executor) result;
        }
        // Double-checked creation under the class lock, so concurrent first callers end up sharing
        // one executor.
        if (executor == null) {
            synchronized (ComponentPreloader.class) {
                if (executor == null) {
                    executor = AsyncExecutor.newExecutor("tk-new-component-thread", 1);
                }
            }
        }
        return executor;
    }

    static public void preloadView(final BridgeModuleSpec spec) {
        if (PatchProxy.applyVoidOneRefs(spec, null, ComponentPreloader.class, "1")) { return; }
        // Specs without async view preparation never get a pool, so obtainView keeps returning
        // null for them.
        if (spec.supportAsyncPrepareView()) {
            final WeakReference ref = new WeakReference<BridgeModuleSpec>(spec);
            Runnable task = new ThreadPriorityRunnable(Process.THREAD_PRIORITY_DEFAULT) {
                @Override
                public void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) { return; }
                    if (spec.isDestroy()) {
                        return; // 任务执行前组件可能已被销毁
                    }
                    super.run();
                    BridgeModuleSpec innerSpec = (BridgeModuleSpec) ref.get();
                    if (innerSpec == null) {
                        return;
                    }
                    Class key = innerSpec.getClass();
                    ViewPool pool = null;
                    // Find-or-create under the map lock so two tasks for the same class never make
                    // separate pools; capacity 4 matches the limit fillPool fills to.
                    synchronized (pools) {
                        pool = pools.get(key);
                        if (pool == null) {
                            pool = new ViewPool(4);
                            pools.put(key, pool);
                        }
                    }
                    fillPool(pool, innerSpec, key);
                }
            };
            getExecutor().execute(task);
        }
    }

    /**
     * Base task whose run sets the current thread's priority; subclasses call super.run() first so
     * their remaining work runs at that priority.
     */
    static public class ThreadPriorityRunnable implements Runnable {

        public int priority;

        public ThreadPriorityRunnable(int priority) {
            if (PatchProxy.applyVoidInt(ThreadPriorityRunnable.class, "1", this, priority)) { return; }
            this.priority = priority;
        }

        @Override
        public void run() {
            if (PatchProxy.applyVoid(this, ThreadPriorityRunnable.class, "2")) { return; }
            Process.setThreadPriority(priority);
        }
    }

    static public Object obtainView(BridgeModuleSpec spec) {
        Object result = PatchProxy.applyOneRefs(spec, null, ComponentPreloader.class, "3");
        if (result != PatchProxyResult.class) {
            return result;
        }
        Class key = spec.getClass();
        ViewPool pool = null;

        synchronized (pools) {
            pool = pools.get(key);
            // First request for a class: start preloading and let the caller build its own view.
            if (pool == null) {
                preloadView(spec);
                return null; // 未进行预加载
            }
        }

        // Acquires under the class lock that fillPool also holds while releasing into the pool.
        // The finally block queues a refill even on a miss, so an empty pool returns null now but
        // is topped up for the next call.
        synchronized (key) {
            try {
                return pool.acquire();
            } finally {
                preloadView(spec);
            }
        }
    }

    static public void fillPool(ViewPool pool, BridgeModuleSpec spec, Class key) {
        if (PatchProxy.applyVoidThreeRefs(pool, spec, key, null, ComponentPreloader.class, "2")) { return; }
        // Builds one view per call and recurses until the pool holds four; starting from one
        // pooled view, three nested calls add three more. A failed build is reported and ends the
        // fill, because a null view stops the recursion.
        if (pool.size() < 4) {
            View view = null;
            try {
                view = spec.prepareViewInstance();
            } catch (Throwable e) {
                ErrorReporter.reportWithView(null, e);
            }
            if (view != null) {
                synchronized (key) {
                    pool.release(view);
                }
                if (pool.size() < 4) {
                    fillPool(pool, spec, key);
                }
            }

        }

    }

    /**
     * Fixed-capacity last-in-first-out store backed by an array; size counts the filled slots from
     * index 0.
     */
    static public class ViewPool<T> implements Pools.Pool<T> {

        public Object[] items;
        public int size;

        public ViewPool(int maxPoolSize) {
            if (PatchProxy.applyVoidInt(ViewPool.class, "1", this, maxPoolSize)) { return; }
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            items = new Object[maxPoolSize];
        }

        public int size() {
            return size;
        }

        @Override
        public T acquire() {
            // Returns the most recently released item and clears its slot so the pool keeps no
            // reference; with size 3 it returns items[2] and leaves size 2. An empty pool yields
            // null.
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) items[lastPooledIndex];
                items[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }

        @Override
        public boolean release(@NonNull T instance) {
            Object result = PatchProxy.applyOneRefs(instance, this, ViewPool.class, "2");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // Identity scan of the filled slots: releasing the same object twice throws instead of
            // storing it twice; a full pool drops the instance and returns false.
            if (isInPool(instance)) {
                throw new IllegalStateException("Already in the pool!");
            }
            if (size < items.length) {
                items[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        private boolean isInPool(@NonNull T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }
}
