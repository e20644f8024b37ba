package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Network state of a share log (DSUserShareClientLog.networkPackage). ShareLogBuilder sets it
 * empty and the files name none of its fields.
 */
public final class NetworkPackage extends MessageNano {
    public NetworkPackage() {
        this.cachedSize = -1;
    }

    @Override
    public NetworkPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
