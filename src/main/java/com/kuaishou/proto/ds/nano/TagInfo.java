/*
 * Holds a string identifier and an int type code as a two-field protobuf-nano message. writeTo and
 * computeSerializedSize skip the empty string and zero by the same tests, so the computed size
 * matches the bytes written. mergeFrom accepts only codes 0 to 5 for field 2 and ignores any other
 * code. writeTo, by contrast, emits whatever non-zero tagType holds.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TagInfo extends MessageNano {
    /**
     * Shared zero-length array, created once under the library lock; volatile for the
     * double-checked null test in emptyArray.
     */
    public static volatile TagInfo[] _emptyArray;
    public String tagId;
    public int tagType;

    /**
     * Source-only marker for tagType's int codes; not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TagType {
    }

    public static TagInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new TagInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public TagInfo() {
        clear();
    }

    public TagInfo clear() {
        this.tagId = "";
        this.tagType = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty id is not written, so it reads back as the empty-string default.
        if (!this.tagId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.tagId);
        }
        if (this.tagType != 0) {
            // Returning here adds the last field's size and skips the final return.
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.tagType);
        }
        return size;
    }

    public TagInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited; tag 16 is field 2 as a varint.
            if (tag == 10) {
                this.tagId = input.readString();
            } else if (tag == 16) {
                int value = input.readInt32();
                // A code such as 7 is read and then dropped, so tagType keeps its previous value.
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                    this.tagType = value;
                }
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static TagInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new TagInfo(), data);
    }

    public static TagInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new TagInfo().mergeFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.tagId.equals("")) {
            output.writeString(1, this.tagId);
        }
        if (this.tagType != 0) {
            output.writeInt32(2, this.tagType);
        }
        super.writeTo(output);
    }
}
