package player;

/**
 * Handed to a photo detail page when it opens, to hear of experiment config changes; the launcher
 * passes it on and calls none of its members.
 */
public interface ExpConfigChangeListener {
}
