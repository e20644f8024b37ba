package preloadconfig;

/**
 * The preload policy that the kxb environment carries.
 */
public interface LoadStrategy {
}
