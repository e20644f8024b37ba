package effectview;

/**
 * Host hooks the effect views log through once the logger manager is initialized.
 */
public interface InitParams {
    void logEvent(String key, String value);
}
