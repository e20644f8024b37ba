package functions;

/** A function from T to R. */
public interface Mapper<T, R> {
    R apply(T input);
}
