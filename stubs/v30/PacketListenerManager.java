// Stands in for the KwaiLink SDK's holder of the packet receive listener.
package v30;

public class PacketListenerManager {
    private static volatile PacketReceiveListener sListener;

    public static void setListener(PacketReceiveListener listener) {
        sListener = listener;
    }
}
