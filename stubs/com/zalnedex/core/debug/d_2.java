// Stands in for the Tachikoma engine's debug session (obfuscated as com.zalnedex.core.debug.d): one connected devtools client and the channel its messages go out on.
package com.zalnedex.core.debug;

import java.util.function.Consumer;

public class d_2 {
    /**
     * Set once the client has said it is ready; events sent before that wait in the handler.
     */
    public boolean c;

    private final Consumer<String> channel;

    public d_2(Consumer<String> channel) {
        this.channel = channel;
    }

    public void send(String message) {
        channel.accept(message);
    }
}
