package hooks;

import util.callable.SafeInvoker;
import util.callable.ThrowingCallable;

/**
 * Privacy handler of PackageManager#getPackageInfo: a missing package or a refused query gives null instead of an exception.
 */
public final class PackageInfoInvoker implements SafeInvoker {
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
