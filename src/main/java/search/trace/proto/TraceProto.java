/*
 * Protobuf nano message classes. Each one keeps its fields as public members, computes its encoded
 * size, writes itself to a CodedOutputByteBufferNano and merges itself back from a
 * CodedInputByteBufferNano. Sizing and writing skip every scalar field still at its zero, false or
 * empty default, and skip null message fields, so the two must change together. Parsing loops over
 * tags until readTag returns 0 at end of input or parseUnknownField refuses a tag. Messages nest:
 * SessionCreateRequest carries a ChatTarget, and SessionCreateResponse carries a SessionInfo,
 * which holds an IntLongMessage and repeated TraceItems, as TraceResult does.
 */
package search.trace.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface TraceProto {

  /**
   * Holds a single int64 as field 1. Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
   */
  final class LongValueMessage extends MessageNano {
    public static volatile LongValueMessage[] instances = null;
    public long value = 0L;
    /**
     * A cachedSize of -1 marks the size as not yet computed, so MessageNano's getCachedSize
     * computes it on first use.
     */
    public LongValueMessage() {
      cachedSize = -1;
    }

    /**
     * Zero is omitted entirely. Value 0 adds nothing, while value 300 adds 3 bytes: 1 tag byte
     * plus a 2-byte varint.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.value != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.value);
      }
      return size;
    }

    /**
     * Case order does not matter in a Java switch, so tag 8 still reaches its case even though
     * default is listed first. Reading field 1 a second time overwrites the earlier value.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            value = input.readInt64();
            break;
          }
        }
      }
    }

    /**
     * Writes exactly the fields that computeSerializedSize counts, so the cached size matches the
     * bytes produced.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.value != 0L) {
        output.writeInt64(1, this.value);
      }
      super.writeTo(output);
    }
  }

  /**
   * Holds an int32 code as field 1 (tag 8) and an int64 time as field 2 (tag 16, which is 2 << 3).
   */
  final class IntLongMessage extends MessageNano {
    public static volatile IntLongMessage[] instances = null;
    public IntLongMessage() {
      cachedSize = -1;
    }

    public static IntLongMessage[] getEmptyArray() {
      // Lazily initializes the empty array
      if (instances == null) {
        // The second null check under the shared nano lock stops two threads from both creating
        // the array. The volatile field makes the published array visible to other threads.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (instances == null) {
            instances = new IntLongMessage[0];
          }
        }
      }
      return instances;
    }

    public int code = 0;

    public long time = 0L;

    /**
     * A negative code is counted as a full 10-byte varint, because int32 values are sign-extended,
     * so code -1 alone costs 11 bytes. Code 1 with time 0 totals 2 bytes.
     */
    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.code != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
      }
      if (this.time != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.time);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.code != 0) {
        output.writeInt32(1, this.code);
      }
      if (this.time != 0L) {
        output.writeInt64(2, this.time);
      }
      super.writeTo(output);
    }

    /**
     * A repeated tag overwrites the earlier value. An end-group tag makes parseUnknownField return
     * false and ends the merge early.
     */
    @Override
    public MessageNano mergeFrom (CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            code = input.readInt32();
            break;
          }
          case 16: {
            time = input.readInt64();

            break;
          }
        }
      }
    }
  }

  interface Marker2 {}
  /**
   * Holds a single int64 id as field 1, parsed with an if-chain rather than a switch.
   */
  final class Identifier extends MessageNano {
    public long id = 0L;

    public Identifier() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.id != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, this.id);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.id != 0L) {
        output.writeInt64(1, this.id);
      }
      super.writeTo(output);
    }

    /**
     * Returns the concrete Identifier type, so callers need no cast.
     */
    @Override
    public Identifier mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return this;
        } else if (tag == 8) {
          this.id = input.readInt64();
        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  /**
   * Declares no fields. Merging consumes and discards every field until end of input or an
   * end-group tag, and the message adds no bytes of its own when written.
   */
  final class Group extends MessageNano {
    public Group() {
      cachedSize = -1;
    }

    @Override
    public Group mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // The || short-circuits, so parseUnknownField runs only for non-zero tags.
        if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  /**
   * Holds eight fields numbered 1 to 8. fromUser and content default to empty rather than null,
   * and sizing and writing call isEmpty and length on them, so both must stay non-null.
   */
  final class TraceItem extends MessageNano {
    public long seq;
    public long clientSeq;
    public String fromUser = "";
    public long timestamp;
    public int contentType;
    public byte[] content = WireFormatNano.EMPTY_BYTES;
    public int category;
    public boolean invisible;

    public TraceItem() {
      cachedSize = -1;
    }

    /**
     * Fields go out in field-number order. Zero numbers, false invisible and empty strings or
     * bytes are left out.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (seq != 0) {
        output.writeInt64(1, seq);
      }
      if (clientSeq != 0) {
        output.writeInt64(2, clientSeq);
      }
      if (!fromUser.isEmpty()) {
        output.writeString(3, fromUser);
      }
      if (timestamp != 0) {
        output.writeInt64(4, timestamp);
      }
      if (contentType != 0) {
        output.writeInt32(5, contentType);
      }
      if (content.length > 0) {
        output.writeBytes(6, content);
      }
      if (category != 0) {
        output.writeInt32(7, category);
      }
      if (invisible) {
        output.writeBool(8, invisible);
      }
      super.writeTo(output);
    }

    /**
     * Example: seq 5 and fromUser "ab" with all else at default gives 2 bytes for field 1 plus 4
     * for field 3 (tag, length and two characters), 6 in total.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (seq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, seq);
      }
      if (clientSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, clientSeq);
      }
      if (!fromUser.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(3, fromUser);
      }
      if (timestamp != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(4, timestamp);
      }
      if (contentType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, contentType);
      }
      if (content.length > 0) {
        size += CodedOutputByteBufferNano.computeBytesSize(6, content);
      }
      if (category != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, category);
      }
      if (invisible) {
        size += CodedOutputByteBufferNano.computeBoolSize(8, invisible);
      }
      return size;
    }

    @Override
    public TraceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Dispatches on the field number alone (tag >>> 3). Tag 26 is field 3 with wire type 2 and
        // is read into fromUser. Tag 0 shifts to 0 and ends the loop.
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            seq = input.readInt64();
            break;
          case 2:
            clientSeq = input.readInt64();
            break;
          case 3:
            fromUser = input.readString();
            break;
          case 4:
            timestamp = input.readInt64();
            break;
          case 5:
            contentType = input.readInt32();
            break;
          case 6:
            // readBytes replaces content with the newly read array rather than appending to it.
            content = input.readBytes();
            break;
          case 7:
            category = input.readInt32();
            break;
          case 8:
            invisible = input.readBool();
            break;
          // Unknown field numbers are skipped and the loop continues. An end-group tag stops the
          // merge at once.
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /**
   * Holds a string id as field 1 and an int32 type as field 2. targetId must stay non-null because
   * sizing and writing call isEmpty on it.
   */
  final class ChatTarget extends MessageNano {
    public String targetId = "";
    public int targetType;

    public ChatTarget() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!targetId.isEmpty()) {
        output.writeString(1, targetId);
      }
      if (targetType != 0) {
        output.writeInt32(2, targetType);
      }
      super.writeTo(output);
    }

    /**
     * Example: targetId "ab" with targetType 1 gives 4 + 2 = 6 bytes.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!targetId.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(1, targetId);
      }
      if (targetType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, targetType);
      }
      return size;
    }

    @Override
    public ChatTarget mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            targetId = input.readString();
            break;
          case 2:
            targetType = input.readInt32();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /**
   * Holds twelve fields. updateTime is a nested IntLongMessage (field 4), messages is a repeated
   * TraceItem (field 5), and the rest are scalars or a string. messages and draft start
   * non-empty-safe (empty array, empty string) and must stay non-null.
   */
  final class SessionInfo extends MessageNano {
    public int status;
    public int unreadCount;
    public long maxSeq;
    public IntLongMessage updateTime;
    public TraceItem[] messages = new TraceItem[0];
    public int category;
    public boolean mute;
    public int priority;
    public long targetReadSeqId;
    public int jumpCategory;
    public boolean markUnread;
    public String draft = "";

    public SessionInfo() {
      cachedSize = -1;
    }

    /**
     * Each element of messages is written as its own field 5 entry, with its own tag and length
     * prefix. An empty array writes nothing for field 5.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (status != 0) {
        output.writeInt32(1, status);
      }
      if (unreadCount != 0) {
        output.writeInt32(2, unreadCount);
      }
      if (maxSeq != 0) {
        output.writeInt64(3, maxSeq);
      }
      if (updateTime != null) {
        output.writeMessage(4, updateTime);
      }
      for (MessageNano m : messages) {
        output.writeMessage(5, m);
      }
      if (category != 0) {
        output.writeInt32(6, category);
      }
      if (mute) {
        output.writeBool(7, mute);
      }
      if (priority != 0) {
        output.writeInt32(8, priority);
      }
      if (targetReadSeqId != 0) {
        output.writeInt64(9, targetReadSeqId);
      }
      if (jumpCategory != 0) {
        output.writeInt32(10, jumpCategory);
      }
      if (markUnread) {
        output.writeBool(11, markUnread);
      }
      if (!draft.isEmpty()) {
        output.writeString(12, draft);
      }
      super.writeTo(output);
    }

    /**
     * Each nested message adds its tag, its length varint and its own size, matching the element
     * loop in writeTo.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (status != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, status);
      }
      if (unreadCount != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, unreadCount);
      }
      if (maxSeq != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, maxSeq);
      }
      if (updateTime != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, updateTime);
      }
      for (MessageNano m : messages) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, m);
      }
      if (category != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, category);
      }
      if (mute) {
        size += CodedOutputByteBufferNano.computeBoolSize(7, mute);
      }
      if (priority != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, priority);
      }
      if (targetReadSeqId != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(9, targetReadSeqId);
      }
      if (jumpCategory != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(10, jumpCategory);
      }
      if (markUnread) {
        size += CodedOutputByteBufferNano.computeBoolSize(11, markUnread);
      }
      if (!draft.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(12, draft);
      }
      return size;
    }

    /**
     * Merges into existing state. Scalars are overwritten, and later fields keep what is already
     * there except where a tag arrives again.
     */
    @Override
    public SessionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            status = input.readInt32();
            break;
          case 2:
            unreadCount = input.readInt32();
            break;
          case 3:
            maxSeq = input.readInt64();
            break;
          // Field 4 replaces updateTime with a freshly read instance instead of merging into the
          // old one.
          case 4:
            updateTime = new IntLongMessage();
            input.readMessage(updateTime);
            break;
          case 5:
            TraceItem messagesItem = new TraceItem();
            input.readMessage(messagesItem);
            // Each element grows the array by one copy, which keeps the elements in wire order.
            messages = java.util.Arrays.copyOf(messages, messages.length + 1);
            messages[messages.length - 1] = messagesItem;
            break;
          case 6:
            category = input.readInt32();
            break;
          case 7:
            mute = input.readBool();
            break;
          case 8:
            priority = input.readInt32();
            break;
          case 9:
            targetReadSeqId = input.readInt64();
            break;
          case 10:
            jumpCategory = input.readInt32();
            break;
          case 11:
            markUnread = input.readBool();
            break;
          case 12:
            draft = input.readString();
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /**
   * Wraps one ChatTarget as field 1, omitted when null. A 6-byte target sizes to 8 bytes: tag,
   * length and body.
   */
  final class SessionCreateRequest extends MessageNano {
    public ChatTarget target;

    public SessionCreateRequest() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (target != null) {
        output.writeMessage(1, target);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (target != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, target);
      }
      return size;
    }

    /**
     * A repeated field 1 replaces target with a new ChatTarget instead of merging into the old
     * one.
     */
    @Override
    public SessionCreateRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            target = new ChatTarget();
            input.readMessage(target);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /**
   * Wraps one SessionInfo as field 1, omitted when null. A later field 1 in the input replaces it.
   */
  final class SessionCreateResponse extends MessageNano {
    public SessionInfo session;

    public SessionCreateResponse() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (session != null) {
        output.writeMessage(1, session);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (session != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, session);
      }
      return size;
    }

    @Override
    public SessionCreateResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            session = new SessionInfo();
            input.readMessage(session);
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  /**
   * Holds only a repeated TraceItem as field 1. Writing, sizing and parsing all walk the array in
   * order.
   */
  final class TraceResult extends MessageNano {
    public TraceItem[] items = new TraceItem[0];

    public TraceResult() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      for (MessageNano m : items) {
        output.writeMessage(1, m);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MessageNano m : items) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, m);
      }
      return size;
    }

    @Override
    public TraceResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            TraceItem itemsItem = new TraceItem();
            input.readMessage(itemsItem);
            // Appends each item in wire order, so items read back in the order they were written.
            items = java.util.Arrays.copyOf(items, items.length + 1);
            items[items.length - 1] = itemsItem;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }
}
