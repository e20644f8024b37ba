package model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The share server's answer for a detected token: the kwai url to open and the dialog to show for it.
 */
public class ShareContextHolder {
    public String mKwaiUrl;
    public ShareContext mShowDialogModel;

    public static class ShareContext {
        public String mShareMessage;
        public JsonObject mDialogInfoJson;
        public DialogInfoModel mDialogInfoModel;
        public List<String> mShowTypes;
        public String mCurrentType;
        public String mOriginKpn;
        public String mOriginSubBiz;
        public String mKpn;
        public String mSubBiz;
        public String mKwaiUrl;
        public JsonElement mExtParams;
    }
}
