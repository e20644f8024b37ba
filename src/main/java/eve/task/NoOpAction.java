/*
 * Provides a shared zero-argument function whose invoke does nothing and returns Unit.INSTANCE.
 */
package eve.task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        this.invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }

    public NoOpAction() {
        super(0);
    }
}
