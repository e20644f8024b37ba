package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages shared by the client protos.
 */
public interface SharedMessages {

  final class Item extends MessageNano {
    public static volatile Item[] _emptyArray;

    public static Item[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Item[0];
          }
        }
      }
      return _emptyArray;
    }

    public Item() {
      cachedSize = -1;
    }

    @Override
    public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
