/*
 * A shared, stateless mapper that returns a LayoutTarget's state; any other input type throws
 * ClassCastException.
 */
package transition;

import app.base2.ValueTransformer;

// 取出 LayoutTarget 的状态
public final class StateGetter implements ValueTransformer.Mapper {

    public static final StateGetter INSTANCE = new StateGetter();

    @Override
    public final Object apply(Object it) {
        LayoutTarget state = ((LayoutTarget) it);
        return state.getState();
    }
}
