package app.thread.config;

public final class ElasticConfig {
    public static boolean debug;
    public static int[] queueKeys = {0, 1, 2, 3};
    public static int[][] queueSettings = {{4, 8}, {2, 4}, {2, 4}, {1, 2}};
}
