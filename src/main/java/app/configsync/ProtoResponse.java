/*
 * Holds a response code, message, decoded nano protobuf payload and raw bytes together.
 */
package app.configsync;

import com.google.protobuf.nano.MessageNano;

public class ProtoResponse<T extends MessageNano> {
    public int code;
    public String message;
    public T payload;
    public byte[] data;
}
