/*
 * Defines LogEvent, a protobuf nano message with eleven scalar and string fields numbered 1 to 11.
 * computeSerializedSize and writeTo both skip any field that holds its default value (zero, false
 * or the empty string), so the two must test the same conditions for the computed size to match
 * the bytes written. mergeFrom reads tags until the input ends, overwriting the fields it
 * recognises and skipping the rest.
 */
package protocol;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ProtoMessages {

    public static final class LogEvent extends MessageNano {
        public static volatile LogEvent[] _emptyArray;
        public long eventTime = 0;
        public int status = 0;
        public long startTime = 0;
        public long endTime = 0;
        public String eventName = "";
        public String extra = "";
        public int count = 0;
        public long duration_ = 0;
        public boolean isSuccess = false;
        public boolean isFirst = false;
        public int errorCode = 0;

        /**
         * A cached size of -1 marks the size as not yet computed.
         */
        public LogEvent() { this.cachedSize = -1; }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Unsigned 64-bit values are varints of seven bits per byte, so an eventTime of 300
            // costs one tag byte plus two value bytes.
            if (eventTime != 0) size += CodedOutputByteBufferNano.computeUInt64Size(1, eventTime);
            if (status != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, status);
            if (startTime != 0) size += CodedOutputByteBufferNano.computeUInt64Size(3, startTime);
            if (endTime != 0) size += CodedOutputByteBufferNano.computeUInt64Size(4, endTime);
            if (!eventName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(5, eventName);
            if (!extra.equals("")) size += CodedOutputByteBufferNano.computeStringSize(6, extra);
            if (count != 0) size += CodedOutputByteBufferNano.computeUInt32Size(7, count);
            if (duration_ != 0) size += CodedOutputByteBufferNano.computeUInt64Size(8, duration_);
            if (isSuccess) size += CodedOutputByteBufferNano.computeBoolSize(9, isSuccess);
            if (isFirst) size += CodedOutputByteBufferNano.computeBoolSize(10, isFirst);
            if (errorCode != 0) size += CodedOutputByteBufferNano.computeUInt32Size(11, errorCode);
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag gives 0 once the input is used up, which ends the message.
                if (tag == 0) return this;
                // Each tag is the field number times eight plus the wire type: 8 is field 1 as a
                // varint, 42 is 5 × 8 + 2 for the length-delimited eventName, and 88 is field 11.
                switch (tag) {
                    case 8: eventTime = input.readUInt64(); break;
                    case 16: {
                        int value = input.readInt32();
                        // Only status values 0 to 8 are stored; any other value, such as 9, is
                        // read and dropped, and status keeps what it held before.
                        switch (value) {
                            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                                status = value; break;
                            default: break;
                        }
                        break;
                    }
                    case 24: startTime = input.readUInt64(); break;
                    case 32: endTime = input.readUInt64(); break;
                    case 42: eventName = input.readString(); break;
                    case 50: extra = input.readString(); break;
                    case 56: count = input.readUInt32(); break;
                    case 64: duration_ = input.readUInt64(); break;
                    case 72: isSuccess = input.readBool(); break;
                    case 80: isFirst = input.readBool(); break;
                    case 88: errorCode = input.readUInt32(); break;
                    default:
                        // Unknown fields are skipped; parseUnknownField returns false on an
                        // end-group tag, which also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order, with the base class writeTo called last.
            if (eventTime != 0) output.writeUInt64(1, eventTime);
            if (status != 0) output.writeInt32(2, status);
            if (startTime != 0) output.writeUInt64(3, startTime);
            if (endTime != 0) output.writeUInt64(4, endTime);
            if (!eventName.equals("")) output.writeString(5, eventName);
            if (!extra.equals("")) output.writeString(6, extra);
            if (count != 0) output.writeUInt32(7, count);
            if (duration_ != 0) output.writeUInt64(8, duration_);
            if (isSuccess) output.writeBool(9, isSuccess);
            if (isFirst) output.writeBool(10, isFirst);
            if (errorCode != 0) output.writeUInt32(11, errorCode);
            super.writeTo(output);
        }
    }
}
