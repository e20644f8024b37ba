package search.trace.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface AttachmentProto {

  final class ChatTarget extends MessageNano {
    public String targetId = "";
    public int targetType = 0;

    public ChatTarget() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!this.targetId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.targetId);
      }
      if (this.targetType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.targetType);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.targetId.equals("")) {
        output.writeString(1, this.targetId);
      }
      if (this.targetType != 0) {
        output.writeInt32(2, this.targetType);
      }
      super.writeTo(output);
    }

    @Override
    public ChatTarget mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          this.targetId = input.readString();
        } else if (tag == 16) {
          this.targetType = input.readInt32();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class RangeGetRequest extends MessageNano {
    public ChatTarget target = null;
    public long minSeq = 0L;
    public long maxSeq = 0L;
    public int count = 0;

    public RangeGetRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.target != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.target);
      }
      if (this.minSeq != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.minSeq);
      }
      if (this.maxSeq != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, this.maxSeq);
      }
      if (this.count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.count);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.target != null) {
        output.writeMessage(1, this.target);
      }
      if (this.minSeq != 0L) {
        output.writeInt64(2, this.minSeq);
      }
      if (this.maxSeq != 0L) {
        output.writeInt64(3, this.maxSeq);
      }
      if (this.count != 0) {
        output.writeInt32(4, this.count);
      }
      super.writeTo(output);
    }

    @Override
    public RangeGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          if (this.target == null) {
            this.target = new ChatTarget();
          }
          input.readMessage(this.target);
        } else if (tag == 16) {
          this.minSeq = input.readInt64();
        } else if (tag == 24) {
          this.maxSeq = input.readInt64();
        } else if (tag == 32) {
          this.count = input.readInt32();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class Attachment extends MessageNano {
    public Attachment() {
      cachedSize = -1;
    }

    @Override
    public Attachment mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class RangeGetResponse extends MessageNano {
    public Attachment[] attachments = new Attachment[0];

    public RangeGetResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (Attachment attachment : this.attachments) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, attachment);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      for (Attachment attachment : this.attachments) {
        output.writeMessage(1, attachment);
      }
      super.writeTo(output);
    }

    @Override
    public RangeGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          int length = this.attachments.length;
          Attachment[] merged = new Attachment[length + 1];
          System.arraycopy(this.attachments, 0, merged, 0, length);
          merged[length] = new Attachment();
          input.readMessage(merged[length]);
          this.attachments = merged;
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class SyncRequest extends MessageNano {
    public ChatTarget target = null;
    public String id = "";

    public SyncRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.target != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.target);
      }
      if (!this.id.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.id);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.target != null) {
        output.writeMessage(1, this.target);
      }
      if (!this.id.equals("")) {
        output.writeString(2, this.id);
      }
      super.writeTo(output);
    }

    @Override
    public SyncRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 10) {
          if (this.target == null) {
            this.target = new ChatTarget();
          }
          input.readMessage(this.target);
        } else if (tag == 18) {
          this.id = input.readString();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  final class SyncResponse extends MessageNano {
    public SyncResponse() {
      cachedSize = -1;
    }

    @Override
    public SyncResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}
