/*
 * Measures first meaningful paint for one React root tag by stamping uptime milliseconds into
 * three fields and passing two of them to a callback. The constructor finds the UIImplementation
 * of the context's UIManagerModule, hands itself to it through a(this) and keeps it in a delegated
 * property. When a KrnConfig flag is on, the constructor also queues a UIBlock that stamps
 * fmpWillDrawTime. When c is called for the matching tag, it stamps batchCompleteTime, removes
 * itself from k and installs an E listener whose first run stamps fmpOnDrawTime and invokes the
 * callback. Each stamp also logs a ReactMarker under instanceId.
 */
package app.zendador;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIImplementation;
import com.facebook.react.uimanager.UIManagerModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegates.ValueDelegate;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import krncontext.KrnContext;
import app.kds.config.KrnConfig;
import reflection.DelegatedProperty;
import kotlin.Lazy;
import kotlin.Unit;
import viewops.NodeCallbackDefaults;
import ui.viewops.NsrShadowNode;
import com.facebook.react.uimanager.UIBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstMeaningfulPaintTracker implements UIImplementation.b_2 {
    /**
     * Holds one reflective reference to the uiImplementation property; index 0 is the key that
     * both the get and the set on uiImplementationDelegate pass.
     */
    public static final DelegatedProperty[] delegatedProperties;
    /**
     * These three times come from React Native's SystemClock, so they can be subtracted from one
     * another; 0 means not yet recorded.
     */
    public long batchCompleteTime;
    public long fmpOnDrawTime;
    public long fmpWillDrawTime;
    /**
     * Stays 0 when no ReactInstanceManager is found; the markers read this field when they fire,
     * not when they are scheduled.
     */
    public int instanceId;
    /**
     * Only calls to c whose node carries this tag are acted on.
     */
    public final int reactTag;
    public final ValueDelegate uiImplementationDelegate;
    /**
     * Called with (batchCompleteTime, fmpOnDrawTime) in that order, from the E listener installed
     * in c.
     */
    @NotNull
    public final Function2<Long, Long, Unit> timingCallback;

    static {
        MutablePropertyReference1Impl mutablePropertyReference = new MutablePropertyReference1Impl(FirstMeaningfulPaintTracker.class, "uiImplementation", "getUiImplementation()Lcom/facebook/react/uimanager/UIImplementation;", 0);
        delegatedProperties = new DelegatedProperty[]{Reflection.mutableProperty(mutablePropertyReference)};
    }

    public final long getBatchCompleteTime() {
        return batchCompleteTime;
    }

    public final long getFmpOnDrawTime() {
        return fmpOnDrawTime;
    }

    /**
     * Uses PatchProxy's result when it returns anything other than PatchProxyResult.class, and
     * reads the delegate otherwise.
     */
    public final UIImplementation getUiImplementation2() {
        Object apply = PatchProxy.apply(this, FirstMeaningfulPaintTracker.class, "1");
        return apply != PatchProxyResult.class ? (UIImplementation) apply : (UIImplementation) this.uiImplementationDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * True only once batchCompleteTime and fmpOnDrawTime are both nonzero: 1500 and 0 gives false,
     * while 1500 and 1540 gives true. fmpWillDrawTime plays no part.
     */
    public final boolean isFmpComplete() {
        return (this.batchCompleteTime == 0 || this.fmpOnDrawTime == 0) ? false : true;
    }

    /**
     * Ignores null nodes, other tags and calls that PatchProxy handles. A repeat call before the
     * draw stamp overwrites batchCompleteTime and installs a fresh listener, because isFmpComplete
     * stays false while fmpOnDrawTime is 0.
     */
    @Override
    public void c(@Nullable NsrShadowNode<? extends NsrShadowNode<?>> nsrShadowNode, int i) {
        if (PatchProxy.applyVoidObjectInt(FirstMeaningfulPaintTracker.class, "3", this, nsrShadowNode, i) || nsrShadowNode == null || nsrShadowNode.getReactTag() != this.reactTag) {
            return;
        }
        if (isFmpComplete()) {
            return;
        }
        this.batchCompleteTime = com.facebook.react.common.SystemClock.uptimeMillis();
        ReactMarker.logMarkerWithUniqueId(ReactMarkerConstants.T3_BATCH_COMPLETE_END.name(), "", this.instanceId);
        UIImplementation uiImplementation2 = getUiImplementation2();
        // stop receiving further layout batch callbacks
        if (uiImplementation2 != null && !PatchProxy.applyVoidOneRefs(this, uiImplementation2, UIImplementation.class, "62")) {
            uiImplementation2.o();
            uiImplementation2.k.remove(this);
        }
        // The listener is installed even when the patch hook skipped the removal above.
        UIImplementation uiImplementation22 = getUiImplementation2();
        if (uiImplementation22 != null) {
            uiImplementation22.E(new UIImplementation.a_2() {
                @Override
                public final void a(NsrShadowNode<NsrShadowNode<?>> nsrShadowNode2) {
                    if (PatchProxy.applyVoidOneRefs(nsrShadowNode2, this, getClass(), "1")) {
                        return;
                    }
                    // fmpOnDrawTime is stamped first, so isFmpComplete turns true and any later
                    // run returns at once. E then gets null, and the callback receives both times,
                    // for example (1500, 1540) for a 40 ms gap. The on-draw marker is logged last.
                    if (!FirstMeaningfulPaintTracker.this.isFmpComplete()) {
                        FirstMeaningfulPaintTracker.this.fmpOnDrawTime = com.facebook.react.common.SystemClock.uptimeMillis();
                        UIImplementation uiImplementation23 = FirstMeaningfulPaintTracker.this.getUiImplementation2();
                        if (uiImplementation23 != null) {
                            uiImplementation23.E(null);
                        }
                        Function2<Long, Long, Unit> function2 = FirstMeaningfulPaintTracker.this.timingCallback;
                        Long valueOf = Long.valueOf(FirstMeaningfulPaintTracker.this.getBatchCompleteTime());
                        Long valueOf2 = Long.valueOf(FirstMeaningfulPaintTracker.this.getFmpOnDrawTime());
                        function2.invoke(valueOf, valueOf2);
                        ReactMarker.logMarkerWithUniqueId(ReactMarkerConstants.T3_FMP_ON_DRAW.name(), "", FirstMeaningfulPaintTracker.this.instanceId);
                    }
                }
            });
        }
    }

    /**
     * Throws on a null callback. With no KrnContext or no ReactInstanceManager, nothing is hooked,
     * instanceId stays 0 and the delegate is never set.
     */
    public FirstMeaningfulPaintTracker(int reactTag, @Nullable KrnContext krnContext, @NotNull Function2<? super Long, ? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.reactTag = reactTag;
        this.timingCallback = (Function2<Long, Long, Unit>) callback;
        this.uiImplementationDelegate = new ValueDelegate();
        ReactInstanceManager manager = krnContext != null ? krnContext.getReactInstanceManager() : null;
        if (manager != null) {
            if (manager.y()) {
                ReactContext reactContext = manager.p();
                final UIManagerModule uIManagerModule = reactContext != null ? reactContext.getNativeModule(UIManagerModule.class) : null;
                if (uIManagerModule != null) {
                    UIImplementation uIImplementation = uIManagerModule.getUIImplementation();
                    UIImplementation uiImplementation = uIImplementation;
                    uiImplementation.a(this);
                    Unit unit = Unit.INSTANCE;
                    // Stores the implementation that getUiImplementation2 reads, unless patch hook
                    // "2" handles the call, in which case the delegate stays unset.
                    if (!PatchProxy.applyVoidOneRefs(uiImplementation, this, FirstMeaningfulPaintTracker.class, "2")) {
                        this.uiImplementationDelegate.setValue(this, delegatedProperties[0], uiImplementation);
                    }
                    Lazy configLazy = KrnConfig.fmpUiOperationBeginFlag;
                    Object applyResult = PatchProxy.apply(null, KrnConfig.class, "35");
                    // Takes the flag from the KrnConfig lazy unless PatchProxy supplies a value;
                    // the will-draw stamp is scheduled only when the flag is true.
                    if ((Boolean) (applyResult == PatchProxyResult.class ? KrnConfig.fmpUiOperationBeginFlag.getValue() : applyResult)) {
                        ReactContext context = manager.p();
                        if (context != null) {
                            // Runs on the native modules queue thread, fetches the
                            // UIImplementation again and passes a UIBlock to l().j(...).
                            context.runOnNativeModulesQueueThread(new Runnable() {
                                @Override
                                public final void run() {
                                    if (PatchProxy.applyVoidWithListener(this, getClass(), "1")) {
                                        return;
                                    }
                                    UIImplementation uiImplementation2 = uIManagerModule.getUIImplementation();
                                    Intrinsics.checkNotNullExpressionValue(uiImplementation2, "uiManagerModule.uiImplementation");
                                    uiImplementation2.l().j(new UIBlock() {
                                        @Override
                                        public final void execute(NativeViewHierarchyManager nativeViewHierarchyManager) {
                                            if (PatchProxy.applyVoidOneRefsWithListener(nativeViewHierarchyManager, this, getClass(), "1")) {
                                                return;
                                            }
                                            FirstMeaningfulPaintTracker firstMeaningfulPaintTracker = FirstMeaningfulPaintTracker.this;
                                            // Stamps only on the first run of the block, since the
                                            // field is nonzero afterwards; this time feeds neither
                                            // isFmpComplete nor the callback.
                                            if (!(firstMeaningfulPaintTracker.fmpWillDrawTime != 0)) {
                                                firstMeaningfulPaintTracker.fmpWillDrawTime = com.facebook.react.common.SystemClock.uptimeMillis();
                                                ReactMarker.logMarkerWithUniqueId(ReactMarkerConstants.T3_FMP_WILL_DRAW.name(), "", FirstMeaningfulPaintTracker.this.instanceId);
                                            }
                                            PatchProxy.onMethodExit(getClass(), "1");
                                        }
                                    });
                                    PatchProxy.onMethodExit(getClass(), "1");
                                }
                            });
                        }
                    }
                }
            }
            // Sits outside the y() branch, so it is assigned whenever a manager exists, even when
            // that branch is skipped.
            this.instanceId = manager.v();
        }
    }

    /**
     * a and b pass straight through to NodeCallbackDefaults, and only c carries tracking logic.
     */
    @Override // com.facebook.react.uimanager.UIImplementation.b_2
    public void a(NsrShadowNode nsrShadowNode) {
        NodeCallbackDefaults.defaultNodeCallback(this, nsrShadowNode);
    }

    @Override // com.facebook.react.uimanager.UIImplementation.b_2
    public void b(NsrShadowNode nsrShadowNode, boolean z) {
        NodeCallbackDefaults.defaultNodeFlagCallback(this, nsrShadowNode, z);
    }

}
