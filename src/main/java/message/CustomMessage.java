/*
 * Carries a string payload in a serialized MessageProto.Custom. The payload constructor sets
 * message type 2, builds the proto and stores its bytes; handleContent fills mCustom from received
 * bytes. mCustomContent and mSubType are only stored and returned, never serialized here.
 */
package message;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.ImSdkInternal;
import com.kwai.imsdk.msg.ImMessage;

import search.trace.proto.MessageProto;

import model.MessageParams;

@Deprecated
public class CustomMessage extends ImMessage {
    public MessageProto.Custom mCustom;
    public Object mCustomContent;
    public int mSubType;

    @Deprecated
    public Object getCustomContent() {
        return this.mCustomContent;
    }

    @Override
    public String getName() {
        return "imsdk_custom_msg";
    }

    public String getPayload() {
        MessageProto.Custom extra = this.mCustom;
        // Returns an empty string, not null, when no content was built or parsed.
        return extra != null ? extra.payload : "";
    }

    @Deprecated
    public int getSubType() {
        return this.mSubType;
    }

    @Override
    public String getSummary() {
        return ImSdkInternal.getSummaryHelper(super.getSubBiz()).summarize(this);
    }

    @Override
    public void handleContent(byte[] content) {
        try {
            this.mCustom = MessageNano.mergeFrom(new MessageProto.Custom(), content);
        } catch (Exception e) {
            // On a parse error the stack trace is printed and mCustom keeps its previous value.
            e.printStackTrace();
        }
    }

    public void setCustomContent(Object customContent) {
        this.mCustomContent = customContent;
    }

    public void setSubType(int subType) {
        this.mSubType = subType;
    }

    public CustomMessage(int targetType, String target, String payload) {
        super(targetType, target);
        super.setMsgType(2);
        MessageProto.Custom extra = new MessageProto.Custom();
        this.mCustom = extra;
        extra.payload = payload;
        super.setContentBytes(MessageNano.toByteArray(extra));
    }

    public CustomMessage(MessageParams messageParams) {
        super(messageParams);
    }
}
