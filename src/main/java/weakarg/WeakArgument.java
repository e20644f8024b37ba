package weakarg;

/**
 * Marks an argument that a deferred plugin call keeps behind its weak reference.
 */
public interface WeakArgument {
}
