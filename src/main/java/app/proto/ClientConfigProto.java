package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The IM client config a sub business fetches from the server.
 */
public interface ClientConfigProto {

    final class GroupAggregateConfig extends MessageNano {
        public boolean needAggregate = false;
        public String aggregateBiz = "";

        public GroupAggregateConfig() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (needAggregate) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, needAggregate);
            }
            if (!aggregateBiz.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, aggregateBiz);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (needAggregate) {
                output.writeBool(1, needAggregate);
            }
            if (!aggregateBiz.equals("")) {
                output.writeString(2, aggregateBiz);
            }
            super.writeTo(output);
        }

        @Override
        public GroupAggregateConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        needAggregate = input.readBool();
                        break;
                    case 18:
                        aggregateBiz = input.readString();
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

    final class GeoConfig extends MessageNano {
        public GeoConfig() {
            cachedSize = -1;
        }

        @Override
        public GeoConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class ClientConfig extends MessageNano {
        public GroupAggregateConfig groupConfig = null;
        public GeoConfig geo = null;

        public ClientConfig() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (groupConfig != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, groupConfig);
            }
            if (geo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, geo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (groupConfig != null) {
                output.writeMessage(1, groupConfig);
            }
            if (geo != null) {
                output.writeMessage(2, geo);
            }
            super.writeTo(output);
        }

        @Override
        public ClientConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        if (groupConfig == null) {
                            groupConfig = new GroupAggregateConfig();
                        }
                        input.readMessage(groupConfig);
                        break;
                    case 18:
                        if (geo == null) {
                            geo = new GeoConfig();
                        }
                        input.readMessage(geo);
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

    final class Request extends MessageNano {
        public int version = 0;

        public Request() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (version != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, version);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (version != 0) {
                output.writeInt32(1, version);
            }
            super.writeTo(output);
        }

        @Override
        public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        version = input.readInt32();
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

    final class Response extends MessageNano {
        public int version = 0;
        public ClientConfig config = null;

        public Response() {
            cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (version != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, version);
            }
            if (config != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, config);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (version != 0) {
                output.writeInt32(1, version);
            }
            if (config != null) {
                output.writeMessage(2, config);
            }
            super.writeTo(output);
        }

        @Override
        public Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        version = input.readInt32();
                        break;
                    case 18:
                        if (config == null) {
                            config = new ClientConfig();
                        }
                        input.readMessage(config);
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
