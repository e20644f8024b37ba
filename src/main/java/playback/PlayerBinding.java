package playback;

/**
 * The binding of a feed photo to a player that a feed host creates; its callers read no member of it.
 */
public interface PlayerBinding {
}
