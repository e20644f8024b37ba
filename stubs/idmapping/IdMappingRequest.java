// Stands in for the cloud device-id SDK's id-mapping request message: its fields in field order, encoded as protobuf.
package idmapping;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class IdMappingRequest extends MessageNano {
    public String deviceId = "";
    public String cloudIdTag = "";
    public String preDeviceId = "";
    public String preCloudIdTag = "";
    public String randomDeviceId = "";
    public String oldDeviceId = "";
    public String rpcType = "";
    public String appKey = "";
    public String userId = "";
    public String appVersion = "";
    public String brand = "";
    public String model = "";
    public String deviceType = "";
    public String sdkVersion = "";
    public long timestamp;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!deviceId.isEmpty()) {
            output.writeString(1, deviceId);
        }
        if (!cloudIdTag.isEmpty()) {
            output.writeString(2, cloudIdTag);
        }
        if (!preDeviceId.isEmpty()) {
            output.writeString(3, preDeviceId);
        }
        if (!preCloudIdTag.isEmpty()) {
            output.writeString(4, preCloudIdTag);
        }
        if (!randomDeviceId.isEmpty()) {
            output.writeString(5, randomDeviceId);
        }
        if (!oldDeviceId.isEmpty()) {
            output.writeString(6, oldDeviceId);
        }
        if (!rpcType.isEmpty()) {
            output.writeString(7, rpcType);
        }
        if (!appKey.isEmpty()) {
            output.writeString(8, appKey);
        }
        if (!userId.isEmpty()) {
            output.writeString(9, userId);
        }
        if (!appVersion.isEmpty()) {
            output.writeString(10, appVersion);
        }
        if (!brand.isEmpty()) {
            output.writeString(11, brand);
        }
        if (!model.isEmpty()) {
            output.writeString(12, model);
        }
        if (!deviceType.isEmpty()) {
            output.writeString(13, deviceType);
        }
        if (!sdkVersion.isEmpty()) {
            output.writeString(14, sdkVersion);
        }
        if (timestamp != 0L) {
            output.writeInt64(15, timestamp);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!deviceId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(1, deviceId);
        }
        if (!cloudIdTag.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(2, cloudIdTag);
        }
        if (!preDeviceId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(3, preDeviceId);
        }
        if (!preCloudIdTag.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(4, preCloudIdTag);
        }
        if (!randomDeviceId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(5, randomDeviceId);
        }
        if (!oldDeviceId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(6, oldDeviceId);
        }
        if (!rpcType.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(7, rpcType);
        }
        if (!appKey.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(8, appKey);
        }
        if (!userId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(9, userId);
        }
        if (!appVersion.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(10, appVersion);
        }
        if (!brand.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(11, brand);
        }
        if (!model.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(12, model);
        }
        if (!deviceType.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(13, deviceType);
        }
        if (!sdkVersion.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(14, sdkVersion);
        }
        if (timestamp != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, timestamp);
        }
        return size;
    }

    @Override
    public IdMappingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
