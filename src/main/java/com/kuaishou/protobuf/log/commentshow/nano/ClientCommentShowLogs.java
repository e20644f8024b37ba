package com.kuaishou.protobuf.log.commentshow.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The comment-show upload log: one page per shown photo, each with the comment shows stored for it.
 * Field numbers follow the order the fields are named in (the files give none).
 */
public final class ClientCommentShowLogs {
    private ClientCommentShowLogs() {
    }

    /**
     * One stored comment show. Its fields are not named anywhere, so it keeps the stored bytes as they
     * were read and writes them back unchanged.
     */
    public static final class ClientCommentShowFeed extends MessageNano {
        public byte[] raw = WireFormatNano.EMPTY_BYTES;

        public ClientCommentShowFeed() {
            this.cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            return raw.length;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeRawBytes(raw);
        }

        @Override
        public ClientCommentShowFeed mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int start = input.getPosition();
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    break;
                }
            }
            raw = input.getData(start, input.getPosition() - start);
            return this;
        }
    }

    /** The comment shows of one photo. */
    public static final class ClientCommentShowPage extends MessageNano {
        public String expTag = "";
        public long photoId;
        public long photoUserId;
        public ClientCommentShowFeed[] comment = new ClientCommentShowFeed[0];

        public ClientCommentShowPage() {
            this.cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (expTag != null && !expTag.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, expTag);
            }
            if (photoId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, photoId);
            }
            if (photoUserId != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, photoUserId);
            }
            if (comment != null) {
                for (ClientCommentShowFeed feed : comment) {
                    if (feed != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, feed);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (expTag != null && !expTag.isEmpty()) {
                output.writeString(1, expTag);
            }
            if (photoId != 0L) {
                output.writeInt64(2, photoId);
            }
            if (photoUserId != 0L) {
                output.writeInt64(3, photoUserId);
            }
            if (comment != null) {
                for (ClientCommentShowFeed feed : comment) {
                    if (feed != null) {
                        output.writeMessage(4, feed);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public ClientCommentShowPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        expTag = input.readString();
                        break;
                    case 16:
                        photoId = input.readInt64();
                        break;
                    case 24:
                        photoUserId = input.readInt64();
                        break;
                    case 34: {
                        ClientCommentShowFeed feed = new ClientCommentShowFeed();
                        input.readMessage(feed);
                        ClientCommentShowFeed[] grown = new ClientCommentShowFeed[comment.length + 1];
                        System.arraycopy(comment, 0, grown, 0, comment.length);
                        grown[comment.length] = feed;
                        comment = grown;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /** One upload: a page per photo. */
    public static final class ClientCommentShowLog extends MessageNano {
        public ClientCommentShowPage[] page = new ClientCommentShowPage[0];

        public ClientCommentShowLog() {
            this.cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (page != null) {
                for (ClientCommentShowPage p : page) {
                    if (p != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, p);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (page != null) {
                for (ClientCommentShowPage p : page) {
                    if (p != null) {
                        output.writeMessage(1, p);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public ClientCommentShowLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        ClientCommentShowPage p = new ClientCommentShowPage();
                        input.readMessage(p);
                        ClientCommentShowPage[] grown = new ClientCommentShowPage[page.length + 1];
                        System.arraycopy(page, 0, grown, 0, page.length);
                        grown[page.length] = p;
                        page = grown;
                        break;
                    }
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
