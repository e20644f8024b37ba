package resource;

/**
 * Store of the magic face resources.
 */
public interface ResourceRepo {
}
