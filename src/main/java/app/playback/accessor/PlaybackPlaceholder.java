/*
 * Declares an empty type with no fields or methods.
 */
package app.playback.accessor;

public class PlaybackPlaceholder {
}
