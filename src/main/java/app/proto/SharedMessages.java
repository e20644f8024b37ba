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

    /** A named typed value (an eve user attribute): type 1 bool, 2 int, 3 string, 4 int list, 5 float list. */
    public byte[] name = WireFormatNano.EMPTY_BYTES;
    public int type;
    public boolean boolValue;
    public long intValue;
    public byte[] stringValue = WireFormatNano.EMPTY_BYTES;
    public long[] intListValue = WireFormatNano.EMPTY_LONG_ARRAY;
    public float[] floatListValue = WireFormatNano.EMPTY_FLOAT_ARRAY;

    public Item() {
      cachedSize = -1;
    }

    @Override
    public Item mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 10:
            name = input.readBytes();
            break;
          case 16:
            type = input.readInt32();
            break;
          case 24:
            boolValue = input.readBool();
            break;
          case 32:
            intValue = input.readInt64();
            break;
          case 42:
            stringValue = input.readBytes();
            break;
          case 48: {
            long[] values = java.util.Arrays.copyOf(intListValue, intListValue.length + 1);
            values[values.length - 1] = input.readInt64();
            intListValue = values;
            break;
          }
          case 50: {
            int limit = input.pushLimit(input.readRawVarint32());
            long[] values = intListValue;
            while (input.getBytesUntilLimit() > 0) {
              values = java.util.Arrays.copyOf(values, values.length + 1);
              values[values.length - 1] = input.readInt64();
            }
            intListValue = values;
            input.popLimit(limit);
            break;
          }
          case 61: {
            float[] values = java.util.Arrays.copyOf(floatListValue, floatListValue.length + 1);
            values[values.length - 1] = input.readFloat();
            floatListValue = values;
            break;
          }
          case 58: {
            int limit = input.pushLimit(input.readRawVarint32());
            float[] values = floatListValue;
            while (input.getBytesUntilLimit() > 0) {
              values = java.util.Arrays.copyOf(values, values.length + 1);
              values[values.length - 1] = input.readFloat();
            }
            floatListValue = values;
            input.popLimit(limit);
            break;
          }
          default:
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }
}
