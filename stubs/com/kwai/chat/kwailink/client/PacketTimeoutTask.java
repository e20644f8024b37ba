// Stands in for the KwaiLink task run for a packet whose answer did not come in time.
package com.kwai.chat.kwailink.client;

import com.kwai.chat.kwailink.log.KwaiLinkLogger;

import net2.Packet;

public class PacketTimeoutTask implements Runnable {
    private final Packet mPacket;

    public PacketTimeoutTask(Packet packet) {
        mPacket = packet;
    }

    @Override
    public void run() {
        KwaiLinkLogger.error("KwaiLinkClient", "packet timeout, seq=" + mPacket.getSeqNo() + ", cmd=" + mPacket.getCommand());
    }
}
