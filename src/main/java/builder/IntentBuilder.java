package builder;

/**
 * A builder of the intent that opens a page. Its setters return T, the builder's own type, so
 * calls chain.
 */
public interface IntentBuilder<T> {
}
