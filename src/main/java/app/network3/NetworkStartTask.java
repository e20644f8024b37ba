/*
 * Runnable that calls startListening on its manager, so registration can run on any thread or
 * executor.
 */
package app.network3;

public class NetworkStartTask implements Runnable {
    public final NetworkHandleManager networkManager;
    
    public NetworkStartTask(NetworkHandleManager manager) {
        networkManager = manager;
    }
    @Override
    public void run() {
        networkManager.startListening();
    }
}
