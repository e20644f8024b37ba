package eve.inference2;

@kotlin.e_2
public interface BinaryCallback<T> {
    /**
     * Receives two values of the same type T in one call.
     */
    void onPair(T first, T second);
}
