/*
 * Builds local paths for emoji and emotion resources under the storage root from AppEnvironment's
 * config, and records whether the emoji files were downloaded. Small emoji sit under
 * message_emoji_resource/small, big emotion GIFs under emotion_resource/<package>/big, and small
 * emotion PNGs under message_emotion_resource/<package>/small. Each method first asks PatchProxy
 * and returns its value whenever that value is not the PatchProxyResult.class sentinel.
 */
package emotion.core;

import android.content.Context;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;
import sdk.AppEnvironment;
import settings.EmotionSettings;

import java.io.File;

public final class EmotionFileUtils {

    public static String getEmojiResourceDir() {
        Object proxyResult = PatchProxy.apply(null, EmotionFileUtils.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // For root R the result is R/message_emoji_resource. The root is read again on every call
        // and is not cached.
        StringBuilder sb = new StringBuilder();
        sb.append(AppEnvironment.getInstance().getConfig().storage.getRootDir());
        sb.append(File.separator);
        sb.append("message_emoji_resource");
        return sb.toString();
    }

    public static String getSmallEmojiDir() {
        Object proxyResult = PatchProxy.apply(null, EmotionFileUtils.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return getEmojiResourceDir() + File.separator + "small";
    }

    public static String getSmallEmojiPath(String key) {
        Object proxyResult = PatchProxy.applyOneRefs(key, null, EmotionFileUtils.class, "9");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        // This spells out the same directory as getSmallEmojiDir instead of calling it, so a
        // change to that layout must be made in both places. For example, key smile gives
        // R/message_emoji_resource/small/smile.png.
        StringBuilder sb = new StringBuilder();
        sb.append(AppEnvironment.getInstance().getConfig().storage.getRootDir());
        sb.append(File.separator);
        sb.append("message_emoji_resource");
        sb.append(File.separator);
        sb.append("small");
        sb.append(File.separator);
        sb.append(key);
        sb.append(".png");
        return sb.toString();
    }

    public static String getBigEmotionUrl(EmotionInfo emotionInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(emotionInfo, null, EmotionFileUtils.class, "11");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("file://");
        sb.append(AppEnvironment.getInstance().getConfig().storage.getRootDir());
        sb.append(File.separator);
        sb.append("emotion_resource");
        sb.append(File.separator);
        sb.append(emotionInfo.mEmotionPackageId);
        sb.append(File.separator);
        sb.append("big");
        sb.append(File.separator);
        sb.append(emotionInfo.mId);
        sb.append(".gif");
        return sb.toString();
    }

    public static File getSmallEmotionFile(EmotionInfo emotionInfo) {
        Object proxyResult = PatchProxy.applyOneRefs(emotionInfo, null, EmotionFileUtils.class, "14");
        if (proxyResult != PatchProxyResult.class) {
            return (File) proxyResult;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(AppEnvironment.getInstance().getConfig().storage.getRootDir());
        sb.append(File.separator);
        sb.append("message_emotion_resource");
        sb.append(File.separator);
        sb.append(emotionInfo.mEmotionPackageId);
        sb.append(File.separator);
        sb.append("small");
        sb.append(File.separator);
        sb.append(emotionInfo.mId);
        sb.append(".png");
        File file = new File(sb.toString());
        // Unlike the other path builders, this one checks the disk and returns null when the PNG
        // is absent, so callers must handle null.
        return file.exists() ? file : null;
    }

    public static void setEmojiFileDownloaded(boolean isEmojiFileDownloaded) {
        if (PatchProxy.applyVoidBoolean(EmotionFileUtils.class, "3", null, isEmojiFileDownloaded)) {
            return;
        }
        Class<EmotionSettings> cls = EmotionSettings.class;
        Context context = ActivityContext.getInstance().getContext();
        // A second hook, keyed on EmotionSettings, can also take over the write before it reaches
        // shared preferences.
        if (PatchProxy.applyVoidObjectObjectBoolean(cls, "6", null, context, "isEmojiFileDownloaded", isEmojiFileDownloaded)) {
            return;
        }
        // The flag is stored under the same key name in "emotionsdk_kvt".
        EditorCommitter.apply(SharedPrefsProvider.getSharedPreferences(context, "emotionsdk_kvt", Context.MODE_PRIVATE).edit().putBoolean("isEmojiFileDownloaded", isEmojiFileDownloaded));
    }

}
