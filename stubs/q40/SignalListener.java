// Stands in for the IM signal SDK's listener of pushed signals of the commands it registered for.
package q40;

public interface SignalListener {
    void onSignalReceive(String userId, String cmd, byte[] data);
}
