/*
 * Gson TypeAdapter that turns a VersionConfig into a flat JSON object, and back, using the
 * JSON_FIELD_ constants as keys. write emits every primitive field each time, but each String or
 * JsonElement field only when it is non-null, always in one fixed order. read accepts the keys in
 * any order, assigns the matching field and skips keys it does not know. The constructor, write
 * and read each first let PatchProxy take over the call, and skip their own body when it does.
 */
package com.kwai.framework.preference.startup;

import app.config4.VersionConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * TypeAdapter for VersionConfig to provide value-specific serialization and deserialization rules.
 * @see TypeAdapter
 */
public final class SystemStatCommonPojo$TypeAdapter extends TypeAdapter<VersionConfig> {

    /**
     * @see VersionConfig#mAnonymShotEnabled
     */
    private static final String JSON_FIELD_anonymShotEnabled = "anonym_shot_enabled";
    /**
     * @see VersionConfig#mEnableAdvancedMakeup
     */
    private static final String JSON_FIELD_enableAdvancedMakeup = "enableAdvancedMakeup";
    /**
     * @see VersionConfig#mEnableMediaRecorder
     */
    private static final String JSON_FIELD_enableMediaRecorder = "enable_media_recorder";
    /**
     * @see VersionConfig#mPrefferMediaRecorder
     */
    private static final String JSON_FIELD_prefferMediaRecorder = "preffer_media_recorder";
    /**
     * @see VersionConfig#mUseDebugUrl
     */
    private static final String JSON_FIELD_useDebugUrl = "use_debug_url";
    /**
     * @see VersionConfig#mUploadLogRs
     */
    private static final String JSON_FIELD_uploadLogRs = "upload_log_rs";
    /**
     * @see VersionConfig#mPhonecodeInterval
     */
    private static final String JSON_FIELD_phonecodeInterval = "phonecode_interval";
    /**
     * @see VersionConfig#mCopyDisabled
     */
    private static final String JSON_FIELD_cpDisabled = "cp_disabled";
    /**
     * @see VersionConfig#mConnectionTimeout
     */
    private static final String JSON_FIELD_connectionTimeout = "connection_timeout";
    /**
     * @see VersionConfig#mPicTimeout
     */
    private static final String JSON_FIELD_picTimeout = "pic_timeout";
    /**
     * @see VersionConfig#mMovTimeout
     */
    private static final String JSON_FIELD_movTimeout = "mov_timeout";
    /**
     * @see VersionConfig#mShowTab
     */
    private static final String JSON_FIELD_showTab = "show_tab";
    /**
     * @see VersionConfig#mTagHashType
     */
    private static final String JSON_FIELD_tagHashType = "tag_hash_type";
    /**
     * @see VersionConfig#mUpgradeNeedStartupTime
     */
    private static final String JSON_FIELD_upgradeNeedStartupTime = "upgradeNeedStartupTime";
    /**
     * @see VersionConfig#mShareUrlTwitter
     */
    private static final String JSON_FIELD_shareUrlTwitter = "share_url_twitter";
    /**
     * @see VersionConfig#mBindPhoneTipsModel
     */
    private static final String JSON_FIELD_bindPhoneTipsModel = "bind_phone_tips_model";
    /**
     * @see VersionConfig#mVersionCode
     */
    private static final String JSON_FIELD_verCode = "ver_code";
    /**
     * @see VersionConfig#mCanUpgrade
     */
    private static final String JSON_FIELD_canUpgrade = "can_upgrade";
    /**
     * @see VersionConfig#mForceUpdate
     */
    private static final String JSON_FIELD_forceUpdate = "force_update";
    /**
     * @see VersionConfig#mUseMarket
     */
    private static final String JSON_FIELD_useMarket = "use_market";
    /**
     * @see VersionConfig#mVersionName
     */
    private static final String JSON_FIELD_verName = "ver";
    /**
     * @see VersionConfig#mVersionTitle
     */
    private static final String JSON_FIELD_verTitle = "ver_title";
    /**
     * @see VersionConfig#mVersionMessage
     */
    private static final String JSON_FIELD_verMsg = "ver_msg";
    /**
     * @see VersionConfig#mDownloadUrl
     */
    private static final String JSON_FIELD_downloadUrl = "download_url";
    /**
     * @see VersionConfig#mUpdatePromoteInterval
     */
    private static final String JSON_FIELD_updatePromoteInterval = "updatePromoteInterval";
    /**
     * @see VersionConfig#mMediaUrl
     */
    private static final String JSON_FIELD_mediaUrl = "mediaUrl";
    /**
     * @see VersionConfig#mMediaType
     */
    private static final String JSON_FIELD_mediaType = "mediaType";
    /**
     * @see VersionConfig#mVideoSeekMinDuration
     */
    private static final String JSON_FIELD_videoSeekMinDuration = "videoSeekMinDuration";
    /**
     * @see VersionConfig#mVideoCacheMinFrames
     */
    private static final String JSON_FIELD_videoCacheMinFrames = "videoCacheMinFrames";
    /**
     * @see VersionConfig#mDisablePatch
     */
    private static final String JSON_FIELD_disablePatch = "disablePatch";
    /**
     * @see VersionConfig#mDisableInitDFP
     */
    private static final String JSON_FIELD_disableInitDFP = "disableInitDFP";
    /**
     * @see VersionConfig#mFeedCoverPrefetchCount
     */
    private static final String JSON_FIELD_feedCoverPrefetchCount = "feedCoverPrefetchCount";
    /**
     * @see VersionConfig#mUsCmdSwitch
     */
    private static final String JSON_FIELD_usCmdSwitch = "us_cmd_switch";
    /**
     * @see VersionConfig#mUnits
     */
    private static final String JSON_FIELD_units = "units";

