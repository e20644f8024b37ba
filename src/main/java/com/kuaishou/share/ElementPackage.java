package com.kuaishou.share;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Share log proto: what was shared and how it ended.
 */
public final class ElementPackage implements Cloneable {
    public enum ResultStatus {
        UNKNOWN_STATUS, START, SUCCEED, FAILED, CANCEL
    }

    public String subBiz = "";
    public String shareContentId = "";
    public String shareContent = "";
    public ResultStatus shareResult = ResultStatus.UNKNOWN_STATUS;
    public String shareActionKey = "";
    public String shareMethod = "";
    public String shareId = "";
    public String shareMode = "";
    public String businessInfo = "";
    public String errorCode = "";
    public String errorMessage = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setSubBiz(String value) {
        this.subBiz = value;
    }

    public void setShareContentId(String value) {
        this.shareContentId = value;
    }

    public void setShareContent(String value) {
        this.shareContent = value;
    }

    public void setShareResult(ResultStatus value) {
        this.shareResult = value;
    }

    public void setShareActionKey(String value) {
        this.shareActionKey = value;
    }

    public void setShareMethod(String value) {
        this.shareMethod = value;
    }

    public void setShareId(String value) {
        this.shareId = value;
    }

    public void setShareMode(String value) {
        this.shareMode = value;
    }

    public void setBusinessInfo(String value) {
        this.businessInfo = value;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            ResultPackage.writeString(out, 1, subBiz);
            ResultPackage.writeString(out, 2, shareContentId);
            ResultPackage.writeString(out, 3, shareContent);
            if (shareResult != ResultStatus.UNKNOWN_STATUS) {
                out.writeEnum(4, shareResult.ordinal());
            }
            ResultPackage.writeString(out, 5, shareActionKey);
            ResultPackage.writeString(out, 6, shareMethod);
            ResultPackage.writeString(out, 7, shareId);
            ResultPackage.writeString(out, 8, shareMode);
            ResultPackage.writeString(out, 9, businessInfo);
            ResultPackage.writeString(out, 10, errorCode);
            ResultPackage.writeString(out, 11, errorMessage);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static final class Builder {
        public ElementPackage instance = new ElementPackage();
        public boolean built;

        // A message handed out by build() is copied before the builder changes it.
        public void copyOnWrite() {
            if (built) {
                try {
                    instance = (ElementPackage) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new IllegalStateException(e);
                }
                built = false;
            }
        }

        public ElementPackage build() {
            built = true;
            return instance;
        }
    }
}
