package hooks;

import util.callable.SafeInvoker;
import util.callable.ThrowingCallable;

/**
 * Privacy handler of Settings.Secure#getString: a refused read gives null instead of an exception.
 */
public final class SecureStringInvoker implements SafeInvoker {
    @Override
    public Object invokeSafely(ThrowingCallable<Object, Throwable> throwingCallable) {
        try {
            return throwingCallable.call();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public boolean invoke(boolean exceptionStrategy, Object[] args) {
        return exceptionStrategy;
    }
}
