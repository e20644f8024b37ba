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
        public boolean mDefaultPoster;
        public JsonObject mAnyExtPainterParams;
        public HeaderPanelConfig mPanelConfig;
    }

    public static class HeaderPanelConfig {
        public float mHeaderImageAspectRatio;
        public String mHeaderActionUrl;
        public String mHeaderImageBytes;
        public String mHeaderImageUrl;
        public boolean isHidePanelOnHeaderClicked;
    }

    public static class ShareInitConfig {
        public JsonObject mInitExtTransientParams;
        public JsonObject mInitExtTokenStoreParams;
        public JsonObject mInitExtPainterParams;
    }

    public static class ChannelOption {
        public String mShareChannel;
        public String mShareMode;
        public JsonObject mConfig;
        public JsonObject mForceConfig;
    }
}
