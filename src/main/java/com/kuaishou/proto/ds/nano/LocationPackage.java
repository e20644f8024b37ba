package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Where the user was when a share was logged (DSUserShareClientLog.locationPackage). Only the
 * fields ShareLogBuilder fills; their wire numbers are not known, so they are not serialized.
 */
public final class LocationPackage extends MessageNano {
    public String country;
    public String province;
    public String city;
    public String county;
    public String street;
    public double latitude;
    public double longitude;

    public LocationPackage() {
        this.cachedSize = -1;
    }

    @Override
    public LocationPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
