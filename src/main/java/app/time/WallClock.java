package app.time;

public interface WallClock {

    /**
     * Current wall-clock time in milliseconds since the Unix epoch.
     */
    long now();
}
