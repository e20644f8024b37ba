package callback;

/**
 * Changes a popup after its views are bound.
 */
public interface DisplayOptions<T> {

    void apply(T popup);
}
