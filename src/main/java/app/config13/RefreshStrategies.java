/*
 * Publishes the shared RefreshStrategy constants. NONE, INDEX and MAX_TIME are the singletons of
 * their classes. DEFAULT is whatever PatchProxy yields, or otherwise DefaultStrategyHolder's
 * EvaluatorStrategy with a null evaluator. forEvaluator builds a strategy around a given
 * Evaluator.
 */
package app.config13;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

final public class RefreshStrategies{
    @NotNull
    public static final RefreshStrategies INSTANCE = new RefreshStrategies();

    /**
     *  {@link RefreshTrigger#DEFAULT}
     */
    @JvmField
    @NotNull
    public static final RefreshStrategy NONE = NoneStrategy.INSTANCE;

    @JvmField
    @NotNull
    public static final RefreshStrategy INDEX = IndexStrategy.INSTANCE;
    @JvmField
    @NotNull
    public static final RefreshStrategy DEFAULT;
    @JvmField
    @NotNull
    public static final RefreshStrategy MAX_TIME;

    static {
        // Runs once when the class loads, so the choice of DEFAULT is fixed for the life of the
        // class.
        Object value = PatchProxy.apply(null,RefreshStrategies.class,"2");
        DEFAULT = value!=PatchProxyResult.class?(RefreshStrategy) value:DefaultStrategyHolder.INSTANCE;
        MAX_TIME = MaxTimeStrategy.INSTANCE;
    }

    @JvmStatic
    @NotNull
    public static final RefreshStrategy forEvaluator(@NotNull Evaluator<?> evaluator) {
        Object result = PatchProxy.applyOneRefs(evaluator,null,RefreshStrategies.class,"1");
        if( result != PatchProxyResult.class)
            return (RefreshStrategy) result;
        // Builds a new EvaluatorStrategy on each call, so two calls with the same evaluator give
        // two distinct objects.
        return new EvaluatorStrategy(evaluator);
    }
}
