/*
 * Wires a TraceHost's recycler fragment into the TraceRegistry trace found by the host's
 * RegistryBean, and fetches that trace again by key on every call. bindSubscription attaches the
 * trace and decorators to the fragment and forwards lifecycle events to the host's onVisible and
 * onPaused. In this class, markStart and markEnd are the calls that move LIFECYCLE. bindFragment
 * calls stopStage on FIRST_PAGE at once, then startStage when the adapter first reports a loaded
 * page. reportResponse calls stopStage on RESPONSE, arms CONTENT through a DecorRunnable, records
 * server costs as stages and stops both response lifecycle stages.
 */
package app.priteren;

import kotlin.jvm.JvmDefault;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;
import com.velbeno.gifshow.page.cost.PriteRenRecyclerFragmentMixinKt;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import detail.binding.ItemAdapter;
import decor.DecorRunnable;
import decor.DecorStart;
import util.CollectionUtils;

public final class TalneLioKt {
    @JvmDefault public static void abortTrace(TraceHost traceHost) {
        RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).abort();
        }
    }

    /**
     * stopStage runs at bind time, before any data arrives. startStage on the same stage runs only
     * inside the observer.
     */
    @JvmDefault public static void bindFragment(@NotNull final TraceHost traceHost, final RecyclerFragment recyclerFragment) {
        final RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).stopStage(StageKinds.ViewStage.FIRST_PAGE);
            final ItemAdapter itemAdapter = recyclerFragment.getAdapter();
            itemAdapter.addDataObserver(new RecyclerView.i_2() {
                @Override
                public void h() {
                    // A call made while the page list has no latest page leaves the observer
                    // registered for the next change.
                    if (PatchProxy.applyVoid(this, getClass(), "1") || recyclerFragment.getPageList().getLatestPage() == null) {
                        return;
                    }
                    TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).startStage(StageKinds.ViewStage.FIRST_PAGE);
                    TraceHost traceHost2 = traceHost;
                    Object latestPage = recyclerFragment.getPageList().getLatestPage();
                    traceHost2.onPageLoaded(latestPage);
                    // Removal happens at once inside the callback, so onPageLoaded runs once per
                    // bind. The lazy variant posts its removal instead.
                    itemAdapter.removeDataObserver(this);
                }
            });
        }
    }

    /**
     * The returned traces are not kept. The calls matter for their attach to the fragment and for
     * their decorator binding, which happens even when the stub comes back.
     */
    @JvmDefault public static void bindSubscription(@NotNull final TraceHost traceHost, RecyclerFragment recyclerFragment) {
        RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceWith(registryBean, recyclerFragment, new DecorStart());
            List<TraceDecors.Decorator> decorators = traceHost.getDecorators();
            if (decorators != null) {
                TraceRegistry.obtainTrace(registryBean, recyclerFragment, decorators);
            }
            // Value 1 calls onVisible and value 2 calls onPaused; null and any other value are
            // ignored. No stage is touched here: that is left to the host.
            Disposable subscription = recyclerFragment.lifecycleEvents().subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    Integer num = (Integer) o;
                    if (PatchProxy.applyVoidOneRefs(num, this, getClass(), "1")) {
                        return;
                    }
                    if (num != null && num.intValue() == 1) {
                        traceHost.onVisible();
                    } else if (num != null && num.intValue() == 2) {
                        traceHost.onPaused();
                    }
                }
            });
            // The subscription is handed over together with the fragment instead of being stored
            // here.
            PriteRenRecyclerFragmentMixinKt.bindDisposable(recyclerFragment, subscription);
        }
    }

    @JvmDefault public static void markEnd(TraceHost traceHost) {
        RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).stopStage(StageKinds.LifecycleStage.LIFECYCLE);
        }
    }

    @JvmDefault public static void markStart(TraceHost traceHost) {
        RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).startStage(StageKinds.LifecycleStage.LIFECYCLE);
        }
    }

    /**
     * Fixed results that ignore the host: content always present, no decorators and no bean.
     */
    @JvmDefault public static boolean hasContent(TraceHost traceHost) {
        return true;
    }

    @JvmDefault @Nullable public static List getDecorators(TraceHost traceHost) {
        return null;
    }

    @JvmDefault @Nullable public static RegistryBean getRegistryBean(TraceHost traceHost) {
        return null;
    }

    /**
     * The DecorRunnable goes through the registry's decorator merge. It is added only while the
     * trace has no DecorRunnable, so a repeat call for the same key keeps the first runnable and
     * the host and bean it captured.
     */
    @JvmDefault public static void reportResponse(@NotNull final TraceHost traceHost, Object obj) {
        final RegistryBean registryBean = traceHost.getRegistryBean();
        if (registryBean != null) {
            TraceRegistry.obtainTraceWith(registryBean, null, new DecorRunnable(new Runnable() {
                @Override
                public final void run() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // hasContent is asked when the runnable runs, not during this call.
                    if (traceHost.hasContent()) {
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).startStage(StageKinds.ViewStage.CONTENT);
                    }
                }
            })).stopStage(StageKinds.ViewStage.RESPONSE);
            if (obj instanceof HomeFeedResponse) {
                HomeFeedResponse homeFeedResponse = (HomeFeedResponse) obj;
                if (!CollectionUtils.isEmpty(homeFeedResponse.mCostInfo)) {
                    // All entries share this start time, so their stages overlap instead of
                    // running one after another. Example: now = 1,000,000 and {"parse": 120} give
                    // a begin at 1,000,000 and an end at 1,000,120. A null value fails when it is
                    // unboxed.
                    long currentTimeMillis = System.currentTimeMillis();
                    Map<String, Long> map = homeFeedResponse.mCostInfo;
                    for (Map.Entry<String, Long> entry : map.entrySet()) {
                        String key = entry.getKey();
                        CostStage costStage = new CostStage(key);
                        // A new CostStage is created and registered for each key on every
                        // response.
                        StageKinds.register(costStage);
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).beginStage(costStage, currentTimeMillis);
                        TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null).endStage(costStage, entry.getValue().longValue() + currentTimeMillis);
                    }
                }
            }
            // These two stops run even when obj is not a HomeFeedResponse. They run in this order
            // on the same trace reference.
            Trace trace = TraceRegistry.obtainTraceDefault(registryBean, null, null, 6, null);
            trace.stopStage(StageKinds.LifecycleStage.RESPONSE_PROCESSED);
            trace.stopStage(StageKinds.LifecycleStage.RESPONSE_COMPLETED);
        }
    }
}
