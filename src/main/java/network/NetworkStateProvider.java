package network;

/**
 * Names the network the device is on now.
 */
public interface NetworkStateProvider {

    String getCurrentNetwork();
}
