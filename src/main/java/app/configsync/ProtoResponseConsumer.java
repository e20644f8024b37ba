/*
 * Receives a ProtoResponse, with its nano message type chosen at each call.
 */
package app.configsync;

import com.google.protobuf.nano.MessageNano;

public interface ProtoResponseConsumer {
    <T extends MessageNano> void consume(ProtoResponse<T> res);
}
