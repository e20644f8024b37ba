/*
 * BiConsumer that ignores both the result and the error, so a fire-and-forget subscription never
 * surfaces a failure.
 */
package degrade;

import io.reactivex.functions.BiConsumer;

public final class IgnoreErrorConsumer<T1, T2> implements BiConsumer {
    public final static IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object bundleInfo, Object throwable) {
        //不处理加载异常
    }
}
