package eve.inference2;

@kotlin.e_2
public interface ValueHolder<T> {
    /**
     * T has no bound, so nothing here stops the value from being null.
     */
    T getValue();
}
