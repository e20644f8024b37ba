package locationproto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The location messages that requests carry.
 */
public final class LocationProto {
    private LocationProto() {
    }

    public static final class LatLng extends MessageNano {
        public double latitude;
        public double longitude;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (Double.doubleToLongBits(latitude) != 0L) {
                output.writeDouble(1, latitude);
            }
            if (Double.doubleToLongBits(longitude) != 0L) {
                output.writeDouble(2, longitude);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (Double.doubleToLongBits(latitude) != 0L) {
                size += CodedOutputByteBufferNano.computeDoubleSize(1, latitude);
            }
            if (Double.doubleToLongBits(longitude) != 0L) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, longitude);
            }
            return size;
        }

        @Override
        public LatLng mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 9:
                        latitude = input.readDouble();
                        break;
                    case 17:
                        longitude = input.readDouble();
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
