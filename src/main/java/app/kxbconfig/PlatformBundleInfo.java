package app.kxbconfig;

/**
 * One bundle that the platform config lists for a platform type.
 */
public class PlatformBundleInfo {
}
