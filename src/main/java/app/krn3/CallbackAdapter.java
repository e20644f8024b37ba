/*
 * Lets a React Native Callback stand in for a Kotlin no-argument function, calling it with no
 * arguments and returning Unit.
 */
package app.krn3;

import com.facebook.react.bridge.Callback;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackAdapter implements Function0 {

    public final Callback callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackAdapter(Callback callback) {
        this.callback = callback;
    }
}
