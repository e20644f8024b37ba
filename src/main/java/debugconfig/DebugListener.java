package debugconfig;

/**
 * Told when the TK debug tools are set up.
 */
public interface DebugListener {
    void onDebugReady();
}
