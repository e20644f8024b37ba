package callback;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {

    void accept(T value);
}
