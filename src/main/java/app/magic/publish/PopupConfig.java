/*
 * Popup settings that Gson fills from JSON and that Java can serialize: a type, a title, a
 * subtitle and two button texts, a show count and an interval, plus light and dark background
 * image lists of CDNUrl.
 */
package app.magic.publish;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PopupConfig implements Serializable {
    public static final long serialVersionUID = -4929554609694598535L;

    @SerializedName("type")
    public int mType;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("subTitle")
    public String mSubTitle;

    /**
     * The keys button1, button2, showInternalMs and backGroundImg differ from the field names, so
     * only the annotations decide the mapping.
     */
    @SerializedName("button1")
    public String mButtonText1;

    @SerializedName("button2")
    public String mButtonText2;

    @SerializedName("showCount")
    public int mShowCount;

    @SerializedName("showInternalMs")
    public long mShowInternalMs;

    @SerializedName("backGroundImg")
    public List<CDNUrl> mBackgroundImg;

    @SerializedName("darkBackGroundImg")
    public List<CDNUrl> mDarkBackgroundImg;
}
