package track;

/** Tracks the events of the audio components. */
public interface EventTracker {
}
