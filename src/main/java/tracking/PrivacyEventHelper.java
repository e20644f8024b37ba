package tracking;

/**
 * Log hooks of the privacy dialog's buttons; the events themselves are built where the buttons are handled.
 */
public final class PrivacyEventHelper {
}
