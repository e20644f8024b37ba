/*
 * Describes a flash template read by Gson: id, name, duration, cover image URLs, use count and
 * group id. Note that "coverUrls" fills mCoverImageUrls and "flashGroupId" fills mGroupId.
 */
package app.photo.model;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FlashTemplate implements Serializable {

    public static final long serialVersionUID = 1710502012004598435L;
    @SerializedName("id")
    public int mId;
    @SerializedName("name")
    public String mName;
    @SerializedName("templateDuration")
    public float mTemplateDuration;
    @SerializedName("coverUrls")
    public CDNUrl[] mCoverImageUrls;
    @SerializedName("flashUseCount")
    public long mFlashUseCount;
    @SerializedName("flashGroupId")
    public String mGroupId;
}
