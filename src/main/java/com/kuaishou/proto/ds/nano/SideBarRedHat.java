/*
 * Carries two int32 values and a boolean as a protobuf-nano message, with field numbers 1 to 3.
 * writeTo and computeSerializedSize both leave out any field at its default of zero or false, and
 * mergeFrom reads the fields back by tag. mergeFrom treats field 1 as a closed set and accepts
 * only the values 0 through 16. Any other redType that writeTo emits therefore does not come back
 * after a round trip.
 */
package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SideBarRedHat extends MessageNano {
    /**
     * Lazily built shared zero-length array; volatile so the double-checked test in emptyArray
     * sees it fully published.
     */
    public static volatile SideBarRedHat[] _emptyArray;
    public int redType;
    public int retNum;
    public boolean retShow;

    public static SideBarRedHat[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SideBarRedHat[0];
                }
            }
        }
        return _emptyArray;
    }

    public SideBarRedHat() {
        clear();
    }

    public SideBarRedHat clear() {
        this.redType = 0;
        this.retNum = 0;
        this.retShow = false;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.redType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.redType);
        }
        if (this.retNum != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.retNum);
        }
        if (this.retShow) {
            // A true flag adds two bytes: one tag byte and one value byte.
            return size + CodedOutputByteBufferNano.computeBoolSize(3, this.retShow);
        }
        return size;
    }

    public SideBarRedHat mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with the varint wire type (1 times 8 plus 0).
            if (tag == 8) {
                int value = input.readInt32();
                // A value outside 0 to 16 matches no case, so redType keeps its previous value.
                // For example, reading 17 into a fresh instance leaves redType at 0.
                switch (value) {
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
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        this.redType = value;
                        break;
                }
            } else if (tag == 16) {
                this.retNum = input.readInt32();
            } else if (tag == 24) {
                this.retShow = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static SideBarRedHat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SideBarRedHat(), data);
    }

    public static SideBarRedHat parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SideBarRedHat().mergeFrom(input);
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.redType != 0) {
            output.writeInt32(1, this.redType);
        }
        if (this.retNum != 0) {
            output.writeInt32(2, this.retNum);
        }
        if (this.retShow) {
            output.writeBool(3, this.retShow);
        }
        super.writeTo(output);
    }
}
