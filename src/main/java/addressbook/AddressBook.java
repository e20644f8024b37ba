package addressbook;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The uploaded address book: field 1 holds the repeated entries. */
public class AddressBook extends MessageNano {
    public ContactItem[] items = new ContactItem[0];

    public AddressBook() {
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null) {
            for (ContactItem item : this.items) {
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null) {
            for (ContactItem item : this.items) {
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
        }
        return size;
    }

    @Override
    public AddressBook mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int length = this.items == null ? 0 : this.items.length;
                ContactItem[] merged = new ContactItem[length + count];
                if (length != 0) {
                    System.arraycopy(this.items, 0, merged, 0, length);
                }
                for (int i = length; i < merged.length; i++) {
                    merged[i] = new ContactItem();
                    input.readMessage(merged[i]);
                    if (i < merged.length - 1) {
                        input.readTag();
                    }
                }
                this.items = merged;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
