package app.share.params;

import com.google.gson.JsonObject;

import java.util.List;

public class ShareParams {

    public static class JsShareParam {
        public String mSubBiz;
        public String mShareObjectId;
        public boolean mShowSharePanel;
        public String mActionUrl;
        public String mShareResourceType;
        public String mShareContent;
        public String mLogParams;
        public JsonObject mTokenStoreParams;
        public ShareInitConfig mShareInitConfig;
        public List<ChannelOption> mChannelOptionList;
    }

    public static class ShareInitConfig {
        public JsonObject mInitExtTransientParams;
        public JsonObject mInitExtTokenStoreParams;
    }

    public static class ChannelOption {
        public String mShareChannel;
        public String mShareMode;
        public JsonObject mConfig;
        public JsonObject mForceConfig;
    }
}
