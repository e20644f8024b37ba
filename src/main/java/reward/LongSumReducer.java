/*
 * Adds two Long values and is the reduce step of RewardCoinSum's coin stream. A null operand
 * throws on unboxing. It holds no state, so a single INSTANCE is shared.
 */
package reward;

import io.reactivex.functions.BiFunction;

public final class LongSumReducer implements BiFunction {
    public static final LongSumReducer INSTANCE;

    static {
        INSTANCE = new LongSumReducer();
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        return (Long) o + (Long) o2;
    }
}
