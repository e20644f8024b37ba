package app.preload;

public class ActivityPreloadConfig {
}
