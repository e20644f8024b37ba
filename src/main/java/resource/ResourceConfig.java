package resource;

/**
 * Configuration of the magic face resources.
 */
public interface ResourceConfig {
}
