// Stands in for the Raven SDK's signaling bridge: the channel its signaling goes through.
package com.kuaishou.raven;

public final class SignalingChannelNativeBridge {
    public interface SignalingChannel {
        void send(String command, byte[] data);
    }

    public static SignalingChannel channel;

    public static void Initialize(SignalingChannel signalingChannel) {
        channel = signalingChannel;
    }
}
