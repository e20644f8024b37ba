package linksend;

/**
 * Hears when the long link becomes able or unable to send.
 */
public interface SendStateListener {
    void onAvailableChanged(boolean available);
}
