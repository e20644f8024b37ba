package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import search.trace.proto.TraceProto;

/**
 * Requests and responses of the IM group commands. As in TraceProto, a field holding its default
 * value is not written.
 */
public interface GroupProto {

  final class GroupMember extends MessageNano {
    public static volatile GroupMember[] instances = null;

    public static GroupMember[] emptyArray() {
      if (instances == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (instances == null) {
            instances = new GroupMember[0];
          }
        }
      }
      return instances;
    }

    public TraceProto.IntLongMessage user = null;

    public GroupMember() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (user != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, user);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (user != null) {
        output.writeMessage(1, user);
      }
      super.writeTo(output);
    }

    @Override
    public GroupMember mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (user == null) {
              user = new TraceProto.IntLongMessage();
            }
            input.readMessage(user);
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

  final class GroupSettingInfo extends MessageNano {
    public boolean display = false;
    public GroupMember[] members = GroupMember.emptyArray();

    public GroupSettingInfo() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (display) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, display);
      }
      if (members != null) {
        for (GroupMember element : members) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (display) {
        output.writeBool(1, display);
      }
      if (members != null) {
        for (GroupMember element : members) {
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public GroupSettingInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            display = input.readBool();
            break;
          case 18:
            {
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
              int start = members == null ? 0 : members.length;
              GroupMember[] merged = new GroupMember[start + length];
              if (start != 0) {
                System.arraycopy(members, 0, merged, 0, start);
              }
              for (int i = start; i < merged.length; i++) {
                merged[i] = new GroupMember();
                input.readMessage(merged[i]);
                if (i < merged.length - 1) {
                  input.readTag();
                }
              }
              members = merged;
            }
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

  final class GroupSettingRequest extends MessageNano {
    public String groupId = "";
    public int settingType = 0;
    public GroupSettingInfo setting = null;

    public GroupSettingRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (settingType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, settingType);
      }
      if (setting != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, setting);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (settingType != 0) {
        output.writeInt32(2, settingType);
      }
      if (setting != null) {
        output.writeMessage(3, setting);
      }
      super.writeTo(output);
    }

    @Override
    public GroupSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 16:
            settingType = input.readInt32();
            break;
          case 26:
            if (setting == null) {
              setting = new GroupSettingInfo();
            }
            input.readMessage(setting);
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

  final class UserGroupListRequest extends MessageNano {
    public TraceProto.LongValueMessage offset = null;

    public UserGroupListRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (offset != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, offset);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (offset != null) {
        output.writeMessage(1, offset);
      }
      super.writeTo(output);
    }

    @Override
    public UserGroupListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            if (offset == null) {
              offset = new TraceProto.LongValueMessage();
            }
            input.readMessage(offset);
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

  final class UserGroupListResponse extends MessageNano {

    public UserGroupListResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      return super.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      super.writeTo(output);
    }

    @Override
    public UserGroupListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  final class MemberListGetRequest extends MessageNano {
    public String groupId = "";
    public TraceProto.LongValueMessage offset = null;

    public MemberListGetRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (offset != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, offset);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (offset != null) {
        output.writeMessage(2, offset);
      }
      super.writeTo(output);
    }

    @Override
    public MemberListGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 18:
            if (offset == null) {
              offset = new TraceProto.LongValueMessage();
            }
            input.readMessage(offset);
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

  final class MemberListGetResponse extends MessageNano {
    public TraceProto.LongValueMessage offset;
    public boolean replaceLocalData;
    public GroupMember[] members = new GroupMember[0];

    public MemberListGetResponse() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (offset != null) {
        output.writeMessage(1, offset);
      }
      if (replaceLocalData) {
        output.writeBool(2, replaceLocalData);
      }
      for (MessageNano m : members) {
        output.writeMessage(3, m);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (offset != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, offset);
      }
      if (replaceLocalData) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, replaceLocalData);
      }
      for (MessageNano m : members) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, m);
      }
      return size;
    }

    @Override
    public MemberListGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            offset = new TraceProto.LongValueMessage();
            input.readMessage(offset);
            break;
          case 2:
            replaceLocalData = input.readBool();
            break;
          case 3:
            GroupMember membersItem = new GroupMember();
            input.readMessage(membersItem);
            members = java.util.Arrays.copyOf(members, members.length + 1);
            members[members.length - 1] = membersItem;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  final class UserGroupGetRequest extends MessageNano {
    public String[] groupIds = WireFormatNano.EMPTY_STRING_ARRAY;

    public UserGroupGetRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (groupIds != null) {
        for (String element : groupIds) {
          if (element != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (groupIds != null) {
        for (String element : groupIds) {
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    public UserGroupGetRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            {
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
              int start = groupIds == null ? 0 : groupIds.length;
              String[] merged = new String[start + length];
              if (start != 0) {
                System.arraycopy(groupIds, 0, merged, 0, start);
              }
              for (int i = start; i < merged.length; i++) {
                merged[i] = input.readString();
                if (i < merged.length - 1) {
                  input.readTag();
                }
              }
              groupIds = merged;
            }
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

  final class SeqInfo extends MessageNano {
    public long sequence = 0L;

    public SeqInfo() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (sequence != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(1, sequence);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (sequence != 0L) {
        output.writeInt64(1, sequence);
      }
      super.writeTo(output);
    }

    @Override
    public SeqInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            sequence = input.readInt64();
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

  final class GroupInfoResponse extends MessageNano {
    public String groupId = "";
    public SeqInfo seqInfo = null;

    public GroupInfoResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (seqInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, seqInfo);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (seqInfo != null) {
        output.writeMessage(2, seqInfo);
      }
      super.writeTo(output);
    }

    @Override
    public GroupInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 18:
            if (seqInfo == null) {
              seqInfo = new SeqInfo();
            }
            input.readMessage(seqInfo);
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

  final class GroupSettingBody extends MessageNano {
    public String value = "";

    public GroupSettingBody() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, value);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!value.equals("")) {
        output.writeString(1, value);
      }
      super.writeTo(output);
    }

    @Override
    public GroupSettingBody mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            value = input.readString();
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

  final class SettingRequest extends MessageNano {
    public String groupId = "";
    public int type = 0;
    public GroupSettingBody body = null;

    public SettingRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, body);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (body != null) {
        output.writeMessage(3, body);
      }
      super.writeTo(output);
    }

    @Override
    public SettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 16:
            type = input.readInt32();
            break;
          case 26:
            if (body == null) {
              body = new GroupSettingBody();
            }
            input.readMessage(body);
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

  final class SettingResponse extends MessageNano {

    public SettingResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      return super.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      super.writeTo(output);
    }

    @Override
    public SettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  final class CountResponse extends MessageNano {
    public int count = 0;

    public CountResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (count != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, count);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (count != 0) {
        output.writeInt32(1, count);
      }
      super.writeTo(output);
    }

    @Override
    public CountResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 8:
            count = input.readInt32();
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

  final class JoinRequestAckRequest extends MessageNano {
    public String groupId = "";
    public int memberType = 0;
    public long sequence = 0L;
    public String message = "";
    public boolean needVerify = false;

    public JoinRequestAckRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (memberType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, memberType);
      }
      if (sequence != 0L) {
        size += CodedOutputByteBufferNano.computeInt64Size(3, sequence);
      }
      if (!message.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(4, message);
      }
      if (needVerify) {
        size += CodedOutputByteBufferNano.computeBoolSize(5, needVerify);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (memberType != 0) {
        output.writeInt32(2, memberType);
      }
      if (sequence != 0L) {
        output.writeInt64(3, sequence);
      }
      if (!message.equals("")) {
        output.writeString(4, message);
      }
      if (needVerify) {
        output.writeBool(5, needVerify);
      }
      super.writeTo(output);
    }

    @Override
    public JoinRequestAckRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 16:
            memberType = input.readInt32();
            break;
          case 24:
            sequence = input.readInt64();
            break;
          case 34:
            message = input.readString();
            break;
          case 40:
            needVerify = input.readBool();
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

  final class JoinRequestAckResponse extends MessageNano {

    public JoinRequestAckResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      return super.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      super.writeTo(output);
    }

    @Override
    public JoinRequestAckResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  final class MemberSettingBody extends MessageNano {
    public String nickname = "";

    public MemberSettingBody() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!nickname.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, nickname);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!nickname.equals("")) {
        output.writeString(1, nickname);
      }
      super.writeTo(output);
    }

    @Override
    public MemberSettingBody mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            nickname = input.readString();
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

  final class MemberSettingRequest extends MessageNano {
    public String groupId = "";
    public int type = 0;
    public MemberSettingBody body = null;

    public MemberSettingRequest() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (!groupId.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, groupId);
      }
      if (type != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, type);
      }
      if (body != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, body);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (!groupId.equals("")) {
        output.writeString(1, groupId);
      }
      if (type != 0) {
        output.writeInt32(2, type);
      }
      if (body != null) {
        output.writeMessage(3, body);
      }
      super.writeTo(output);
    }

    @Override
    public MemberSettingRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10:
            groupId = input.readString();
            break;
          case 16:
            type = input.readInt32();
            break;
          case 26:
            if (body == null) {
              body = new MemberSettingBody();
            }
            input.readMessage(body);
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

  final class MemberSettingResponse extends MessageNano {

    public MemberSettingResponse() {
      cachedSize = -1;
    }

    @Override
    public int computeSerializedSize() {
      return super.computeSerializedSize();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      super.writeTo(output);
    }

    @Override
    public MemberSettingResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
  }

  final class UserGroupGetResponse extends MessageNano {
    public GroupInfoResponse[] groupList = new GroupInfoResponse[0];

    public UserGroupGetResponse() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      for (MessageNano m : groupList) {
        output.writeMessage(1, m);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MessageNano m : groupList) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, m);
      }
      return size;
    }

    @Override
    public UserGroupGetResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            GroupInfoResponse groupListItem = new GroupInfoResponse();
            input.readMessage(groupListItem);
            groupList = java.util.Arrays.copyOf(groupList, groupList.length + 1);
            groupList[groupList.length - 1] = groupListItem;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  final class SnapshotResponse extends MessageNano {
    public GroupInfoResponse[] groups = new GroupInfoResponse[0];

    public SnapshotResponse() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      for (MessageNano m : groups) {
        output.writeMessage(1, m);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (MessageNano m : groups) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, m);
      }
      return size;
    }

    @Override
    public SnapshotResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            GroupInfoResponse groupsItem = new GroupInfoResponse();
            input.readMessage(groupsItem);
            groups = java.util.Arrays.copyOf(groups, groups.length + 1);
            groups[groups.length - 1] = groupsItem;
            break;
          default:
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }
  }

  final class CreateGroupRequest extends MessageNano {
    public String[] members = WireFormatNano.EMPTY_STRING_ARRAY;
    public String groupName = "";
    public String description = "";
    public String thumbUrl = "";
    public String category = "";
    public int categoryId;
    public String owner = "";
    public String[] approvers = WireFormatNano.EMPTY_STRING_ARRAY;

    public CreateGroupRequest() {
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      for (String v : members) {
        output.writeString(1, v);
      }
      if (!groupName.isEmpty()) {
        output.writeString(2, groupName);
      }
      if (!description.isEmpty()) {
        output.writeString(3, description);
      }
      if (!thumbUrl.isEmpty()) {
        output.writeString(4, thumbUrl);
      }
      if (!category.isEmpty()) {
        output.writeString(5, category);
      }
      if (categoryId != 0) {
        output.writeInt32(6, categoryId);
      }
      if (!owner.isEmpty()) {
        output.writeString(7, owner);
      }
      for (String v : approvers) {
        output.writeString(8, v);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      for (String v : members) {
        size += CodedOutputByteBufferNano.computeStringSize(1, v);
      }
      if (!groupName.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(2, groupName);
      }
      if (!description.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(3, description);
      }
      if (!thumbUrl.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(4, thumbUrl);
      }
      if (!category.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(5, category);
      }
      if (categoryId != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, categoryId);
      }
      if (!owner.isEmpty()) {
        size += CodedOutputByteBufferNano.computeStringSize(7, owner);
      }
      for (String v : approvers) {
        size += CodedOutputByteBufferNano.computeStringSize(8, v);
      }
      return size;
    }

    @Override
    public CreateGroupRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag >>> 3) {
          case 0:
            return this;
          case 1:
            members = java.util.Arrays.copyOf(members, members.length + 1);
            members[members.length - 1] = input.readString();
            break;
          case 2:
            groupName = input.readString();
            break;
          case 3:
            description = input.readString();
            break;
          case 4:
            thumbUrl = input.readString();
            break;
          case 5:
            category = input.readString();
            break;
          case 6:
            categoryId = input.readInt32();
            break;
          case 7:
            owner = input.readString();
            break;
          case 8:
            approvers = java.util.Arrays.copyOf(approvers, approvers.length + 1);
            approvers[approvers.length - 1] = input.readString();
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
