/*
 * Protocol Buffers nano message classes for three shapes: a key/value pair; an item with an
 * optional KeyValue header and repeated SharedMessages.Item children; and a list of such items
 * plus extra items. computeSerializedSize and writeTo skip the same things: empty strings, null
 * sub-messages and null array elements. This keeps the computed size equal to the bytes written.
 * mergeFrom reads tags until the end of input, appends to repeated fields and merges into an
 * existing header rather than replacing it.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import app.proto.SharedMessages;

public interface ClientMessages {

  public static final class KeyValue extends MessageNano {
    public static volatile KeyValue[] _emptyArray;
    public String key;
    public String value;

    public KeyValue() {
      key = "";
      value = "";
      // -1 marks the serialized size as not yet computed.
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Empty strings are omitted as the default value; a missing field reads back as empty.
      if (!this.key.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }
      if (!this.value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // readTag returns 0 at the end of input, which ends the merge.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tag 18 is field 2 built the same way.
          case 10:
            this.key = input.readString();
            break;
          case 18:
            this.value = input.readString();
            break;
          default:
            // Unknown fields are skipped; a false result, as for an end-group tag, stops parsing.
            if (WireFormatNano.parseUnknownField(input, tag)) {
              break;
            } else {
              return this;
            }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!this.key.equals("")) {
        output.writeString(1, this.key);
      }
      if (!this.value.equals("")) {
        output.writeString(2, this.value);
      }
      super.writeTo(output);
    }
  }

  public static final class NestedItem extends MessageNano {
    /**
     * Filled lazily by the ItemList constructor under InternalNano.LAZY_INIT_LOCK; volatile so the
     * unlocked first check sees a completed array.
     */
    public static volatile NestedItem[] _emptyArray;
    public KeyValue header;
    public SharedMessages.Item[] children;

    public NestedItem() {
      header = null;
      // children starts as the shared empty array from SharedMessages.Item. The null checks below
      // still tolerate null if it is set to null later.
      children = SharedMessages.Item.emptyArray();
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.header != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
      }
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          SharedMessages.Item element = this.children[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 10: {
          // An existing header is reused, so a second field-1 occurrence merges into it instead of
          // replacing it.
          if (this.header == null) {
            this.header = new KeyValue();
          }
          // readMessage reads a length-prefixed sub-message into the header.
          input.readMessage(this.header);
          break;
        }
        case 18: {
          // Counts this and the following consecutive tag-18 entries, then rewinds, so the whole
          // run is read with one allocation.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = this.children == null ? 0 : this.children.length;
          // Example: 2 existing children and a run of 3 give an array of 5, and slots 2 to 4 are
          // filled in order.
          SharedMessages.Item[] newArray = new SharedMessages.Item[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.children, 0, newArray, 0, i);
          }
          // Each readTag consumes the tag of the next element in the run. The last element is read
          // without one, so the outer loop reads the following tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SharedMessages.Item();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new SharedMessages.Item();
          input.readMessage(newArray[i]);
          this.children = newArray;
          break;
        }
        default:
          if (WireFormatNano.parseUnknownField(input, tag)) {
            break;
          } else {
            return this;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.header != null) {
        output.writeMessage(1, this.header);
      }
      // Each non-null child is written as its own field-2 entry; an empty array writes nothing.
      if (this.children != null && this.children.length > 0) {
        for (int i = 0; i < this.children.length; i++) {
          SharedMessages.Item element = this.children[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }
  }

  public static final class ItemList extends MessageNano {
    public static volatile ItemList[] _emptyArray;
    public NestedItem[] items;
    public SharedMessages.Item[] extras;

    /**
     * Double-checked locking: the volatile read skips the lock after first use, and the second
     * check inside stops two threads from both creating the array.
     */
    public ItemList() {
      // lazily create the shared empty array of nested items
      if (NestedItem._emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (NestedItem._emptyArray == null) {
            NestedItem._emptyArray = new NestedItem[0];
          }
        }
      }
      // items starts as that shared array and extras as SharedMessages.Item's empty array.
      // mergeFrom replaces these arrays rather than writing into them.
      items = NestedItem._emptyArray;
      extras = SharedMessages.Item.emptyArray();
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          NestedItem element = this.items[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      if (this.extras != null && this.extras.length > 0) {
        for (int i = 0; i < this.extras.length; i++) {
          SharedMessages.Item element = this.extras[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            // Uses the same append scheme as NestedItem.children: count the run of tag 10,
            // allocate a larger array, copy, then read.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = this.items == null ? 0 : this.items.length;
            NestedItem[] newArray = new NestedItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new NestedItem();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new NestedItem();
            input.readMessage(newArray[i]);
            this.items = newArray;
            break;
          }
          case 18: {
            // Tag 18 here fills extras, field 2; the scheme matches field 1 above.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.extras == null ? 0 : this.extras.length;
            SharedMessages.Item[] newArray = new SharedMessages.Item[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.extras, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SharedMessages.Item();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new SharedMessages.Item();
            input.readMessage(newArray[i]);
            this.extras = newArray;
            break;
          }
          default:
            if (WireFormatNano.parseUnknownField(input, tag)) {
              break;
            } else {
              return this;
            }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Items are written in array order under field 1, then extras under field 2, matching
      // computeSerializedSize.
      if (this.items != null && this.items.length > 0) {
        for (int i = 0; i < this.items.length; i++) {
          NestedItem element = this.items[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (this.extras != null && this.extras.length > 0) {
        for (int i = 0; i < this.extras.length; i++) {
          SharedMessages.Item element = this.extras[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }
  }
}
