/*
 * Holds one photo entry as a protobuf-nano message with five scalar fields, numbered 1 to 5.
 * writeTo writes the fields and mergeFrom reads them back by the same field numbers. Any field at
 * its default, the empty string or zero, is left out of the output, so computeSerializedSize must
 * test the same conditions as writeTo for the two to agree. clear sets those defaults and marks
 * the cached size as unknown with -1; the constructor calls it, so every new instance starts
 * empty.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RepresentPhoto extends MessageNano {
    /**
     * Shared zero-length array, built lazily once under the library-wide lock; volatile so the
     * unlocked null test in emptyArray sees a fully published array.
     */
    public static volatile RepresentPhoto[] _emptyArray;
    public int depth;
    public long duration;
    public int index;
    public String liveId;
    public String photoId;

    public static RepresentPhoto[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                // The second check inside the lock stops two racing threads from each creating an
                // array.
                if (_emptyArray == null) {
                    _emptyArray = new RepresentPhoto[0];
                }
            }
        }
        return _emptyArray;
    }

    public RepresentPhoto() {
        clear();
    }

    public RepresentPhoto clear() {
        this.photoId = "";
        this.index = 0;
        this.liveId = "";
        this.duration = 0;
        this.depth = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.photoId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.photoId);
        }
        if (this.index != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.index);
        }
        if (!this.liveId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.liveId);
        }
        if (this.duration != 0) {
            // Encoded as a uint64 varint, so a negative duration costs ten value bytes.
            size += CodedOutputByteBufferNano.computeUInt64Size(4, this.duration);
        }
        if (this.depth != 0) {
            // Returning here for the last field gives the same result as adding to size and
            // falling through.
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.depth);
        }
        return size;
    }

    /**
     * Merges into the current field values: a field found in the input replaces the current value,
     * an absent field keeps it, and a later duplicate overwrites an earlier one.
     */
    public RepresentPhoto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which ends the merge. A tag is the field
            // number times eight plus the wire type, so 10 is field 1 length-delimited, 16 is
            // field 2 varint, 26 is field 3, 32 is field 4 and 40 is field 5.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.photoId = input.readString();
            } else if (tag == 16) {
                this.index = input.readInt32();
            } else if (tag == 26) {
                this.liveId = input.readString();
            } else if (tag == 32) {
                this.duration = input.readUInt64();
            } else if (tag == 40) {
                this.depth = input.readInt32();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static RepresentPhoto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RepresentPhoto(), data);
    }

    public static RepresentPhoto parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RepresentPhoto().mergeFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.photoId.equals("")) {
            output.writeString(1, this.photoId);
        }
        if (this.index != 0) {
            output.writeInt32(2, this.index);
        }
        if (!this.liveId.equals("")) {
            output.writeString(3, this.liveId);
        }
        if (this.duration != 0) {
            output.writeUInt64(4, this.duration);
        }
        if (this.depth != 0) {
            output.writeInt32(5, this.depth);
        }
        super.writeTo(output);
    }
}
