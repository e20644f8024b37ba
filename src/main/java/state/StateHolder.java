package state;

/**
 * Holds the current value of one piece of state.
 */
public class StateHolder<T> {
    public T value;

    public StateHolder(T value) {
        this.value = value;
    }
}
