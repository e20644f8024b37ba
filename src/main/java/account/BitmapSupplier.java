package account;

/**
 * Handed with a profile to the profile dialog's permission check. Its callers only pass it on;
 * no member of it is called.
 */
public interface BitmapSupplier {
}
