package loader;

/**
 * Holds when the V8 runtime library finished loading in this process.
 */
public final class LoadTimeRecorder {
    private static final LoadTimeRecorder INSTANCE = new LoadTimeRecorder();

    /** Wall-clock millis of the library load; 0 until it has loaded. */
    public long soLoadedTime;

    public static LoadTimeRecorder getInstance() {
        return INSTANCE;
    }
}
