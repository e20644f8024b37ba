/*
 * Exposes a per-task activateSuccess callback as a getter and a setter backed by one shared
 * CachedDelegate. Both calls pass the task together with the single property reference in
 * delegates, so get and set address the same slot. The delegate is built with
 * ActivateSuccessFactory, which yields the shared no-op EmptyAction for any input.
 */
package eve.task;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.timing.BitmapSupplier;
import app.timing.CachedDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ActivateSuccessDelegate {
    /**
     * Holds the one property reference that both the getter and the setter pass to the delegate as
     * delegates[0].
     */
    public static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ActivateSuccessDelegate.class, "activateSuccess", "getActivateSuccess(Lcom/kwai/sdk/eve/internal/task/EveTask;)Lkotlin/jvm/functions/Function0;", 1))};
    public static final CachedDelegate cachedActivateSuccess = new CachedDelegate(false, ActivateSuccessDelegate.ActivateSuccessFactory.INSTANCE, 1, null);

    public static final Function0<Unit> getActivateSuccess(InferenceTask task) {
        Object _fun_result = PatchProxy.applyOneRefs(task, null, ActivateSuccessDelegate.class, "1");
        // A result other than the PatchProxyResult.class sentinel means PatchProxy handled the
        // call, and that result is returned instead.
        if (_fun_result != PatchProxyResult.class) {
            return (Function0) _fun_result;
        }

        return (Function0) cachedActivateSuccess.getValue(task, delegates[0]);
    }

    public static final void setActivateSuccess(InferenceTask task, Function0<Unit> callback) {
        if (PatchProxy.applyVoidTwoRefs(task, callback, null, ActivateSuccessDelegate.class, "2")) {
            return;
        }
        // Stores the callback through the same delegate and property reference that the getter
        // reads.
        cachedActivateSuccess.setValue(task, delegates[0], callback);
    }

    public static final class ActivateSuccessFactory extends Lambda<Function0<? extends Unit>> implements Function1<BitmapSupplier, Function0<? extends Unit>> {
        public static final ActivateSuccessDelegate.ActivateSuccessFactory INSTANCE = new ActivateSuccessDelegate.ActivateSuccessFactory();

        @Override
        @NotNull
        public final Function0<Unit> invoke(@NotNull BitmapSupplier it) {
            Object _fun_result = PatchProxy.applyOneRefs(it, this, ActivateSuccessFactory.class, "1");
            if (_fun_result != PatchProxyResult.class) {
                return (Function0) _fun_result;
            }
            // Throws if the argument is null; otherwise the argument is ignored and the same
            // EmptyAction is returned every time.
            Intrinsics.checkNotNullParameter(it, "it");
            return ActivateSuccessDelegate.ActivateSuccessFactory.EmptyAction.INSTANCE;
        }

        public ActivateSuccessFactory() {
            super(1);
        }
        /**
         * A zero-argument function whose invoke does nothing and returns Unit; INSTANCE is shared.
         */
        public static final class EmptyAction extends Lambda implements Function0 {
            public static final EmptyAction INSTANCE = new EmptyAction();

            @Override
            public Object invoke() {
                this.invokeNoOp();
                return Unit.INSTANCE;
            }

            public final void invokeNoOp() {
            }

            public EmptyAction() {
                super(0);
            }
        }
    }
}
