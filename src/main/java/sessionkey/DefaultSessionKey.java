package sessionkey;

/**
 * Key of a source that no scene recognises: each one is a session of its own.
 */
public class DefaultSessionKey extends SessionKey {
}
