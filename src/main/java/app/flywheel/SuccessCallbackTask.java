/*
 * Runnable that invokes a callback with a context built from the call's context and no data set.
 * FlywheelBridge uses it on the error path, still under the name bridgeSuccessCallback.
 */
package app.flywheel;

import rpn.FunctionCallback;
import rpn.FunctionContext;

public final class SuccessCallbackTask implements Runnable {
    public final FunctionContext bridgeCall;
    public final FunctionCallback callback;

    public SuccessCallbackTask(FunctionContext bridgeCall, FunctionCallback callback) {
        this.bridgeCall = bridgeCall;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FunctionContext bridgeCall = this.bridgeCall;
        this.callback.invoke(new FunctionContext.Builder(bridgeCall).build(), "bridgeSuccessCallback");
    }
}
