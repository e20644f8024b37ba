// Stands in for the Kwai IM SDK's message content protos (nano): custom, emoticon, evaluation, file and audio messages.
package search.trace.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class MessageProto {
    private MessageProto() {
    }

    public static final class Custom extends MessageNano {
        public String payload = "";

        public Custom() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (payload != null && !payload.isEmpty()) {
                output.writeString(1, payload);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (payload != null && !payload.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, payload);
            }
            return size;
        }

        @Override
        public Custom mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 10: {
                        payload = input.readString();
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class Emoticon extends MessageNano {
        public static final class Image extends MessageNano {
            public String url = "";
            public int delay;

            public Image() {
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (url != null && !url.isEmpty()) {
                    output.writeString(1, url);
                }
                if (delay != 0) {
                    output.writeInt32(2, delay);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (url != null && !url.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, url);
                }
                if (delay != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, delay);
                }
                return size;
            }

            @Override
            public Image mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        case 0:
                            return this;
                        case 10: {
                            url = input.readString();
                            break;
                        }
                        case 16: {
                            delay = input.readInt32();
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                                return this;
                            }
                    }
                }
            }
        }

        public String id = "";
        public String url = "";
        public int width;
        public int height;
        public String thumbUrl = "";
        public String name = "";
        public int type;
        public Image[] frames = new Image[0];

        public Emoticon() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != null && !id.isEmpty()) {
                output.writeString(1, id);
            }
            if (url != null && !url.isEmpty()) {
                output.writeString(2, url);
            }
            if (width != 0) {
                output.writeInt32(3, width);
            }
            if (height != 0) {
                output.writeInt32(4, height);
            }
            if (thumbUrl != null && !thumbUrl.isEmpty()) {
                output.writeString(5, thumbUrl);
            }
            if (name != null && !name.isEmpty()) {
                output.writeString(6, name);
            }
            if (type != 0) {
                output.writeInt32(7, type);
            }
            if (frames != null) {
                for (Image element : frames) {
                    if (element != null) {
                        output.writeMessage(8, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != null && !id.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, id);
            }
            if (url != null && !url.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, url);
            }
            if (width != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, width);
            }
            if (height != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, height);
            }
            if (thumbUrl != null && !thumbUrl.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(5, thumbUrl);
            }
            if (name != null && !name.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(6, name);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, type);
            }
            if (frames != null) {
                for (Image element : frames) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(8, element);
                    }
                }
            }
            return size;
        }

        @Override
        public Emoticon mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 10: {
                        id = input.readString();
                        break;
                    }
                    case 18: {
                        url = input.readString();
                        break;
                    }
                    case 24: {
                        width = input.readInt32();
                        break;
                    }
                    case 32: {
                        height = input.readInt32();
                        break;
                    }
                    case 42: {
                        thumbUrl = input.readString();
                        break;
                    }
                    case 50: {
                        name = input.readString();
                        break;
                    }
                    case 56: {
                        type = input.readInt32();
                        break;
                    }
                    case 66: {
                        Image element = new Image();
                        input.readMessage(element);
                        frames = frames == null ? new Image[] {element} : java.util.Arrays.copyOf(frames, frames.length + 1);
                        frames[frames.length - 1] = element;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class Evaluation extends MessageNano {
        public static final class Option extends MessageNano {
            public int id;
            public String label = "";
            public String value = "";
            public int score;
            public String tag = "";
            public String extra = "";
            public OptionItem[] items = new OptionItem[0];
            public Hint hint;

            public Option() {
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (id != 0) {
                    output.writeInt32(1, id);
                }
                if (label != null && !label.isEmpty()) {
                    output.writeString(2, label);
                }
                if (value != null && !value.isEmpty()) {
                    output.writeString(3, value);
                }
                if (score != 0) {
                    output.writeInt32(4, score);
                }
                if (tag != null && !tag.isEmpty()) {
                    output.writeString(5, tag);
                }
                if (extra != null && !extra.isEmpty()) {
                    output.writeString(6, extra);
                }
                if (items != null) {
                    for (OptionItem element : items) {
                        if (element != null) {
                            output.writeMessage(7, element);
                        }
                    }
                }
                if (hint != null) {
                    output.writeMessage(8, hint);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (id != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, id);
                }
                if (label != null && !label.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, label);
                }
                if (value != null && !value.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, value);
                }
                if (score != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, score);
                }
                if (tag != null && !tag.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, tag);
                }
                if (extra != null && !extra.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, extra);
                }
                if (items != null) {
                    for (OptionItem element : items) {
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                        }
                    }
                }
                if (hint != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(8, hint);
                }
                return size;
            }

            @Override
            public Option mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        case 0:
                            return this;
                        case 8: {
                            id = input.readInt32();
                            break;
                        }
                        case 18: {
                            label = input.readString();
                            break;
                        }
                        case 26: {
                            value = input.readString();
                            break;
                        }
                        case 32: {
                            score = input.readInt32();
                            break;
                        }
                        case 42: {
                            tag = input.readString();
                            break;
                        }
                        case 50: {
                            extra = input.readString();
                            break;
                        }
                        case 58: {
                            OptionItem element = new OptionItem();
                            input.readMessage(element);
                            items = items == null ? new OptionItem[] {element} : java.util.Arrays.copyOf(items, items.length + 1);
                            items[items.length - 1] = element;
                            break;
                        }
                        case 66: {
                            if (hint == null) {
                                hint = new Hint();
                            }
                            input.readMessage(hint);
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                                return this;
                            }
                    }
                }
            }
        }

        public static final class OptionItem extends MessageNano {
            public String key = "";
            public String value = "";

            public OptionItem() {
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (key != null && !key.isEmpty()) {
                    output.writeString(1, key);
                }
                if (value != null && !value.isEmpty()) {
                    output.writeString(2, value);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (key != null && !key.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, key);
                }
                if (value != null && !value.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, value);
                }
                return size;
            }

            @Override
            public OptionItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        case 0:
                            return this;
                        case 10: {
                            key = input.readString();
                            break;
                        }
                        case 18: {
                            value = input.readString();
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                                return this;
                            }
                    }
                }
            }
        }

        public static final class Hint extends MessageNano {
            public String text = "";
            public String url = "";
            public int type;

            public Hint() {
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (text != null && !text.isEmpty()) {
                    output.writeString(1, text);
                }
                if (url != null && !url.isEmpty()) {
                    output.writeString(2, url);
                }
                if (type != 0) {
                    output.writeInt32(3, type);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (text != null && !text.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, text);
                }
                if (url != null && !url.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, url);
                }
                if (type != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, type);
                }
                return size;
            }

            @Override
            public Hint mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        case 0:
                            return this;
                        case 10: {
                            text = input.readString();
                            break;
                        }
                        case 18: {
                            url = input.readString();
                            break;
                        }
                        case 24: {
                            type = input.readInt32();
                            break;
                        }
                        default:
                            if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                                return this;
                            }
                    }
                }
            }
        }

        public long id;
        public String title = "";
        public Option[] options = new Option[0];

        public Evaluation() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id != 0) {
                output.writeInt64(1, id);
            }
            if (title != null && !title.isEmpty()) {
                output.writeString(2, title);
            }
            if (options != null) {
                for (Option element : options) {
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, id);
            }
            if (title != null && !title.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, title);
            }
            if (options != null) {
                for (Option element : options) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public Evaluation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 8: {
                        id = input.readInt64();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        Option element = new Option();
                        input.readMessage(element);
                        options = options == null ? new Option[] {element} : java.util.Arrays.copyOf(options, options.length + 1);
                        options[options.length - 1] = element;
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class File extends MessageNano {
        public String url = "";
        public String name = "";
        public long size;

        public File() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (url != null && !url.isEmpty()) {
                output.writeString(1, url);
            }
            if (name != null && !name.isEmpty()) {
                output.writeString(2, name);
            }
            if (size != 0) {
                output.writeInt64(3, size);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (url != null && !url.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, url);
            }
            if (name != null && !name.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (size != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, size);
            }
            return size;
        }

        @Override
        public File mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        name = input.readString();
                        break;
                    }
                    case 24: {
                        size = input.readInt64();
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class Audio extends MessageNano {
        public String url = "";
        public String type = "";
        public int duration;
        public long size;

        public Audio() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (url != null && !url.isEmpty()) {
                output.writeString(1, url);
            }
            if (type != null && !type.isEmpty()) {
                output.writeString(2, type);
            }
            if (duration != 0) {
                output.writeInt32(3, duration);
            }
            if (size != 0) {
                output.writeInt64(4, size);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (url != null && !url.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, url);
            }
            if (type != null && !type.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, type);
            }
            if (duration != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, duration);
            }
            if (size != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, size);
            }
            return size;
        }

        @Override
        public Audio mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 10: {
                        url = input.readString();
                        break;
                    }
                    case 18: {
                        type = input.readString();
                        break;
                    }
                    case 24: {
                        duration = input.readInt32();
                        break;
                    }
                    case 32: {
                        size = input.readInt64();
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, wireTag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class ReceiptTarget extends MessageNano {
        public String target = "";
        public int targetType;

        public ReceiptTarget() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.isEmpty()) {
                output.writeString(1, target);
            }
            if (targetType != 0) {
                output.writeInt32(2, targetType);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, target);
            }
            if (targetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetType);
            }
            return size;
        }

        @Override
        public ReceiptTarget mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        target = input.readString();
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

    public static final class ReceiptCountRequest extends MessageNano {
        public ReceiptTarget target;
        public long[] seqs = WireFormatNano.EMPTY_LONG_ARRAY;

        public ReceiptCountRequest() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (target != null) {
                output.writeMessage(1, target);
            }
            for (long v : seqs) {
                output.writeInt64(2, v);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (target != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, target);
            }
            for (long v : seqs) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, v);
            }
            return size;
        }

        @Override
        public ReceiptCountRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        target = new ReceiptTarget();
                        input.readMessage(target);
                        break;
                    case 2:
                        seqs = Arrays.copyOf(seqs, seqs.length + 1);
                        seqs[seqs.length - 1] = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class ReceiptCount extends MessageNano {
        public long seq;
        public int readCount;
        public int unreadCount;

        public ReceiptCount() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (seq != 0) {
                output.writeInt64(1, seq);
            }
            if (readCount != 0) {
                output.writeInt32(2, readCount);
            }
            if (unreadCount != 0) {
                output.writeInt32(3, unreadCount);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, seq);
            }
            if (readCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, readCount);
            }
            if (unreadCount != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, unreadCount);
            }
            return size;
        }

        @Override
        public ReceiptCount mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        seq = input.readInt64();
                        break;
                    case 2:
                        readCount = input.readInt32();
                        break;
                    case 3:
                        unreadCount = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class ReceiptCountResponse extends MessageNano {
        public ReceiptCount[] counts = new ReceiptCount[0];

        public ReceiptCountResponse() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (MessageNano m : counts) {
                output.writeMessage(1, m);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (MessageNano m : counts) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, m);
            }
            return size;
        }

        @Override
        public ReceiptCountResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        ReceiptCount countsItem = new ReceiptCount();
                        input.readMessage(countsItem);
                        counts = Arrays.copyOf(counts, counts.length + 1);
                        counts[counts.length - 1] = countsItem;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class DeleteMessagesRequest extends MessageNano {
        public String target = "";
        public int targetType;
        public long[] seqs = WireFormatNano.EMPTY_LONG_ARRAY;

        public DeleteMessagesRequest() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.isEmpty()) {
                output.writeString(1, target);
            }
            if (targetType != 0) {
                output.writeInt32(2, targetType);
            }
            for (long v : seqs) {
                output.writeInt64(3, v);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, target);
            }
            if (targetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetType);
            }
            for (long v : seqs) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, v);
            }
            return size;
        }

        @Override
        public DeleteMessagesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        target = input.readString();
                        break;
                    case 2:
                        targetType = input.readInt32();
                        break;
                    case 3:
                        seqs = Arrays.copyOf(seqs, seqs.length + 1);
                        seqs[seqs.length - 1] = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class FindMessagesRequest extends MessageNano {
        public String target = "";
        public long[] seqs = WireFormatNano.EMPTY_LONG_ARRAY;

        public FindMessagesRequest() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.isEmpty()) {
                output.writeString(1, target);
            }
            for (long v : seqs) {
                output.writeInt64(2, v);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, target);
            }
            for (long v : seqs) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, v);
            }
            return size;
        }

        @Override
        public FindMessagesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        target = input.readString();
                        break;
                    case 2:
                        seqs = Arrays.copyOf(seqs, seqs.length + 1);
                        seqs[seqs.length - 1] = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class Message extends MessageNano {
        public long seq;
        public long clientSeq;
        public String fromUser = "";
        public long timestamp;
        public int contentType;
        public byte[] content = WireFormatNano.EMPTY_BYTES;

        public Message() {
            cachedSize = -1;
        }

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
            super.writeTo(output);
        }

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
            return size;
        }

        @Override
        public Message mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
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
                        content = input.readBytes();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class FindMessagesResponse extends MessageNano {
        public Message[] messages = new Message[0];

        public FindMessagesResponse() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (MessageNano m : messages) {
                output.writeMessage(1, m);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (MessageNano m : messages) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, m);
            }
            return size;
        }

        @Override
        public FindMessagesResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        Message messagesItem = new Message();
                        input.readMessage(messagesItem);
                        messages = Arrays.copyOf(messages, messages.length + 1);
                        messages[messages.length - 1] = messagesItem;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class PullOldRequest extends MessageNano {
        public String target = "";
        public int targetType;
        public long minSeq;
        public long maxSeq;
        public int count;

        public PullOldRequest() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!target.isEmpty()) {
                output.writeString(1, target);
            }
            if (targetType != 0) {
                output.writeInt32(2, targetType);
            }
            if (minSeq != 0) {
                output.writeInt64(3, minSeq);
            }
            if (maxSeq != 0) {
                output.writeInt64(4, maxSeq);
            }
            if (count != 0) {
                output.writeInt32(5, count);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!target.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, target);
            }
            if (targetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, targetType);
            }
            if (minSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, minSeq);
            }
            if (maxSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, maxSeq);
            }
            if (count != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, count);
            }
            return size;
        }

        @Override
        public PullOldRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        target = input.readString();
                        break;
                    case 2:
                        targetType = input.readInt32();
                        break;
                    case 3:
                        minSeq = input.readInt64();
                        break;
                    case 4:
                        maxSeq = input.readInt64();
                        break;
                    case 5:
                        count = input.readInt32();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class PullOldResponse extends MessageNano {
        public Message[] messages = new Message[0];
        public long minSeq;

        public PullOldResponse() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (MessageNano m : messages) {
                output.writeMessage(1, m);
            }
            if (minSeq != 0) {
                output.writeInt64(2, minSeq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (MessageNano m : messages) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, m);
            }
            if (minSeq != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, minSeq);
            }
            return size;
        }

        @Override
        public PullOldResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        Message messagesItem = new Message();
                        input.readMessage(messagesItem);
                        messages = Arrays.copyOf(messages, messages.length + 1);
                        messages[messages.length - 1] = messagesItem;
                        break;
                    case 2:
                        minSeq = input.readInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    public static final class SendMessageResponse extends MessageNano {
        public Message message;

        public SendMessageResponse() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (message != null) {
                output.writeMessage(1, message);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (message != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, message);
            }
            return size;
        }

        @Override
        public SendMessageResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag >>> 3) {
                    case 0:
                        return this;
                    case 1:
                        message = new Message();
                        input.readMessage(message);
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
