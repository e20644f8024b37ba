package splash;

/**
 * Config of the splash ad.
 */
public class SplashConfig {
}
