package listener;

/**
 * Told when the connection to host and port stops.
 */
public interface StopListener {

    void onStop(String host, Object port);
}
