// Stands in for the live-stream proto message UserStateRichTextSegment (no fields are read by the app).
package com.kuaishou.protobuf.livestream.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UserStateRichTextSegment extends MessageNano {
    public UserStateRichTextSegment() {
        this.cachedSize = -1;
    }

    @Override
    public UserStateRichTextSegment mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
