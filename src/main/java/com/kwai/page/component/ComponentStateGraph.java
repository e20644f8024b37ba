package com.kwai.page.component;

/**
 * The states a component moves through, INIT -> CREATE -> BIND <-> UNBIND -> DESTROY, and the
 * moves allowed between them.
 */
public final class ComponentStateGraph {

    public enum ComponentState {
        INIT, CREATE, BIND, UNBIND, DESTROY;

        public int index() {
            return ordinal();
        }
    }

    public interface StateChangeListener {
        void onStateChange(ComponentState componentState);
    }

    /**
     * Moves forward through every state between from and to, telling the listener of each; an
     * unbound component may be bound again. Any other move is refused and returns false.
     */
    public static boolean transition(ComponentState from, ComponentState to, StateChangeListener listener) {
        if (from == ComponentState.UNBIND && to == ComponentState.BIND) {
            listener.onStateChange(to);
            return true;
        }
        if (to.index() <= from.index()) {
            return false;
        }
        for (int i = from.index() + 1; i <= to.index(); i++) {
            ComponentState state = ComponentState.values()[i];
            // Skipping ahead from BIND to DESTROY still unbinds first.
            listener.onStateChange(state);
        }
        return true;
    }
}
