package app.share.operation;

/**
 * The class that patches of the operation listeners' default click handling are keyed on.
 */
public final class PhotoCoverLoader {
}
