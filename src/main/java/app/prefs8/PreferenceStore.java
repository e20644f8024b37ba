/*
 * Reads and writes app settings in one SharedPreferences file obtained through JsonUtil. Objects
 * are stored as JSON strings with JsonUtil.toJson and read back with JsonUtil.fromJson, using a
 * Type the caller supplies; primitives are stored directly. Each save method puts several values
 * on one editor and passes it to EditorCommitter.commit once per call. The getters depend on the
 * keys the savers write: savePostConfig feeds getJumpInfoAfterPost, getThirdPartyShareConfig and
 * isSameFrameFeatureDisabled, and saveCameraConfig feeds the two encode config getters.
 */
package app.prefs8;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import encodeconfig.MessageEncodeConfig;
import encodeconfig.PhotoMovieEncodeConfig;

import java.lang.reflect.Type;

import app.model6.JumpInfo;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareConfig;

import editorconfig.EditorConfigBundle;

import postconfig.PostConfig;
import postconfig.StartUpConfig;

public final class PreferenceStore {
    /**
     * Shared by every method here and obtained once, when the class initializes.
     */
    public static final SharedPreferences PREFS = JsonUtil.obtainPreferences("DefaultPreferenceHelper");

    /**
     * The key is JsonUtil.keyPrefix("user") plus a suffix, built the same way savePostConfig
     * builds it when writing mDisableSameFrameFeature. The value is false until that has been
     * saved.
     */
    public static boolean isSameFrameFeatureDisabled() {
        return PREFS.getBoolean(JsonUtil.keyPrefix("user") + "DisableSameFrameFeature", false);
    }

    /**
     * Returns 0 when setEncodeConfigUpdateTime has never stored a value; saveCameraConfig does not
     * touch this key.
     */
    public static long getEncodeConfigUpdateTime() {
        return PREFS.getLong("encode_config_update_time", 0L);
    }

    /**
     * Returns an empty string when no GPU info has been saved.
     */
    public static String getGpuInfo() {
        return PREFS.getString("gpu_info", "");
    }

    /**
     * The Type goes straight to JsonUtil.fromJson and must match the JSON that savePostConfig
     * wrote for jumpTypeAfterPost. A missing key yields the default text "null", which is also
     * passed to fromJson.
     */
    public static JumpInfo getJumpInfoAfterPost(Type type) {
        String stored = PREFS.getString("jumpInfoAfterPost", "null");
        if (stored != null && stored != "") {
            return (JumpInfo) JsonUtil.fromJson(stored, type);
        }
        return null;
    }

    /**
     * Reads the mThirdPartyShareConfig JSON written by savePostConfig, with the same "null"
     * default as getJumpInfoAfterPost.
     */
    public static ThirdPartyShareConfig getThirdPartyShareConfig(Type type) {
        String stored = PREFS.getString("thirdPartyShareConfig", "null");
        if (stored != null && stored != "") {
            return (ThirdPartyShareConfig) JsonUtil.fromJson(stored, type);
        }
        return null;
    }

    /**
     * Reads the mMessageEncodeConfig JSON that saveCameraConfig writes; unlike the two getters
     * above, this one defaults to an empty string.
     */
    public static MessageEncodeConfig getMessageEncodeConfig(Type type) {
        String stored = PREFS.getString("message_encode_config", "");
        if (stored != null && stored != "") {
            return (MessageEncodeConfig) JsonUtil.fromJson(stored, type);
        }
        return null;
    }

    /**
     * Counterpart for mPhotoMovieEncodeConfig, which saveCameraConfig also writes.
     */
    public static PhotoMovieEncodeConfig getPhotoMovieEncodeConfig(Type type) {
        String stored = PREFS.getString("photo_movie_encode_config", "");
        if (stored != null && stored != "") {
            return (PhotoMovieEncodeConfig) JsonUtil.fromJson(stored, type);
        }
        return null;
    }

