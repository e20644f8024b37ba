package listener;

/**
 * Told when the config under a key changes.
 */
public interface NfcFunction {
    void onConfigChanged(String key);
}
