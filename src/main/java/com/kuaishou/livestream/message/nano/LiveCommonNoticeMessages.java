package com.kuaishou.livestream.message.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Common notice messages of a live stream.
 */
public interface LiveCommonNoticeMessages {

    final class SCTopBroadcastNotice extends MessageNano {
        public SCTopBroadcastNotice() {
            cachedSize = -1;
        }

        @Override
        public SCTopBroadcastNotice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
