package config;

/**
 * Settings of the middleware API client: the base URL it calls, set by the app's config, and
 * whether it runs in debug mode.
 */
public final class VelvaraConfig {
    public static boolean debugMode;
    public static String baseUrl = "";
}
