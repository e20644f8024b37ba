package protos;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Display options message of a photo; fields no caller reads are skipped when parsing. */
public final class DisplayOptions extends MessageNano {
    public DisplayOptions() {
        this.cachedSize = -1;
    }

    @Override
    public DisplayOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
