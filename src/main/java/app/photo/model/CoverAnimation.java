/*
 * Describes a cover animation read by Gson; note that the JSON key "text" fills mCoverText, and
 * numeric fields default to 0 when absent.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CoverAnimation implements Serializable {
    public static final long serialVersionUID = -4112818881588543898L;

    @SerializedName("text")
    public String mCoverText;

    @SerializedName("animationUrl")
    public String mAnimationUrl;

    @SerializedName("transparency")
    public float mTransparency;

    @SerializedName("cutMode")
    public int mCutMode;
}
