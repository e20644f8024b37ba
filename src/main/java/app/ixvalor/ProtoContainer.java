/*
 * Defines a protobuf nano message that round-trips a long timestamp and a byte array. The
 * serializer leaves out each field while it holds its default, and computeSerializedSize applies
 * the same tests, so the size it reports matches what writeTo emits. mergeFrom reads tags in a
 * loop, overwriting the two known fields and skipping anything else.
 */
package app.ixvalor;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public interface ProtoContainer {

    // Protobuf nano message with an int64 field (1) and a bytes field (2).
    final class PayloadMessage extends MessageNano {
        public static volatile PayloadMessage[] emptyArray;

        public long timestamp;

        public byte[] payload;

        public PayloadMessage() {

            super();
            this.timestamp = 0L;
            this.payload = WireFormatNano.EMPTY_BYTES;
            // A cachedSize of -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
        }

        @Override

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestamp != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
            }
            // Arrays.equals compares contents, so any zero-length payload counts as the default;
            // it is left out and reads back as EMPTY_BYTES.
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
            }
            return size;
        }

        @Override

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.timestamp != 0) {
                output.writeInt64(1, this.timestamp);
            }
            if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, this.payload);
            }
            super.writeTo(output);
        }


        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // A tag packs field number and wire type as (field << 3) | type. Tag 8 is field 1
                // as a varint (1 << 3 | 0), and tag 18 is field 2, length-delimited (2 << 3 | 2).
                // readTag returns 0 at the end of input, which ends the loop above.
                if (tag == 8) {
                    this.timestamp = input.readInt64();
                } else if (tag == 18) {
                    this.payload = input.readBytes();
                } else {
                    // Unknown fields are skipped. parseUnknownField returns false on a group-end
                    // tag, which stops the merge early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
