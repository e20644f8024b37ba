/*
 * Holds version and update settings that Gson binds from JSON; constructor values are kept for
 * absent keys. The object is also stored through Java serialization, with a custom
 * writeObject/readObject pair for the one JsonElement field. Writing blanks that field for the
 * default field pass and then appends its JSON text. Reading runs the default pass and then parses
 * the text back. Both methods must keep the same order of stream items, or reading picks up the
 * wrong data.
 */
package app.config4;

import com.kwai.robust.PatchProxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class VersionConfig implements Serializable {
    public static final long serialVersionUID = 8524668898366737800L;
    @SerializedName("anonym_shot_enabled")
    public int mAnonymShotEnabled;

    @SerializedName("cp_disabled")
    public int mCopyDisabled;

    @SerializedName("phonecode_interval")
    public int mPhonecodeInterval;

    @SerializedName("ver")
    public String mVersionName;

    @SerializedName("units")
    public String mUnits;

    /**
     * Nothing in this class assigns this field. The "units" key binds to the String field above.
     */
    public int mUnitsInt;

    @SerializedName("ver_title")
    public String mVersionTitle;

    @SerializedName("ver_msg")
    public String mVersionMessage;

    @SerializedName("download_url")
    public String mDownloadUrl;

    @SerializedName("share_url_twitter")
    public String mShareUrlTwitter;

    @SerializedName("use_debug_url")
    public int mUseDebugUrl;

    @SerializedName("connection_timeout")
    public int mConnectionTimeout;

    @SerializedName("pic_timeout")
    public int mPicTimeout;

    @SerializedName("mov_timeout")
    public int mMovTimeout;

    @SerializedName("enable_media_recorder")
    public int mEnableMediaRecorder;

    @SerializedName("preffer_media_recorder")
    public int mPrefferMediaRecorder;

    @SerializedName("upload_log_rs")
    public int mUploadLogRs;

    @SerializedName("ver_code")
    public int mVersionCode;

    @SerializedName("force_update")
    public int mForceUpdate;

    @SerializedName("can_upgrade")
    public boolean mCanUpgrade;

    @SerializedName("use_market")
    public boolean mUseMarket;

    @SerializedName("mediaType")
    public int mMediaType;

    @SerializedName("mediaUrl")
    public String mMediaUrl;

    @SerializedName("us_cmd_switch")
    public int mUsCmdSwitch;

    @SerializedName("tag_hash_type")
    public int mTagHashType;

    @SerializedName("show_tab")
    public int mShowTab;

    /**
     * Kept as a raw JsonElement, so whatever JSON value arrives under this key is accepted without
     * a fixed shape.
     */
    @SerializedName("bind_phone_tips_model")
    public JsonElement mBindPhoneTipsModel;

    @SerializedName("upgradeNeedStartupTime")
    public long mUpgradeNeedStartupTime;

    @SerializedName("updatePromoteInterval")
    public long mUpdatePromoteInterval;

    @SerializedName("videoSeekMinDuration")
    public long mVideoSeekMinDuration;

    @SerializedName("videoCacheMinFrames")
    public int mVideoCacheMinFrames;

    @SerializedName("disablePatch")
    public boolean mDisablePatch;

    @SerializedName("disableInitDFP")
    public boolean mDisableInitDFP;

    @SerializedName("feedCoverPrefetchCount")
    public int mFeedCoverPrefetchCount;

    @SerializedName("enableAdvancedMakeup")
    public boolean mEnableAdvancedMakeup;

    public VersionConfig() {
        // a hot patch may take over the constructor; defaults are then left unset
        if (PatchProxy.applyVoid(this, VersionConfig.class, "1")) {
            return;
        }
        // Gson keeps these values when a key is absent. Java deserialization does not run this
        // constructor, so restored objects keep their written values instead.
        mEnableAdvancedMakeup = true;
        mEnableMediaRecorder = 1;
        mUploadLogRs = 1;
        mPhonecodeInterval = 30;
        mConnectionTimeout = 5000;
        mPicTimeout = 10000;
        mMovTimeout = 10000;
        mUpgradeNeedStartupTime = 604800000L;
        mUpdatePromoteInterval = 172800000L;
        mVideoSeekMinDuration = 0L;
        mVideoCacheMinFrames = 600;
        mDisablePatch = false;
        mDisableInitDFP = false;
        mFeedCoverPrefetchCount = 4;
    }

    // JsonElement is not Serializable; store it as its JSON text after the default fields.
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Held in a local variable so the field can be nulled for the default pass and written
        // separately afterwards.
        JsonElement model = mBindPhoneTipsModel;
        mBindPhoneTipsModel = null;
        try {
            out.defaultWriteObject();
        } finally {
            mBindPhoneTipsModel = model;
        }
        // Written after the default fields, which is the position readObject reads it from. A null
        // model is written as a null string.
        out.writeObject(model == null ? null : model.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores every other field first. The JSON field comes back null because it was nulled
        // before writing.
        in.defaultReadObject();
        String model;
        try {
            // Reads the item that writeObject appended after the default fields.
            model = (String) in.readObject();
        } catch (OptionalDataException e) {
            // written without the JSON text
            return;
        }
        // A null entry leaves the field null. A malformed string makes JsonParser throw
        // JsonSyntaxException out of readObject.
        if (model != null) {
            mBindPhoneTipsModel = new JsonParser().parse(model);
        }
    }
}
