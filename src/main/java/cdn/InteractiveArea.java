package cdn;

/**
 * Whether the app starts its work asynchronously; then the CDN preload is posted as a task.
 */
public final class InteractiveArea {
    public static volatile boolean asyncStart;
}
