// Stands in for the Kwai switch-config SDK's protobuf message KswitchGroup: the switches of one delivery in four
// groups (app start, immediately, lazy load, login change), each a JSON text, as protobuf string fields 1 to 4.
package com.kwai.sdk.switchconfig.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class KswitchGroupProtos$KswitchGroup {
    private final String appStart;
    private final String immediately;
    private final String lazyLoad;
    private final String loginChange;

    KswitchGroupProtos$KswitchGroup(String appStart, String immediately, String lazyLoad, String loginChange) {
        this.appStart = appStart;
        this.immediately = immediately;
        this.lazyLoad = lazyLoad;
        this.loginChange = loginChange;
    }

    public static KswitchGroupProtos$KswitchGroup parseFrom(byte[] data) throws IOException {
        Builder builder = newBuilder();
        CodedInputStream in = CodedInputStream.newInstance(data);
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (tag >>> 3) {
                case 1: builder.setAppStart(in.readString()); break;
                case 2: builder.setImmediately(in.readString()); break;
                case 3: builder.setLazyLoad(in.readString()); break;
                case 4: builder.setLoginChange(in.readString()); break;
                default: in.skipField(tag); break;
            }
        }
        return builder.build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppStart() {
        return appStart;
    }

    public String getImmediately() {
        return immediately;
    }

    public String getLazyLoad() {
        return lazyLoad;
    }

    public String getLoginChange() {
        return loginChange;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            String[] fields = {appStart, immediately, lazyLoad, loginChange};
            for (int i = 0; i < fields.length; i++) {
                if (!fields[i].isEmpty()) {
                    out.writeString(i + 1, fields[i]);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static final class Builder {
        private String appStart = "";
        private String immediately = "";
        private String lazyLoad = "";
        private String loginChange = "";

        public Builder setAppStart(String value) {
            appStart = value;
            return this;
        }

        public Builder setImmediately(String value) {
            immediately = value;
            return this;
        }

        public Builder setLazyLoad(String value) {
            lazyLoad = value;
            return this;
        }

        public Builder setLoginChange(String value) {
            loginChange = value;
            return this;
        }

        public KswitchGroupProtos$KswitchGroup build() {
            return new KswitchGroupProtos$KswitchGroup(appStart, immediately, lazyLoad, loginChange);
        }
    }
}
