// Stands in for the IM signal SDK's consumer of pushed packets grouped by user.
package com.kwai.chat.sdk.signal;

import java.util.List;

import app.logging3.LogHelper;
import io.reactivex.functions.Consumer;
import net2.Packet;

public class PushConsumers {
    public static final Consumer<List<Packet>> ON_NEXT = packets -> {
        if (!packets.isEmpty()) {
            LogHelper.debugTagged("KwaiSignalManager", "onRecvDs uid=" + packets.get(0).getUserId() + ", count=" + packets.size());
        }
    };
}
