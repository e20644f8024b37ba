package sessionkey;

/**
 * Identifies one player session; each scene subclasses it with its own equality.
 */
public abstract class SessionKey {
}
