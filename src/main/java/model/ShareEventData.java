package model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import share.model.ShareModel;

/**
 * Share data answered for one panel item: mShareAnyData says how the content is shared
 * (method, its type, and mode) and carries the shared object.
 */
public class ShareEventData {
    public ShareObject mShareAnyData;

    public static class ShareObject {
        public String mShareMethod;
        public String mShareMethodType;
        public String mShareMode;
        public String mShareChannel;
        public ShareModel.ShareData mShareObject;
        public JsonObject mExtParams;

        public JsonElement getExtParam(String key) {
            return mExtParams != null ? mExtParams.get(key) : null;
        }
    }
}
