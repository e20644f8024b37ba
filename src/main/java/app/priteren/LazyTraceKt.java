/*
 * Drives page-load timing for a LazyTraceHost through the shared TraceRegistry, and looks the
 * trace up again by the host's RegistryBean on every call instead of holding it. bindLazyFragment
 * attaches the trace and decorators to the fragment and turns its lifecycle events into LIFECYCLE
 * stage calls. bindAdapter waits for the first adapter change that has a loaded page before it
 * starts FIRST_PAGE, and endLazyTrace later calls stopStage on that stage. reportLazyResponse
 * calls stopStage on RESPONSE, arms a CONTENT start through a DecorRunnable, and turns any server
 * cost map into per-key stages.
 */
package app.priteren;

import kotlin.jvm.JvmDefault;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import android.database.DataSetObserver;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.page.cost.PriteRenRecyclerFragmentMixinKt;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import decor.DecorRunnable;
import decor.DecorStart;
import paging.PagedList;
import util.CollectionUtils;
import util.FloatUtils;

/**
 * Lazy-fragment counterpart of TalneLioKt. Every helper returns early when the host's
 * RegistryBean is null.
 */
public final class LazyTraceKt {
    /**
     * The observer stays registered until a change arrives while the page list has a latest page;
     * earlier changes are ignored. FIRST_PAGE is not stopped here: endLazyTrace does that.
     */
    @JvmDefault public static void bindAdapter(@NotNull final LazyTraceHost lazyTraceHost, @NotNull final androidx.viewpager.widget.PagerAdapter adapter, final PagedList pageList) {
        final RegistryBean registryBean = lazyTraceHost.getRegistryBean();
        if (registryBean != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                public boolean notified;

                @Override
                public void onChanged() {
                    // The observer is removed only later, by the posted task, so notified keeps a
                    // second change in that gap from starting FIRST_PAGE again.
                    if (PatchProxy.applyVoid(this, getClass(), "1") || this.notified || pageList.getLatestPage() == null) {
                        return;
                    }
                    TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).startStage(StageKinds.ViewStage.FIRST_PAGE);
                    lazyTraceHost.onLazyLoaded(pageList.getLatestPage());
                    this.notified = true;
                    // Removal is posted rather than done inside onChanged. Until the task runs,
                    // this observer still receives changes and returns at the notified check.
                    FloatUtils.post(new UnregisterObserverTask(adapter, this));
                }
            });
        }
    }

    /**
     * Both obtain calls pass the fragment. If the trace is already attached to another owner, each
     * returns the stub. The decorators still reach the real trace, because obtainTrace binds them
     * before it checks the owner.
     */
    @JvmDefault public static void bindLazyFragment(@NotNull final LazyTraceHost lazyTraceHost, LazyInitSupportedFragment lazyInitSupportedFragment) {
        RegistryBean registryBean = lazyTraceHost.getRegistryBean();
        if (registryBean != null) {
            // As in TalneLioKt.bindSubscription, this attaches an unowned trace to the fragment
            // and adds a DecorStart.
            TraceRegistry.obtainTraceWith(registryBean, lazyInitSupportedFragment, new DecorStart());
            // A null list skips the second lookup, so only the DecorStart is bound.
            List<TraceDecors.Decorator> decorators = lazyTraceHost.getDecorators();
            if (decorators != null) {
                TraceRegistry.obtainTrace(registryBean, lazyInitSupportedFragment, decorators);
            }
            // Events are cast to Integer. Value 1 calls stopStage and value 2 calls startStage on
            // LIFECYCLE; null and any other value do nothing.
            Disposable subscription = lazyInitSupportedFragment.lifecycleEvents().subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    Integer num = (Integer) o;
                    if (PatchProxy.applyVoidOneRefs(num, this, getClass(), "1")) {
                        return;
                    }
                    if (num != null && num.intValue() == 1) {
                        // The bean is read again on each event, not captured. A host whose
                        // getRegistryBean later returns null stops feeding events, and a bean with
                        // another group_name key feeds that key's trace.
                        RegistryBean visibleBean = lazyTraceHost.getRegistryBean();
                        if (visibleBean != null) {
                            TraceRegistry.obtainTraceDefault(visibleBean, null, null, 6, null).stopStage(StageKinds.LifecycleStage.LIFECYCLE);
                            return;
                        }
                        return;
                    }
                    if (num != null && num.intValue() == 2) {
                        RegistryBean pausedBean = lazyTraceHost.getRegistryBean();
                        if (pausedBean != null) {
                            TraceRegistry.obtainTraceDefault(pausedBean, null, null, 6, null).startStage(StageKinds.LifecycleStage.LIFECYCLE);
                        }
                    }
                }
            });
            // The subscription is handed over together with the fragment instead of being kept
            // here.
            PriteRenRecyclerFragmentMixinKt.bindDisposable(lazyInitSupportedFragment, subscription);
        }
    }

    /**
     * Calls stopStage on the FIRST_PAGE stage that bindAdapter starts. It reaches the same trace
     * only if the bean still gives the same key.
     */
    @JvmDefault public static void endLazyTrace(LazyTraceHost lazyTraceHost) {
        RegistryBean registryBean = lazyTraceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).stopStage(StageKinds.ViewStage.FIRST_PAGE);
        }
    }

    /**
     * Fixed results that ignore the host: no decorators, no bean, and content always present.
     */
    @JvmDefault @Nullable public static List getDecorators(LazyTraceHost lazyTraceHost) {
        return null;
    }

    @JvmDefault @Nullable public static RegistryBean getRegistryBean(LazyTraceHost lazyTraceHost) {
        return null;
    }

    @JvmDefault public static boolean hasContent(LazyTraceHost lazyTraceHost) {
        return true;
    }

    /**
     * A null host is accepted here and does nothing. The DecorRunnable is passed as a decorator,
     * so the registry adds it only while the trace holds no DecorRunnable; on a repeat call for
     * the same key, the first runnable and its captured host and bean stay in place.
     */
    @JvmDefault public static void reportLazyResponse(@Nullable final LazyTraceHost lazyTraceHost, Object obj) {
        final RegistryBean registryBean = lazyTraceHost == null ? null : lazyTraceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceWith(registryBean, null, new DecorRunnable(new Runnable() {
                @Override
                public final void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // hasContent is asked when the runnable runs, not when the response is
                    // reported.
                    if (lazyTraceHost.hasContent()) {
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).startStage(StageKinds.ViewStage.CONTENT);
                    }
                }
            })).stopStage(StageKinds.ViewStage.RESPONSE);
            if (obj instanceof HomeFeedResponse) {
                HomeFeedResponse homeFeedResponse = (HomeFeedResponse) obj;
                if (!CollectionUtils.isEmpty(homeFeedResponse.mCostInfo)) {
                    // One timestamp serves every entry, and each value is added to it as
                    // milliseconds. Example: with now = 1,000,000 and {"parse": 120}, stage
                    // "parse" gets stopStage and then endStage at 1,000,120. A null value fails
                    // when it is unboxed.
                    long currentTimeMillis = System.currentTimeMillis();
                    Map<String, Long> map = homeFeedResponse.mCostInfo;
                    for (Map.Entry<String, Long> entry : map.entrySet()) {
                        String key = entry.getKey();
                        // A new stage object is created and registered for each key on every
                        // response.
                        LazyCostStage lazyCostStage = new LazyCostStage(key);
                        StageKinds.register(lazyCostStage);
                        // Where reportResponse calls beginStage with the shared timestamp, this
                        // path calls stopStage, which takes no time.
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).stopStage(lazyCostStage);
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).endStage(lazyCostStage, entry.getValue().longValue() + currentTimeMillis);
                    }
                }
            }
        }
    }
}
