package tabs;

/**
 * Decides whether a given tab is accepted.
 */
public interface TabPredicate {

    boolean isTabAccepted(NfcFunction.InteractiveArea tab);
}
