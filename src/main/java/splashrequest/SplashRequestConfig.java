package splashrequest;

/**
 * Request config of a splash ad.
 */
public class SplashRequestConfig {
}
