package bridge;

/** An activity that hosts KRN pages: it takes the page's back press. */
public interface KrnContainer {
    void handleBackPressed();
}
