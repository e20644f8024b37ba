/*
 * Handles an undecoded message given as an int type and a raw byte payload.
 */
package message2;

import io.netty.channel.ChannelHandlerContext;

public interface RawMessageHandler {
    void handleRawMessage(ChannelHandlerContext ctx, int messageType, byte[] payload, boolean firstFlag, boolean secondFlag);
}
