package callback;

public interface ValueConsumer<T> {

    void accept(T value);
}
