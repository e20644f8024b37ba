package ad.common;

/**
 * Splash ad info that splash params carry.
 */
public class AdSplashInfo {
}
