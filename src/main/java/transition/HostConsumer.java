/*
 * Passes the host's current state to each LayoutTarget it receives, reading currentState at call
 * time. Any other argument type throws ClassCastException.
 */
package transition;

import app.base2.ValueTransformer;

/**
 * 把宿主的当前状态交给 LayoutTarget。
 */
public final class HostConsumer implements ValueTransformer.Consumer2 {

    public final AnimationHost owner;

    public HostConsumer(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(Object it) {
        LayoutTarget state = ((LayoutTarget) it);
        state.applyState(this.owner.currentState);
    }
}
