// Stands in for the KwaiLink SDK's task that sends one packet and yields the answer.
package v30;

import com.kwai.chat.kwailink.client.KwaiLinkClient;
import com.kwai.chat.kwailink.client.LinkTask;

import net2.Packet;

public class SendTask extends LinkTask {
    private final KwaiLinkClient mClient;
    private final Packet mPacket;

    public SendTask(KwaiLinkClient client, Packet packet, int timeout, int retry, boolean needResponse) {
        mClient = client;
        mPacket = packet;
    }

    @Override
    protected Packet execute() {
        return mClient.send(mPacket);
    }
}
