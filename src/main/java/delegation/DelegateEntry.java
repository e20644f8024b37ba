package delegation;

/**
 * A registered delegate of type T.
 */
public interface DelegateEntry<T> {
}
