/*
 * Handles a decoded protobuf nano message of type T from a Netty channel, along with two flags.
 */
package message2;

import com.google.protobuf.nano.MessageNano;

import io.netty.channel.ChannelHandlerContext;

public interface MessageHandler<T extends MessageNano> {
    void handleMessage(ChannelHandlerContext ctx, T message, boolean firstFlag, boolean secondFlag);
}
