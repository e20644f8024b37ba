package splash;

/**
 * Listener of the splash ad.
 */
public interface SplashListener {
}
