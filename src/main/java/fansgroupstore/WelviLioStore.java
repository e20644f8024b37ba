package fansgroupstore;

/**
 * The fans group's stored click and tip states, kept in ToastPreferences.
 */
public final class WelviLioStore {
}
