package app.share.operation;

/**
 * Gives the extra menu rows a photo's share panel shows.
 */
public interface ShareMenuProvider {
}
