package app.renbetor;

import com.google.gson.JsonObject;

/**
 * The parameters every custom event carries: which SDK and sub-business sent it, its container,
 * whether it is encrypted or sent at once, and the share of events that are kept.
 */
public class CommonParams2 {
    public final String sdkName;
    public final String subBiz;
    public final String serviceName;
    public final String container;
    public final String h5ExtraAttr;
    public final JsonObject feedLogCtx;
    public final boolean needEncrypt;
    public final boolean realtime;
    public final float sampleRatio;

    CommonParams2(CommonParamsBuilder builder) {
        this.sdkName = builder.sdkName;
        this.subBiz = builder.subBiz;
        this.serviceName = builder.serviceName;
        this.container = builder.container;
        this.h5ExtraAttr = builder.h5ExtraAttr;
        this.feedLogCtx = builder.feedLogCtx;
        this.needEncrypt = builder.needEncrypt;
        this.realtime = builder.realtime;
        this.sampleRatio = builder.sampleRatio;
    }

    protected CommonParams2() {
        this(builder());
    }

    public String sdkName() {
        return sdkName;
    }

    public String subBiz() {
        return subBiz;
    }

    public String platform() {
        return container;
    }

    public String label() {
        return serviceName;
    }

    public JsonObject extraJson() {
        return feedLogCtx;
    }

    public boolean isHighPriority() {
        return realtime;
    }

    public float sampleRatio() {
        return sampleRatio;
    }

    public CommonParamsBuilder paramsBuilder() {
        return builder().setSdkName(sdkName).setSubBiz(subBiz).setServiceName(serviceName).setContainer(container)
            .setH5ExtraAttr(h5ExtraAttr).setFeedLogCtx(feedLogCtx).setNeedEncrypt(needEncrypt).setRealtime(realtime)
            .setSampleRatio(sampleRatio);
    }

    public static CommonParamsBuilder builder() {
        return new CommonParamsBuilder();
    }

    public static CommonParamsBuilder newBuilder() {
        return builder();
    }

    public String getSubBiz() {
        return subBiz;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getContainer() {
        return container;
    }

    public String getH5ExtraAttr() {
        return h5ExtraAttr;
    }

    public JsonObject getFeedLogCtx() {
        return feedLogCtx;
    }

    public boolean isNeedEncrypt() {
        return needEncrypt;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public float getSampleRatio() {
        return sampleRatio;
    }

    @Override
    public String toString() {
        return "CommonParams{sdkName=" + sdkName + ", subBiz=" + subBiz + ", serviceName=" + serviceName
            + ", container=" + container + ", needEncrypt=" + needEncrypt + ", realtime=" + realtime
            + ", sampleRatio=" + sampleRatio + "}";
    }

    public static final class CommonParamsBuilder {
        String sdkName = "";
        String subBiz = "";
        String serviceName = "";
        String container = "NATIVE";
        String h5ExtraAttr = "";
        JsonObject feedLogCtx;
        boolean needEncrypt;
        boolean realtime;
        float sampleRatio = 1.0f;

        public CommonParamsBuilder setSdkName(String sdkName) {
            this.sdkName = sdkName;
            return this;
        }

        public CommonParamsBuilder sdkName(String sdkName) {
            return setSdkName(sdkName);
        }

        public CommonParamsBuilder setKitName(String name) {
            return setSdkName(name);
        }

        public CommonParamsBuilder setProduct(String name) {
            return setSdkName(name);
        }

        public CommonParamsBuilder setBizName(String name) {
            return setSdkName(name);
        }

        public CommonParamsBuilder setSubBiz(String subBiz) {
            this.subBiz = subBiz;
            return this;
        }

        public CommonParamsBuilder subBiz(String subBiz) {
            return setSubBiz(subBiz);
        }

        public CommonParamsBuilder setServiceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public CommonParamsBuilder setContainer(String container) {
            this.container = container;
            return this;
        }

        public CommonParamsBuilder setH5ExtraAttr(String h5ExtraAttr) {
            this.h5ExtraAttr = h5ExtraAttr;
            return this;
        }

        public CommonParamsBuilder setFeedLogCtx(JsonObject feedLogCtx) {
            this.feedLogCtx = feedLogCtx;
            return this;
        }

        public CommonParamsBuilder setNeedEncrypt(boolean needEncrypt) {
            this.needEncrypt = needEncrypt;
            return this;
        }

        public CommonParamsBuilder setRealtime(boolean realtime) {
            this.realtime = realtime;
            return this;
        }

        public CommonParamsBuilder setSampleRatio(float sampleRatio) {
            this.sampleRatio = sampleRatio;
            return this;
        }

        public CommonParamsBuilder sampleRatio(float sampleRatio) {
            return setSampleRatio(sampleRatio);
        }

        public CommonParamsBuilder setSampleRate(float sampleRatio) {
            return setSampleRatio(sampleRatio);
        }

        public CommonParamsBuilder setScale(float sampleRatio) {
            return setSampleRatio(sampleRatio);
        }

        public CommonParams2 build() {
            return new CommonParams2(this);
        }
    }
}