    /**
     * TypeToken for VersionConfig, the only type whose values this adapter reads and writes.
     */
    public static final TypeToken<VersionConfig> typeToken = TypeToken.get(VersionConfig.class);
    public Gson gson;

    /**
     * Keeps the given Gson, unless PatchProxy claims the construction first; in that case the
     * method returns before the assignment and gson stays null.
     */
    public SystemStatCommonPojo$TypeAdapter(Gson gson) {
        if (PatchProxy.applyVoidOneRefs(gson, this, SystemStatCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, VersionConfig value) throws IOException{
        // If PatchProxy reports that it handled the call, this method writes nothing itself and
        // returns at once.
        if (PatchProxy.applyVoidTwoRefs(out, value, this, SystemStatCommonPojo$TypeAdapter.class, "2")) {
            return;
        }

        // A null VersionConfig becomes a JSON null literal rather than an empty object, and read
        // turns that literal back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // begin
        out.beginObject();

        // Primitive fields have no null state, so their keys are always present in the output,
        // even when the field holds 0 or false.
        out.name(JSON_FIELD_anonymShotEnabled);
        out.value(value.mAnonymShotEnabled);
        out.name(JSON_FIELD_enableAdvancedMakeup);
        out.value(value.mEnableAdvancedMakeup);
        out.name(JSON_FIELD_enableMediaRecorder);
        out.value(value.mEnableMediaRecorder);
        out.name(JSON_FIELD_prefferMediaRecorder);
        out.value(value.mPrefferMediaRecorder);
        out.name(JSON_FIELD_useDebugUrl);
        out.value(value.mUseDebugUrl);
        out.name(JSON_FIELD_uploadLogRs);
        out.value(value.mUploadLogRs);
        out.name(JSON_FIELD_phonecodeInterval);
        out.value(value.mPhonecodeInterval);
        out.name(JSON_FIELD_cpDisabled);
        // The wire key here is cp_disabled, while the Java field is mCopyDisabled; the same
        // pairing is used in read, so both sides must change together.
        out.value(value.mCopyDisabled);
        out.name(JSON_FIELD_connectionTimeout);
        out.value(value.mConnectionTimeout);
        out.name(JSON_FIELD_picTimeout);
        out.value(value.mPicTimeout);
        out.name(JSON_FIELD_movTimeout);
        out.value(value.mMovTimeout);
        out.name(JSON_FIELD_showTab);
        out.value(value.mShowTab);
        out.name(JSON_FIELD_tagHashType);
        out.value(value.mTagHashType);
        out.name(JSON_FIELD_upgradeNeedStartupTime);
        // mUpgradeNeedStartupTime is written through the long overload of JsonWriter.value, and
        // read later uses the long adapter for the same key.
        out.value(value.mUpgradeNeedStartupTime);
        // String fields are guarded: a null string leaves its key out of the object entirely
        // instead of writing "share_url_twitter": null.
        if (value.mShareUrlTwitter != null) {
            out.name(JSON_FIELD_shareUrlTwitter);
            TypeAdapters.STRING.write(out, value.mShareUrlTwitter);
        }

        // The JsonElement is written as a nested JSON tree (object, array or primitive) under its
        // key, and it too is left out when null.
        if (value.mBindPhoneTipsModel != null) {
            out.name(JSON_FIELD_bindPhoneTipsModel);
            KnownTypeAdapters.JSON_ELEMENT.write(out, value.mBindPhoneTipsModel);
        }

        out.name(JSON_FIELD_verCode);
        out.value(value.mVersionCode);
        out.name(JSON_FIELD_canUpgrade);
        out.value(value.mCanUpgrade);
        out.name(JSON_FIELD_forceUpdate);
        out.value(value.mForceUpdate);
        out.name(JSON_FIELD_useMarket);
        out.value(value.mUseMarket);
        // The version name goes under the short key "ver", separate from "ver_code", which carries
        // the int version code.
        if (value.mVersionName != null) {
            out.name(JSON_FIELD_verName);
            TypeAdapters.STRING.write(out, value.mVersionName);
        }

        if (value.mVersionTitle != null) {
            out.name(JSON_FIELD_verTitle);
            TypeAdapters.STRING.write(out, value.mVersionTitle);
        }

        if (value.mVersionMessage != null) {
            out.name(JSON_FIELD_verMsg);
            TypeAdapters.STRING.write(out, value.mVersionMessage);
        }

        if (value.mDownloadUrl != null) {
            out.name(JSON_FIELD_downloadUrl);
            TypeAdapters.STRING.write(out, value.mDownloadUrl);
        }

        out.name(JSON_FIELD_updatePromoteInterval);
        out.value(value.mUpdatePromoteInterval);
        if (value.mMediaUrl != null) {
            out.name(JSON_FIELD_mediaUrl);
            TypeAdapters.STRING.write(out, value.mMediaUrl);
        }

        out.name(JSON_FIELD_mediaType);
        out.value(value.mMediaType);
        out.name(JSON_FIELD_videoSeekMinDuration);
        out.value(value.mVideoSeekMinDuration);
        out.name(JSON_FIELD_videoCacheMinFrames);
        out.value(value.mVideoCacheMinFrames);
        out.name(JSON_FIELD_disablePatch);
        out.value(value.mDisablePatch);
        out.name(JSON_FIELD_disableInitDFP);
        out.value(value.mDisableInitDFP);
        out.name(JSON_FIELD_feedCoverPrefetchCount);
        out.value(value.mFeedCoverPrefetchCount);
        out.name(JSON_FIELD_usCmdSwitch);
        out.value(value.mUsCmdSwitch);
        if (value.mUnits != null) {
            out.name(JSON_FIELD_units);
            TypeAdapters.STRING.write(out, value.mUnits);
        }

        // Closes the object opened by beginObject; the writer needs the pair to match, or later
        // output to the same stream is rejected.
        out.endObject();
    }

    @Override
    public VersionConfig read(JsonReader in) throws IOException{
        // PatchProxy returns the PatchProxyResult.class sentinel when it does not handle the call;
        // any other value, including null, is returned as the parsed VersionConfig.
        Object result = PatchProxy.applyOneRefs(in, this, SystemStatCommonPojo$TypeAdapter.class, "3");
        if (result != PatchProxyResult.class) {
            return (VersionConfig) result;
        }

        // peek inspects the next token without consuming it, so the branches below can choose
        // between nextNull, beginObject and skipValue.
        JsonToken jsonToken = in.peek();
        if (JsonToken.NULL == jsonToken) {
            in.nextNull();
            return null;
        }

        // value stays null unless the input is an object, so a caller can get null from both a
        // JSON null and a value of the wrong kind.
        VersionConfig value = null;
        if (JsonToken.BEGIN_OBJECT == jsonToken) {
            in.beginObject();
            value = new VersionConfig();
            // Each pass consumes one name and its value. If a key occurs twice, both occurrences
            // are processed and the later one overwrites the field.
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case JSON_FIELD_anonymShotEnabled: {
                        // Each primitive case passes the field's existing value along with the
                        // reader. The switch assigns only fields whose key is present, so a
                        // missing key leaves the field at whatever new VersionConfig() set.
                        value.mAnonymShotEnabled = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mAnonymShotEnabled);
                        break;
                    }
                    case JSON_FIELD_enableAdvancedMakeup: {
                        // Boolean-typed keys such as enableAdvancedMakeup go through the boolean
                        // adapter; the flags spelled anonym_shot_enabled or enable_media_recorder
                        // are ints on the wire.
                        value.mEnableAdvancedMakeup = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.mEnableAdvancedMakeup);
                        break;
                    }
                    case JSON_FIELD_enableMediaRecorder: {
                        value.mEnableMediaRecorder = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mEnableMediaRecorder);
                        break;
                    }
                    case JSON_FIELD_prefferMediaRecorder: {
                        value.mPrefferMediaRecorder = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mPrefferMediaRecorder);
                        break;
                    }
                    case JSON_FIELD_useDebugUrl: {
                        value.mUseDebugUrl = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mUseDebugUrl);
                        break;
                    }
                    case JSON_FIELD_uploadLogRs: {
                        value.mUploadLogRs = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mUploadLogRs);
                        break;
                    }
                    case JSON_FIELD_phonecodeInterval: {
                        value.mPhonecodeInterval = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mPhonecodeInterval);
                        break;
                    }
                    case JSON_FIELD_cpDisabled: {
                        value.mCopyDisabled = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mCopyDisabled);
                        break;
                    }
                    case JSON_FIELD_connectionTimeout: {
                        value.mConnectionTimeout = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mConnectionTimeout);
                        break;
                    }
                    case JSON_FIELD_picTimeout: {
                        value.mPicTimeout = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mPicTimeout);
                        break;
                    }
                    case JSON_FIELD_movTimeout: {
                        value.mMovTimeout = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mMovTimeout);
                        break;
                    }
                    case JSON_FIELD_showTab: {
                        value.mShowTab = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mShowTab);
                        break;
                    }
                    case JSON_FIELD_tagHashType: {
                        value.mTagHashType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mTagHashType);
                        break;
                    }
                    case JSON_FIELD_upgradeNeedStartupTime: {
                        // Long-valued keys use the long adapter, so values beyond the int range,
                        // such as 3000000000, are kept.
                        value.mUpgradeNeedStartupTime = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.mUpgradeNeedStartupTime);
                        break;
                    }
                    case JSON_FIELD_shareUrlTwitter: {
                        // Gson's STRING adapter turns a JSON null into a null field, a boolean
                        // into "true" or "false", and a number into its text.
                        value.mShareUrlTwitter = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_bindPhoneTipsModel: {
                        // Any JSON value under this key is kept as a JsonElement tree without
                        // further interpretation, so nested objects survive a read then write
                        // round trip.
                        value.mBindPhoneTipsModel = KnownTypeAdapters.JSON_ELEMENT.read(in);
                        break;
                    }
                    case JSON_FIELD_verCode: {
                        // For {"ver_code":5}, mVersionCode becomes 5 and every other field keeps
                        // its constructor value.
                        value.mVersionCode = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mVersionCode);
                        break;
                    }
                    case JSON_FIELD_canUpgrade: {
                        value.mCanUpgrade = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.mCanUpgrade);
                        break;
                    }
                    case JSON_FIELD_forceUpdate: {
                        value.mForceUpdate = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mForceUpdate);
                        break;
                    }
                    case JSON_FIELD_useMarket: {
                        value.mUseMarket = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.mUseMarket);
                        break;
                    }
                    case JSON_FIELD_verName: {
                        value.mVersionName = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_verTitle: {
                        value.mVersionTitle = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_verMsg: {
                        value.mVersionMessage = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_downloadUrl: {
                        value.mDownloadUrl = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_updatePromoteInterval: {
                        value.mUpdatePromoteInterval = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.mUpdatePromoteInterval);
                        break;
                    }
                    case JSON_FIELD_mediaUrl: {
                        value.mMediaUrl = TypeAdapters.STRING.read(in);
                        break;
                    }
                    case JSON_FIELD_mediaType: {
                        value.mMediaType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mMediaType);
                        break;
                    }
                    case JSON_FIELD_videoSeekMinDuration: {
                        value.mVideoSeekMinDuration = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, value.mVideoSeekMinDuration);
                        break;
                    }
                    case JSON_FIELD_videoCacheMinFrames: {
                        value.mVideoCacheMinFrames = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mVideoCacheMinFrames);
                        break;
                    }
                    case JSON_FIELD_disablePatch: {
                        value.mDisablePatch = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.mDisablePatch);
                        break;
                    }
                    case JSON_FIELD_disableInitDFP: {
                        value.mDisableInitDFP = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, value.mDisableInitDFP);
                        break;
                    }
                    case JSON_FIELD_feedCoverPrefetchCount: {
                        value.mFeedCoverPrefetchCount = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mFeedCoverPrefetchCount);
                        break;
                    }
                    case JSON_FIELD_usCmdSwitch: {
                        value.mUsCmdSwitch = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, value.mUsCmdSwitch);
                        break;
                    }
                    case JSON_FIELD_units: {
                        value.mUnits = TypeAdapters.STRING.read(in);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole unknown value, nested objects and arrays
                        // included. For example, {"ver_code":5,"extra":[1,{"a":2}]} still yields
                        // mVersionCode 5 and leaves the reader at the next name.
                        in.skipValue();
                    }
                }
            }
            // Consumes the closing brace; it is needed so that a reader positioned inside an
            // enclosing document can continue after this object.
            in.endObject();
        } else {
            // A top-level array, string or number is consumed and ignored, so the result is null
            // rather than an exception. For example, [1,2] returns null with the reader past the
            // array.
            in.skipValue();
        }
        // The result is null for a JSON null or a value that is not an object, and otherwise a
        // populated VersionConfig.
        return value;
    }


}
