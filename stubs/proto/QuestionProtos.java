// Stands in for the Kwai IM SDK's customer-service question protos (nano): a question with options, and the picked question.
package proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QuestionProtos {
    private QuestionProtos() {
    }

    public static final class QuestionContent extends MessageNano {
        public static final class QuestionOptionContent extends MessageNano {
            public static final class OptionExtraContent extends MessageNano {
                public String first = "";
                public String second = "";
                public String third = "";

                public OptionExtraContent() {
                    cachedSize = -1;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if (first != null && !first.isEmpty()) {
                        output.writeString(1, first);
                    }
                    if (second != null && !second.isEmpty()) {
                        output.writeString(2, second);
                    }
                    if (third != null && !third.isEmpty()) {
                        output.writeString(3, third);
                    }
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (first != null && !first.isEmpty()) {
                        size += CodedOutputByteBufferNano.computeStringSize(1, first);
                    }
                    if (second != null && !second.isEmpty()) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, second);
                    }
                    if (third != null && !third.isEmpty()) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, third);
                    }
                    return size;
                }

                @Override
                public OptionExtraContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int wireTag = input.readTag();
                        switch (wireTag) {
                            case 0:
                                return this;
                            case 10: {
                                first = input.readString();
                                break;
                            }
                            case 18: {
                                second = input.readString();
                                break;
                            }
                            case 26: {
                                third = input.readString();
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

            public long optionId;
            public String optionText = "";
            public int optionIndex;
            public String optionTag = "";
            public OptionExtraContent optionExtra;
            public byte[] payload = WireFormatNano.EMPTY_BYTES;

            public QuestionOptionContent() {
                cachedSize = -1;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (optionId != 0) {
                    output.writeInt64(1, optionId);
                }
                if (optionText != null && !optionText.isEmpty()) {
                    output.writeString(2, optionText);
                }
                if (optionIndex != 0) {
                    output.writeInt32(3, optionIndex);
                }
                if (optionTag != null && !optionTag.isEmpty()) {
                    output.writeString(4, optionTag);
                }
                if (optionExtra != null) {
                    output.writeMessage(5, optionExtra);
                }
                if (payload != null && payload.length > 0) {
                    output.writeBytes(6, payload);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (optionId != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, optionId);
                }
                if (optionText != null && !optionText.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, optionText);
                }
                if (optionIndex != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, optionIndex);
                }
                if (optionTag != null && !optionTag.isEmpty()) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, optionTag);
                }
                if (optionExtra != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, optionExtra);
                }
                if (payload != null && payload.length > 0) {
                    size += CodedOutputByteBufferNano.computeBytesSize(6, payload);
                }
                return size;
            }

            @Override
            public QuestionOptionContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int wireTag = input.readTag();
                    switch (wireTag) {
                        case 0:
                            return this;
                        case 8: {
                            optionId = input.readInt64();
                            break;
                        }
                        case 18: {
                            optionText = input.readString();
                            break;
                        }
                        case 24: {
                            optionIndex = input.readInt32();
                            break;
                        }
                        case 34: {
                            optionTag = input.readString();
                            break;
                        }
                        case 42: {
                            if (optionExtra == null) {
                                optionExtra = new OptionExtraContent();
                            }
                            input.readMessage(optionExtra);
                            break;
                        }
                        case 50: {
                            payload = input.readBytes();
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

        public String title = "";
        public QuestionOptionContent[] options = new QuestionOptionContent[0];
        public byte[] bizContent = WireFormatNano.EMPTY_BYTES;

        public QuestionContent() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (title != null && !title.isEmpty()) {
                output.writeString(1, title);
            }
            if (options != null) {
                for (QuestionOptionContent element : options) {
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (bizContent != null && bizContent.length > 0) {
                output.writeBytes(3, bizContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (title != null && !title.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(1, title);
            }
            if (options != null) {
                for (QuestionOptionContent element : options) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (bizContent != null && bizContent.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, bizContent);
            }
            return size;
        }

        @Override
        public QuestionContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 10: {
                        title = input.readString();
                        break;
                    }
                    case 18: {
                        QuestionOptionContent element = new QuestionOptionContent();
                        input.readMessage(element);
                        options = options == null ? new QuestionOptionContent[] {element} : java.util.Arrays.copyOf(options, options.length + 1);
                        options[options.length - 1] = element;
                        break;
                    }
                    case 26: {
                        bizContent = input.readBytes();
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

    public static final class PickQuestionContent extends MessageNano {
        public long questionId;
        public String questionText = "";
        public byte[] bizContent = WireFormatNano.EMPTY_BYTES;

        public PickQuestionContent() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (questionId != 0) {
                output.writeInt64(1, questionId);
            }
            if (questionText != null && !questionText.isEmpty()) {
                output.writeString(2, questionText);
            }
            if (bizContent != null && bizContent.length > 0) {
                output.writeBytes(3, bizContent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (questionId != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, questionId);
            }
            if (questionText != null && !questionText.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, questionText);
            }
            if (bizContent != null && bizContent.length > 0) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, bizContent);
            }
            return size;
        }

        @Override
        public PickQuestionContent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        return this;
                    case 8: {
                        questionId = input.readInt64();
                        break;
                    }
                    case 18: {
                        questionText = input.readString();
                        break;
                    }
                    case 26: {
                        bizContent = input.readBytes();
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
}
