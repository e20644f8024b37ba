package app.magic.publish;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

import json.JsonKey;

/**
 * Serializable popup description: title, subtitle, two button labels, show limits, and separate
 * background and dark background image lists.
 */
public class PopupConfig implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -4929554609694598535L;

    @JsonKey("type")
    public int mType;

    @JsonKey("title")
    public String mTitle;

    @JsonKey("subTitle")
    public String mSubTitle;

    @JsonKey("button1")
    public String mButtonText1;

    @JsonKey("button2")
    public String mButtonText2;

    @JsonKey("showCount")
    public int mShowCount;

    @JsonKey("showInternalMs")
    public long mShowInternalMs;

    @JsonKey("backGroundImg")
    public List<CDNUrl> mBackgroundImg;

    @JsonKey("darkBackGroundImg")
    public List<CDNUrl> mDarkBackgroundImg;
}
