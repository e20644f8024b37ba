/*
 * No-argument Kotlin lambda that builds the scheduler's strategy list. TaskScheduler passes its
 * shared INSTANCE to a lazy delegate, so the list is built once, on first access.
 */
package app.schedule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import strategy.DefaultStrategy;
import strategy.RealTimeStrategy;
import strategy.Strategy;

import kotlin.collections.CollectionsKt;

public final class StrategyListProvider extends Lambda<List<Strategy>> implements Function0<List<Strategy>> {
    public static final StrategyListProvider INSTANCE = new StrategyListProvider();

    @Override
    @NotNull
    public final List<Strategy> invoke() {
        // Each call returns a new mutable list, ordered DefaultStrategy then RealTimeStrategy.
        return CollectionsKt.mutableListOf(new Strategy[]{new DefaultStrategy(), new RealTimeStrategy()});
    }

    public StrategyListProvider() {
        // The 0 is the lambda's arity, matching invoke taking no arguments.
        super(0);
    }
}
