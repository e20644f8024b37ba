/*
 * Carries five fields as a protobuf-nano message: two unsigned 64-bit numbers, an unsigned 32-bit
 * number and two strings, numbered 1 to 5. writeTo skips any field at its default of zero or the
 * empty string. computeSerializedSize tests the same conditions, so the size it reports matches
 * the bytes writeTo produces. mergeFrom reads the fields back by tag, skips tags it does not know,
 * and lets a repeated field overwrite the earlier value.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserRecoNearPeopleStatusLog extends MessageNano {
    /**
     * Zero-length array created lazily once under the library lock; volatile so the unlocked check
     * in emptyArray is sound.
     */
    public static volatile UserRecoNearPeopleStatusLog[] _emptyArray;
    public long createTimestamp;
    public String gender;
    public String location;
    public int status;
    public long userId;

    public static UserRecoNearPeopleStatusLog[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserRecoNearPeopleStatusLog[0];
                }
            }
        }
        return _emptyArray;
    }

    public UserRecoNearPeopleStatusLog() {
        clear();
    }

    public UserRecoNearPeopleStatusLog clear() {
        this.userId = 0;
        this.status = 0;
        this.gender = "";
        this.location = "";
        this.createTimestamp = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.userId != 0) {
            // uint64 varint: a userId of 300 takes one tag byte plus two value bytes, three in
            // total.
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.userId);
        }
        if (this.status != 0) {
            // status is a Java int encoded as uint32, so a negative value is written as its 32-bit
            // pattern and needs five value bytes.
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.status);
        }
        if (!this.gender.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.gender);
        }
        if (!this.location.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.location);
        }
        if (this.createTimestamp != 0) {
            // Returning here for the last field equals adding and then returning size.
            return size + CodedOutputByteBufferNano.computeUInt64Size(5, this.createTimestamp);
        }
        return size;
    }

    public UserRecoNearPeopleStatusLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 40 are fields 1, 2 and 5 as varints; tags 26 and 34 are fields 3 and
            // 4 length-delimited.
            if (tag == 8) {
                this.userId = input.readUInt64();
            } else if (tag == 16) {
                // readUInt32 returns the raw 32 bits, so a value above Integer.MAX_VALUE arrives
                // negative.
                this.status = input.readUInt32();
            } else if (tag == 26) {
                this.gender = input.readString();
            } else if (tag == 34) {
                this.location = input.readString();
            } else if (tag == 40) {
                this.createTimestamp = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UserRecoNearPeopleStatusLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // Parses a whole byte array; malformed data raises InvalidProtocolBufferNanoException
        // rather than a plain IOException.
        return MessageNano.mergeFrom(new UserRecoNearPeopleStatusLog(), data);
    }

    public static UserRecoNearPeopleStatusLog parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UserRecoNearPeopleStatusLog().mergeFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.userId != 0) {
            output.writeUInt64(1, this.userId);
        }
        if (this.status != 0) {
            output.writeUInt32(2, this.status);
        }
        if (!this.gender.equals("")) {
            output.writeString(3, this.gender);
        }
        if (!this.location.equals("")) {
            output.writeString(4, this.location);
        }
        if (this.createTimestamp != 0) {
            output.writeUInt64(5, this.createTimestamp);
        }
        super.writeTo(output);
    }
}
