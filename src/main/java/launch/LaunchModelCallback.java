package launch;

/**
 * Told about launch models of type T once they are registered.
 */
public interface LaunchModelCallback<T> {
}
