package app.schedule;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rn3.a_2;

import app.common.util.n0_2;

import strategy.DefaultStrategy;
import strategy.RealTimeStrategy;
import strategy.Strategy;

import app.collect2.y_2;

/**
 * Supplies the strategy list that x_2.c wraps for TaskScheduler.strategies.
 */
public final class StrategyListProvider extends n0_2<List<Strategy>> implements a_2<List<Strategy>> {
    public static final StrategyListProvider INSTANCE = new StrategyListProvider();

    @Override
    @NotNull
    public final List<Strategy> invoke() {
        // Order is fixed: the default strategy always comes before the real-time one.
        return y_2.Q(new Strategy[]{new DefaultStrategy(), new RealTimeStrategy()});
    }

    public StrategyListProvider() {
        super(0);
    }
}
