// Stands in for the KwaiLink SDK's listener of received packets.
package v30;

import java.util.List;

import net2.Packet;

public interface PacketReceiveListener {
    void onReceive(List<Packet> packets);
}
