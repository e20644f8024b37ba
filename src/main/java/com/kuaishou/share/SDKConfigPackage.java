package com.kuaishou.share;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Share log proto: the share library and the client that reported.
 */
public final class SDKConfigPackage implements Cloneable {
    public String kpf = "";
    public String kpn = "";
    public String deviceId = "";
    public String globalId = "";
    public String sdkVersion = "";
    public String appVersion = "";

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setKpf(String value) {
        this.kpf = value;
    }

    public void setKpn(String value) {
        this.kpn = value;
    }

    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    public void setGlobalId(String value) {
        this.globalId = value;
    }

    public void setSdkVersion(String value) {
        this.sdkVersion = value;
    }

    public void setAppVersion(String value) {
        this.appVersion = value;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            ResultPackage.writeString(out, 1, kpf);
            ResultPackage.writeString(out, 2, kpn);
            ResultPackage.writeString(out, 3, deviceId);
            ResultPackage.writeString(out, 4, globalId);
            ResultPackage.writeString(out, 5, sdkVersion);
            ResultPackage.writeString(out, 6, appVersion);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static final class Builder {
        public SDKConfigPackage instance = new SDKConfigPackage();
        public boolean built;

        public void copyOnWrite() {
            if (built) {
                try {
                    instance = (SDKConfigPackage) instance.clone();
                } catch (CloneNotSupportedException e) {
                    throw new IllegalStateException(e);
                }
                built = false;
            }
        }

        public SDKConfigPackage build() {
            built = true;
            return instance;
        }
    }
}
