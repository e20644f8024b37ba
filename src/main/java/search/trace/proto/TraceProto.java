package search.trace.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages for source-trace encoding. A field equal to zero is never written, and a field missing
 * from the input stays zero, so a zero value cannot be told apart from an absent one.
 */
public interface TraceProto {

  final class LongValueMessage extends MessageNano {
    public static volatile LongValueMessage[] instances = null;
    public long value = 0L;
    public LongValueMessage() {
      // -1 marks the serialized size as not yet computed.
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.value != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.value);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        // A tag is field number << 3 | wire type. Tag 8 is field 1 as a varint, and tag 0 means
        // the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown fields are skipped. A false return, such as an end-group tag, stops parsing,
            // and the fields read so far are kept.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            value = input.readInt64();
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // This must skip exactly the fields that computeSerializedSize skips, or the output length
      // will not match the cached size.
      if (this.value != 0L) {
        output.writeInt64(1, this.value);
      }
      super.writeTo(output);
    }
  }

  final class IntLongMessage extends MessageNano {
    public static volatile IntLongMessage[] instances = null;
    public IntLongMessage() {
      cachedSize = -1;
    }

    /**
     * Double-checked lazy init. The field is volatile so that other threads see the finished
     * array. Every call returns the same shared zero-length array.
     */
    public static IntLongMessage[] getEmptyArray() {
      // Lazily initializes the empty array
      if (instances == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (instances == null) {
            instances = new IntLongMessage[0];
          }
        }
      }
      return instances;
    }

    public int code = 0;

    public long time = 0L;

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.code != 0) {
        output.writeInt32(1, this.code);
      }
      if (this.time != 0L) {
        output.writeInt64(2, this.time);
      }
      super.writeTo(output);
    }

    @Override
    public MessageNano mergeFrom (CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            code = input.readInt32();
            break;
          }
          // Tag 16 is field 2 as a varint. If field 2 arrives with any other wire type, it goes to
          // the default branch and is skipped.
          case 16: {
            time = input.readInt64();

            break;
          }
        }
      }
    }
  }

  interface Marker2 {}
  final class Identifier extends MessageNano {
    public long id = 0L;

    public Identifier() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.id != 0L) {
        output.writeInt64(1, this.id);
      }
      super.writeTo(output);
    }

    @Override
    public Identifier mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 8) {
          this.id = input.readInt64();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class Group extends MessageNano {
    public Group() {
      cachedSize = -1;
    }

    @Override
    public Group mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
