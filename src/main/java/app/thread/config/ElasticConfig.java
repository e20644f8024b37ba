package app.thread.config;

public final class ElasticConfig {
    public static boolean debug;
}
