/*
 * Keeps one trace per RegistryBean key in a process-wide map and hands it out, creating an
 * InternalTraceImpl on the first request. obtainTrace merges the given decorators into that trace,
 * then checks the optional lifecycle owner. The first owner attaches the trace, the same owner
 * gets it back, and a different owner gets the shared stubTrace. obtainTraceWith is the varargs
 * form, and obtainTraceDefault the owner-less lookup used by the helper classes. stubTrace accepts
 * every Trace call, and its stage calls go to KrnDynamicHostView's default implementations.
 */
package app.priteren;

import kotlin.collections.ArraysKt;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.JvmStatic;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.page.cost.InternalTraceImpl;
import com.velbeno.utility.SystemUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TraceRegistry {
    @NotNull
    public static final TraceRegistry INSTANCE = new TraceRegistry();

    /**
     * Handed out when a trace is already attached to another owner. begin, end, start and stop go
     * to KrnDynamicHostView.DefaultImpls. clean, abort, appendExtra and attachTo only pass their
     * name to logCall, so attachTo binds no owner. Every method first lets PatchProxy take the
     * call.
     */
    @NotNull
    public static final KrnDynamicHostView stubTrace = new KrnDynamicHostView() {
        @Override
        public void clean() {
            if (PatchProxy.applyVoid(this, getClass(), "3")) {
                return;
            }
            logCall("clean");
        }

        @Override
        public void endStage(@NotNull Stage stage, long j) {
            if (PatchProxy.applyVoidObjectLong(getClass(), "5", this, stage, j)) {
                return;
            }
            KrnDynamicHostView.DefaultImpls.endStage(this, stage, j);
            logCall("end");
        }

        public final void logCall(@NotNull String str) {
            if (PatchProxy.applyVoidOneRefs(str, this, getClass(), "8")) {
                return;
            }
            SystemUtil.isDebug();
        }

        @Override
        public void startStage(@NotNull Stage stage) {
            if (PatchProxy.applyVoidOneRefs(stage, this, getClass(), "10")) {
                return;
            }
            KrnDynamicHostView.DefaultImpls.startStage(this, stage);
        }

        @Override
        public void stopStage(@NotNull Stage stage) {
            if (PatchProxy.applyVoidOneRefs(stage, this, getClass(), "9")) {
                return;
            }
            KrnDynamicHostView.DefaultImpls.stopStage(this, stage);
        }

        @Override
        public void abort() {
            if (PatchProxy.applyVoid(this, getClass(), "6")) {
                return;
            }
            logCall("abort");
        }

        @Override
        public void appendExtra(@NotNull String str, @NotNull String str2) {
            if (PatchProxy.applyVoidTwoRefs(str, str2, this, getClass(), "7")) {
                return;
            }
            logCall("appendExtra");
        }

        @Override
        public void beginStage(@NotNull Stage stage, long j) {
            if (PatchProxy.applyVoidObjectLong(getClass(), "4", this, stage, j)) {
                return;
            }
            KrnDynamicHostView.DefaultImpls.beginStage(this, stage, j);
            logCall("begin");
        }

        @Override
        public LifecycleOwner getOwner() {
            return null;
        }

        @Override
        @NotNull
        public String getName() {
            return "stub";
        }

        // Reports true, unless PatchProxy supplies a value, while getOwner returns null.
        @Override
        public boolean isAttached() {
            Object apply = PatchProxy.apply(this, getClass(), "2");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            logCall("isAttached");
            return true;
        }

        @Override
        public void attachTo(@NotNull LifecycleOwner lifecycleOwner) {
            if (PatchProxy.applyVoidOneRefs(lifecycleOwner, this, getClass(), "1")) {
                return;
            }
            logCall("attachTo");
        }
    };

    /**
     * Keyed by RegistryBean.getKey, so two beans with equal group and name share one trace
     * whatever their category. This class adds entries in obtainTrace and has no code that removes
     * them.
     */
    @NotNull
    public static volatile Map<String, KrnDynamicHostView> traces = new LinkedHashMap<>();

    // owner, list, mask and marker are ignored
    public static Trace obtainTraceDefault(RegistryBean registryBean, LifecycleOwner lifecycleOwner, List list, int mask, Object marker) {
        // With owner and list both null, obtainTrace has no decorators to bind and skips the owner
        // check. This path therefore returns the map's trace and cannot yield stubTrace through an
        // owner mismatch.
        return obtainTrace(registryBean, null, null);
    }

    /**
     * Acts only on InternalTraceImpl. A null list is turned into an empty copy. Each decorator is
     * handled on its own, and PatchProxy hooks on the trace and on DisplayOptions may skip it or
     * decide the outcome.
     */
    private void bindDecorsToTrace(KrnDynamicHostView trace, List<? extends TraceDecors.Decorator> list) {
        if (PatchProxy.applyVoidTwoRefs(trace, list, this, TraceRegistry.class, "2") || !(trace instanceof InternalTraceImpl)) {
            return;
        }
        ArrayList<TraceDecors.Decorator> arrayList = new ArrayList<>();
        if (list != null) {
            arrayList.addAll(list);
        }
        // Example: displayOptions holds an A, and the list is [A2, B1, B2]. A2 is dropped, B1 is
        // added, and B2 is dropped because B1 is present by then.
        for (TraceDecors.Decorator decorator : arrayList) {
            InternalTraceImpl internalTraceImpl = (InternalTraceImpl) trace;
            if (PatchProxy.applyVoidOneRefs(decorator, internalTraceImpl, InternalTraceImpl.class, "2")) {
                continue;
            }
            DisplayOptions displayOptions = internalTraceImpl.displayOptions;
            Object apply = PatchProxy.applyOneRefs(decorator, displayOptions, DisplayOptions.class, "1");
            boolean added;
            if (apply == PatchProxyResult.class) {
                // a decorator is only added when none of the same class is present yet
                TraceDecors.Decorator existing = null;
                for (TraceDecors.Decorator item : displayOptions.decorators) {
                    if (Objects.equals(item.getClass(), decorator.getClass())) {
                        existing = item;
                        break;
                    }
                }
                if (existing == null) {
                    displayOptions.decorators.add(decorator);
                    PatchProxy.applyVoidOneRefs(displayOptions.registryBean, decorator, TraceDecors.Decorator.class, "2");
                    added = true;
                } else {
                    added = false;
                }
            } else {
                added = (Boolean) apply;
            }
            // Only decorators added in this pass get the owner and the callback; rejected ones are
            // left untouched.
            if (added) {
                // This reads the owner as it stands before obtainTrace's attach step, which runs
                // after this method returns.
                LifecycleOwner lifecycleOwner = internalTraceImpl.owner;
                if (lifecycleOwner != null) {
                    // toString() calls are kept for their side effects
                    Objects.toString(decorator);
                    lifecycleOwner.toString();
                    decorator.bindOwner(lifecycleOwner);
                }
                decorator.callback = internalTraceImpl.callback;
            }
        }
    }

    /**
     * The steps run in this order: lookup or creation, decorator merge, owner check. Example: the
     * "home_feed" trace is attached to F1. A call with F2 merges its decorators into the real
     * trace and then returns stubTrace, while a call with F1 returns the real trace.
     */
    @kotlin.Deprecated(message = "耗时SDK后续不再维护，相关监控需求请使用RUBAS替代", replaceWith = @kotlin.ReplaceWith(expression = "https://perf-monitor.example/", imports = {}))
    @JvmStatic
    @NotNull
    @JvmOverloads
    public static final Trace obtainTrace(@NotNull RegistryBean registryBean, @Nullable LifecycleOwner lifecycleOwner, @Nullable List<? extends TraceDecors.Decorator> list) {
        TraceRegistry traceRegistry = INSTANCE;
        // The lookup and the insert are separate steps on the map, and each computes the key.
        KrnDynamicHostView trace = traces.get(registryBean.getKey());
        if (trace == null) {
            trace = new InternalTraceImpl(registryBean);
            traces.put(registryBean.getKey(), trace);
        }
        traceRegistry.bindDecorsToTrace(trace, list);
        if (lifecycleOwner != null) {
            // A trace that is not yet attached takes this owner. A later, different owner cannot
            // replace it here.
            if (!trace.isAttached()) {
                trace.attachTo(lifecycleOwner);
            } else if (!Objects.equals(trace.getOwner(), lifecycleOwner)) {
                // By this point the decorators are already merged into the real trace.
                return stubTrace;
            }
        }
        return trace;
    }

    @kotlin.Deprecated(message = "耗时SDK后续不再维护，相关监控需求请使用RUBAS替代", replaceWith = @kotlin.ReplaceWith(expression = "https://perf-monitor.example/", imports = {}))
    @JvmStatic
    @NotNull
    @JvmOverloads
    public static final Trace obtainTraceWith(@NotNull RegistryBean registryBean, @Nullable LifecycleOwner lifecycleOwner, @NotNull TraceDecors.Decorator... decoratorArr) {
        // The array is converted to a list through ArraysKt.iz and takes the same path. With no
        // decorators there is nothing to merge, and only the owner logic applies.
        return obtainTrace(registryBean, lifecycleOwner, ArraysKt.iz(decoratorArr));
    }
}
