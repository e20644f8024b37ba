package app.magic.publish;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import java.io.Serializable;

import json.JsonKey;

public class MagicEntrance implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = 7872397128775096853L;

    @JsonKey("useMagicNum")
    public int mUseMagicNumber;

    @JsonKey("iconType")
    public int mIconType;

    @JsonKey("picUrl")
    public String mPicUrl;

    @JsonKey("bottomNaviPicUrl")
    public String mNasaPicUrl;

    @JsonKey("evdeLiaInfo")
    public SimpleEvdeLia mEvdeLia;

    @JsonKey("scheme")
    public String mScheme;

    @JsonKey("showTimes")
    public int mShowTimes;

    @JsonKey("showDuration")
    public int mShowDuration;

    @JsonKey("alwaysShow")
    public boolean mClickNoHide;

    @JsonKey("alwaysUseMagic")
    public boolean mAlwaysUseMagic;

    @JsonKey("relativeActivityId")
    public String mRelativeActivityId;

    @JsonKey("ID")
    public int mID;

    public MagicEntrance() {
        if (PatchProxy.applyVoid(this, MagicEntrance.class, "1")) {
            return;
        }
        // Starts as the marker "unset" rather than null.
        this.mRelativeActivityId = "unset";
    }

    /**
     * Type 1 selects mPicUrl and type 2 selects mNasaPicUrl. Any other type yields null.
     */
    public String getCameraIconUrl(int type) {
        return type != 1 ? type != 2 ? null : this.mNasaPicUrl : this.mPicUrl;
    }
}
