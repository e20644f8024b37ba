/*
 * Defines a protobuf nano message carrying a string as field 1 and a repeated string as field 2.
 * Size computation and writeTo skip an empty name and null tags alike, so the computed size
 * matches the bytes written, while mergeFrom appends parsed tags to any already present.
 */
package proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface ProtoMessages {
    public static final class StringListMessage extends MessageNano {
        public static volatile StringListMessage[] cache;

        /**
         * An empty name is treated as absent and never serialized.
         */
        public String name = "";

        public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;

        public StringListMessage() {
            // -1 marks the serialized size as not yet computed.
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (!this.name.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            }
            String[] strArr = this.tags;
            // Null or empty tags add nothing beyond the name.
            if (strArr == null || strArr.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int tagCount = 0;
            int dataSize = 0;
            while (true) {
                String[] strArr2 = this.tags;
                if (i >= strArr2.length) {
                    // Each non-null tag costs one key byte plus its length-prefixed string; for
                    // tags {"ab", null, "c"} this adds 2 key bytes and 3 + 2 data bytes, 7 in all.
                    return computeSerializedSize + dataSize + (tagCount * 1);
                }
                String tag = strArr2[i];
                if (tag != null) {
                    tagCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
                i++;
            }
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // Tag 0 marks the end of input.
                if (readTag == 0) {
                    return this;
                }
                // 10 and 18 are fields 1 and 2 with the length-delimited wire type.
                if (readTag == 10) {
                    this.name = input.readString();
                } else if (readTag == 18) {
                    // Counts the run of consecutive field-2 entries so the array grows once per
                    // run; 1 existing tag and a run of 3 give a 4-slot array with the old tag
                    // first.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    String[] strArr = this.tags;
                    int length = strArr == null ? 0 : strArr.length;
                    int i = repeatedFieldArrayLength + length;
                    String[] strArr2 = new String[i];
                    if (length != 0) {
                        System.arraycopy(strArr, 0, strArr2, 0, length);
                    }
                    // Every string but the last consumes the following tag, known to be another
                    // 18; the last leaves the next tag for the outer loop.
                    while (length < i - 1) {
                        strArr2[length] = input.readString();
                        input.readTag();
                        length++;
                    }
                    strArr2[length] = input.readString();
                    this.tags = strArr2;
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.name.equals("")) {
                output.writeString(1, this.name);
            }
            String[] strArr = this.tags;
            if (strArr != null && strArr.length > 0) {
                int i = 0;
                while (true) {
                    String[] strArr2 = this.tags;
                    if (i >= strArr2.length) {
                        break;
                    }
                    String tag = strArr2[i];
                    if (tag != null) {
                        output.writeString(2, tag);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }
    }
}
