package com.kuaishou.proto.ds.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Client log of one share: what was shared (photo, author, kind) from where and by which sub-business.
 */
public final class DSUserShareClientLog extends MessageNano {
    public int shareType;
    public int shareContent;
    public int shareSource;
    public String photoId;
    public String authorId;
    public String expTag;
    public String kpn;
    public String subBiz;
    public String extraInfo;
    public String shareId;
    public int shareMode;
    // Filled by ShareLogBuilder; their wire numbers are not known, so writeTo/mergeFrom leave them out.
    public String userId;
    public String url;
    public String messageToUser;
    public String messageToGroup;
    public String failureReason;
    public String urlPage;
    public String referUrlPage;
    public String entryPageSource;
    public String shareResourceType;
    public String shareObjectId;
    public String platformDesc;
    public int sharePlatform;
    public int shareStatus;
    public long timestamp;
    public com.kuaishou.protobuf.log.nano.ClientBase.LocationPackage locationPackage;
    public com.kuaishou.protobuf.log.nano.ClientBase.NetworkPackage networkPackage;

    public DSUserShareClientLog() {
        clear();
    }

    public DSUserShareClientLog clear() {
        this.shareType = 0;
        this.shareContent = 0;
        this.shareSource = 0;
        this.photoId = "";
        this.authorId = "";
        this.expTag = "";
        this.kpn = "";
        this.subBiz = "";
        this.extraInfo = "";
        this.shareId = "";
        this.shareMode = 0;
        this.userId = "";
        this.url = "";
        this.messageToUser = "";
        this.messageToGroup = "";
        this.failureReason = "";
        this.urlPage = "";
        this.referUrlPage = "";
        this.entryPageSource = "";
        this.shareResourceType = "";
        this.shareObjectId = "";
        this.platformDesc = "";
        this.sharePlatform = 0;
        this.shareStatus = 0;
        this.timestamp = 0L;
        this.locationPackage = null;
        this.networkPackage = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.shareType != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.shareType);
        }
        if (this.shareContent != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.shareContent);
        }
        if (this.shareSource != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.shareSource);
        }
        String[] texts = {photoId, authorId, expTag, kpn, subBiz, extraInfo};
        for (int i = 0; i < texts.length; i++) {
            if (!texts[i].isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(4 + i, texts[i]);
            }
        }
        if (!this.shareId.isEmpty()) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.shareId);
        }
        if (this.shareMode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(11, this.shareMode);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.shareType != 0) {
            output.writeInt32(1, this.shareType);
        }
        if (this.shareContent != 0) {
            output.writeInt32(2, this.shareContent);
        }
        if (this.shareSource != 0) {
            output.writeInt32(3, this.shareSource);
        }
        String[] texts = {photoId, authorId, expTag, kpn, subBiz, extraInfo};
        for (int i = 0; i < texts.length; i++) {
            if (!texts[i].isEmpty()) {
                output.writeString(4 + i, texts[i]);
            }
        }
        if (!this.shareId.isEmpty()) {
            output.writeString(10, this.shareId);
        }
        if (this.shareMode != 0) {
            output.writeInt32(11, this.shareMode);
        }
        super.writeTo(output);
    }

    @Override
    public DSUserShareClientLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.shareType = input.readInt32();
                    break;
                case 16:
                    this.shareContent = input.readInt32();
                    break;
                case 24:
                    this.shareSource = input.readInt32();
                    break;
                case 34:
                    this.photoId = input.readString();
                    break;
                case 42:
                    this.authorId = input.readString();
                    break;
                case 50:
                    this.expTag = input.readString();
                    break;
                case 58:
                    this.kpn = input.readString();
                    break;
                case 66:
                    this.subBiz = input.readString();
                    break;
                case 74:
                    this.extraInfo = input.readString();
                    break;
                case 82:
                    this.shareId = input.readString();
                    break;
                case 88:
                    this.shareMode = input.readInt32();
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
