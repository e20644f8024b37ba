package profile;

/**
 * Told the outcome of sharing a profile into IM.
 */
public interface ProfileShareCallback {
}
