package app.session;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import search.trace.proto.TraceProto;

public interface SessionTagProto {

  final class SessionTagRequest extends MessageNano {
    public TraceProto.Identifier session = null;

    public SessionTagRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.session);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.session != null) {
        output.writeMessage(1, this.session);
      }
      super.writeTo(output);
    }

    @Override
    public SessionTagRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          if (this.session == null) {
            this.session = new TraceProto.Identifier();
          }
          input.readMessage(this.session);
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class SessionTagResponse extends MessageNano {
    public SessionTagResponse() {
      cachedSize = -1;
    }

    @Override
    public SessionTagResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
