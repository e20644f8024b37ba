package app.context;

public final class AppLaunchInfo {
    public static long launchTimestamp;
}
