package livemessage;

import com.google.protobuf.nano.MessageNano;

/** Receives the messages of one type of a live session. */
public interface TypedMessageListener<T extends MessageNano> {
}
