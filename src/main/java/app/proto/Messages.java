/*
 * Defines a protobuf nano message with an int status and a long timestamp, handling its own size
 * computation, parsing and writing. Fields holding 0 are neither counted nor written, so a default
 * message encodes to no field bytes. Parsing reads tags until the input ends.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Messages {
    public static final class StatusMessage extends MessageNano {
        public int status;
        public long timestamp;

        public static volatile StatusMessage[] _emptyArray;

        public StatusMessage() {
            status = 0;
            timestamp = 0L;
            // A cachedSize of -1 means the serialized size has not been computed yet.
            cachedSize = -1;
        }
        @Override
        public int computeSerializedSize() {
            // The base size covers what the superclass adds; each nonzero field then adds its tag
            // and value bytes.
            int computeSerializedSize = super.computeSerializedSize();
            int statusValue = this.status;
            if (statusValue != 0) {
                // Field 1 as int32: status 3 costs one tag byte plus one value byte, 2 in total.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, statusValue);
            }
            long timestampValue = this.timestamp;
            // Field 2 as uint64: timestamp 1000 needs a two-byte varint plus one tag byte, 3 in
            // total; a negative long takes ten value bytes.
            return timestampValue != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt64Size(2, timestampValue) : computeSerializedSize;
        }
        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of input, ending parsing with the fields read so
                // far.
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; tag 16 is field 2 the same
                // way.
                if (tag == 8) {
                    int readInt32 = input.readInt32();
                    // Values outside the known range are ignored.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            // A wire value of 12, for example, leaves status at whatever it held
                            // before.
                            this.status = readInt32;
                            break;
                    }
                } else if (tag == 16) {
                    this.timestamp = input.readUInt64();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int statusValue = this.status;
            if (statusValue != 0) {
                // Fields are written in field-number order, matching the size computed above.
                output.writeInt32(1, statusValue);
            }
            long timestampValue = this.timestamp;
            if (timestampValue != 0) {
                output.writeUInt64(2, timestampValue);
            }
            // Superclass output follows both fields.
            super.writeTo(output);
        }
    }
}
