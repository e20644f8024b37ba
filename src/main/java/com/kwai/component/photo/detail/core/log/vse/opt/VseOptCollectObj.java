package com.kwai.component.photo.detail.core.log.vse.opt;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import statlog.StatEvent;

/**
 * One cached video stat event of a photo's play session, stored as JSON in a vse_opt_item_ preference file and
 * replayed by GarveTixEventOptManage: the stat meta data, the encoded stat event (vsePb) and when it was collected.
 */
public class VseOptCollectObj {
    @SerializedName("sessionId")
    public String sessionId;
    @SerializedName("photoId")
    public String photoId;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("vsePb")
    public byte[] vsePb;
    @SerializedName("statMetaData")
    public StatEvent statMetaData;

    public String getSessionId() {
        return sessionId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public byte[] getVsePb() {
        return vsePb;
    }

    public StatEvent getStatMetaData() {
        return statMetaData;
    }

    /**
     * The value of the VSE_OPT_EVENT custom event: the session, the photo and when the entry was collected.
     */
    public String toCustomEventVal() {
        JsonObject value = new JsonObject();
        value.addProperty("sessionId", sessionId);
        value.addProperty("photoId", photoId);
        value.addProperty("createTime", createTime);
        return value.toString();
    }
}