    /**
     * Only the photo upload part of StartUpConfig is stored. startUpConfig must not be null,
     * because its field is read directly.
     */
    public static void saveStartUpConfig(StartUpConfig startUpConfig) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putString("startUp_photoUploadConfig", JsonUtil.toJson(startUpConfig.mPhotoUpload));
        EditorCommitter.commit(editor);
    }

    /**
     * Stored apart from saveCameraConfig, so the timestamp changes only when this method is
     * called.
     */
    public static void setEncodeConfigUpdateTime(long updateTime) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putLong("encode_config_update_time", updateTime);
        EditorCommitter.commit(editor);
    }

    public static void setGpuInfo(String gpuInfo) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putString("gpu_info", gpuInfo);
        EditorCommitter.commit(editor);
    }

    /**
     * Writes thirteen parts of the bundle in a single commit, each as JSON under its own key. Two
     * of these keys are read back by getMessageEncodeConfig and getPhotoMovieEncodeConfig.
     */
    public static void saveCameraConfig(EditorConfigBundle editorConfigBundle) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putString("CameraConfig", JsonUtil.toJson(editorConfigBundle.mCameraConfig));
        editor.putString("editorsdk_decode_config", JsonUtil.toJson(editorConfigBundle.mDecodeConfig));
        editor.putString("encode_config", JsonUtil.toJson(editorConfigBundle.mEncodeConfig));
        editor.putString("image_config", JsonUtil.toJson(editorConfigBundle.mImageConfig));
        editor.putString("ktv_mv_encode_config", JsonUtil.toJson(editorConfigBundle.mKtvMvEncodeConfig));
        editor.putString("liveCameraConfig", JsonUtil.toJson(editorConfigBundle.mLiveCameraConfig));
        editor.putString("long_encode_config", JsonUtil.toJson(editorConfigBundle.mLongEncodeConfig));
        editor.putString("message_encode_config", JsonUtil.toJson(editorConfigBundle.mMessageEncodeConfig));
        editor.putString("photo_movie_encode_config", JsonUtil.toJson(editorConfigBundle.mPhotoMovieEncodeConfig));
        editor.putString("photo_movie_transition_encode_config", JsonUtil.toJson(editorConfigBundle.mPhotoMovieTransitionEncodeConfig));
        editor.putString("ijk_mediaplayer_config", JsonUtil.toJson(editorConfigBundle.mPlayerConfig));
        editor.putString("preview_config", JsonUtil.toJson(editorConfigBundle.mPreviewConfig));
        editor.putString("photo_watermark_config", JsonUtil.toJson(editorConfigBundle.mWatermarkEncodeConfig));
        EditorCommitter.commit(editor);
    }

    /**
     * Stores the post settings in a single commit. Keys built with JsonUtil.keyPrefix("user")
     * carry that prefix, while the others are plain strings.
     */
    public static void savePostConfig(PostConfig postConfig) {
        SharedPreferences.Editor editor = PREFS.edit();
        editor.putString("jumpInfoAfterPost", JsonUtil.toJson(postConfig.jumpTypeAfterPost));
        editor.putString("cameraIconInfo", JsonUtil.toJson(postConfig.mCameraIconInfo));
        editor.putString("commonShootDialog", JsonUtil.toJson(postConfig.mCommonShootDialog));
        editor.putBoolean(JsonUtil.keyPrefix("user") + "DisableSameFrameFeature", postConfig.mDisableSameFrameFeature);
        editor.putBoolean("enableLocalPhotoPublishGuide", postConfig.mEnableLocalPhotoPublishGuide);
        // The three poster flags are strings put directly, with no JSON encoding, unlike the
        // object fields around them.
        editor.putString(JsonUtil.keyPrefix("user") + "EnablePosterShowKmovie", postConfig.mEnablePosterShowKmovie);
        editor.putString(JsonUtil.keyPrefix("user") + "EnablePosterShowYiTian", postConfig.mEnablePosterShowYiTian);
        editor.putString(JsonUtil.keyPrefix("user") + "EnablePosterShowYiTianNew", postConfig.mEnablePosterShowYiTianNew);
        editor.putString("ImportAlbumReminder", JsonUtil.toJson(postConfig.mImportAlbumReminder));
        editor.putBoolean("magic_emoji_3d_enable", postConfig.mMagicEmoji3DEnable);
        editor.putString(JsonUtil.keyPrefix("user") + "PublishPageDescRecoTabConfig", JsonUtil.toJson(postConfig.mPublishPageDescRecoTabConfig));
        editor.putString("thirdPartyShareConfig", JsonUtil.toJson(postConfig.mThirdPartyShareConfig));
        editor.putString("uploadSystemForbidNotify", JsonUtil.toJson(postConfig.mUploadSystemForbidNotify));
        EditorCommitter.commit(editor);
    }
}
