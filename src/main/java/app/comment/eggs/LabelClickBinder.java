package app.comment.eggs;

/**
 * Binds a label click listener to a comment labels view; patches of that binding are keyed on this class.
 */
public final class LabelClickBinder {
}
