package app.share.token;

/**
 * Declares no members, so implementers have nothing to provide.
 */
public interface ShareCallback {
}
