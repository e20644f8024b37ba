package app.image;

/**
 * Receives the time from an image request's submit to its final image, in milliseconds.
 */
public interface TimingCallback {
    void onTimeMeasured(long durationMs);
}
