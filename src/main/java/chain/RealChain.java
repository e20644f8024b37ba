/*
 * Runs a list of interceptors one at a time: each proceed call gives the interceptor at the
 * current index a new chain one position further on. Each interceptor therefore decides whether
 * the rest run.
 */
package chain;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class RealChain implements Interceptor2.Chain2 {
    public final List<Interceptor2> interceptors;
    public final int index;

    @Override
    public void proceed() {

        // An interceptor that proceeds after the last one ends in an AssertionError instead of
        // returning quietly.
        if (index >= interceptors.size())
            throw new AssertionError("mIndex is overflow: " + interceptors.size());

        RealChain next = new RealChain(interceptors, index + 1);
        Interceptor2 interceptor = interceptors.get(index);

        interceptor.intercept(next);
    }



    public RealChain(@NotNull List<Interceptor2> mInterceptors, int index) {
        super();
        interceptors = mInterceptors;
        this.index = index;
    }
}
