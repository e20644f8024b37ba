package syncproto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the sync signal.
 */
public interface SyncProto {

    final class DelayTask extends MessageNano {
        public int syncType = 0;
        public int delaySeconds = 0;

        public DelayTask() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (syncType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, syncType);
            }
            if (delaySeconds != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, delaySeconds);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (syncType != 0) {
                output.writeInt32(1, syncType);
            }
            if (delaySeconds != 0) {
                output.writeInt32(2, delaySeconds);
            }
            super.writeTo(output);
        }

        @Override
        public DelayTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        syncType = input.readInt32();
                        break;
                    case 16:
                        delaySeconds = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
