package com.kuaishou.share;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Share log proto: one share result with its element and SDK packages.
 */
public final class ResultPackage implements Cloneable {
    public String userId = "";
    public String sessionId = "";
    public String clientTimeStamp = "";
    public String appInfo = "";
    public ElementPackage shareElementPackage;
    public SDKConfigPackage shareSDKConfigPackage;

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public void setClientTimeStamp(String value) {
        this.clientTimeStamp = value;
    }

    public void setAppInfo(String value) {
        this.appInfo = value;
    }

    public void setShareElementPackage(ElementPackage.Builder builder) {
        this.shareElementPackage = builder.build();
    }

    public void setShareSDKConfigPackage(SDKConfigPackage.Builder builder) {
        this.shareSDKConfigPackage = builder.build();
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            writeString(out, 1, userId);
            writeString(out, 2, sessionId);
            writeString(out, 3, clientTimeStamp);
            writeString(out, 4, appInfo);
            if (shareElementPackage != null) {
                out.writeByteArray(5, shareElementPackage.toByteArray());
            }
            if (shareSDKConfigPackage != null) {
                out.writeByteArray(6, shareSDKConfigPackage.toByteArray());
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // proto3: empty strings are left out.
    static void writeString(CodedOutputStream out, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            out.writeString(field, value);
        }
    }

    public static final class Builder {
        public ResultPackage instance = new ResultPackage();
        public boolean built;

        public void copyOnWrite() {
            if (built) {
                try {
                    instance = (ResultPackage) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new IllegalStateException(e);
                }
                built = false;
            }
        }

        public ResultPackage build() {
            built = true;
            return instance;
        }
    }
}
