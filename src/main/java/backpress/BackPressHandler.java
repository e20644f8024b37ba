package backpress;

public interface BackPressHandler {
    /**
     * Answers true when the press was consumed.
     */
    boolean onBackPressed();
}
