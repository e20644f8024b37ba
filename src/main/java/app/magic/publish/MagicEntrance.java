/*
 * An entry configuration that Gson fills from JSON through the @SerializedName keys, and that is
 * also Java-serializable with a fixed serialVersionUID. Several keys differ from the field names:
 * alwaysShow feeds mClickNoHide and bottomNaviPicUrl feeds mNasaPicUrl. Renaming a field is safe,
 * but editing an annotation changes which JSON key it reads.
 */
package app.magic.publish;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.SimpleEvdeLia;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MagicEntrance implements Serializable {
    public static final long serialVersionUID = 7872397128775096853L;

    @SerializedName("useMagicNum")
    public int mUseMagicNumber;

    @SerializedName("iconType")
    public int mIconType;

    @SerializedName("picUrl")
    public String mPicUrl;

    @SerializedName("bottomNaviPicUrl")
    public String mNasaPicUrl;

    @SerializedName("evdeLiaInfo")
    public SimpleEvdeLia mEvdeLia;

    @SerializedName("scheme")
    public String mScheme;

    @SerializedName("showTimes")
    public int mShowTimes;

    @SerializedName("showDuration")
    public int mShowDuration;

    @SerializedName("alwaysShow")
    public boolean mClickNoHide;

    @SerializedName("alwaysUseMagic")
    public boolean mAlwaysUseMagic;

    @SerializedName("relativeActivityId")
    public String mRelativeActivityId;

    @SerializedName("ID")
    public int mID;

    public MagicEntrance() {
        if (PatchProxy.applyVoid(this, MagicEntrance.class, "1")) {
            return;
        }
        // Gson uses this no-argument constructor, so "unset" remains whenever the JSON has no
        // relativeActivityId key.
        this.mRelativeActivityId = "unset";
    }

    /**
     * Picks the URL by type: 1 returns mPicUrl, 2 returns mNasaPicUrl, and any other value returns
     * null.
     */
    public String getCameraIconUrl(int type) {
        return type != 1 ? type != 2 ? null : this.mNasaPicUrl : this.mPicUrl;
    }
}
