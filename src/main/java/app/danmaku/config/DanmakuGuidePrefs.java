/*
 * Holds shared static state for the danmaku send guide: a SharedPreferences store, a user-prefixed
 * key for the guide popup count, the count loaded at class initialization, the last guide status
 * and a lazily built send guide config.
 */
package app.danmaku.config;

import android.content.SharedPreferences;

import devsettings.DanmakuFeatureFlags;
import kotlin.Lazy;
import kotlin.LazyKt;
import json.JsonUtil;

import org.jetbrains.annotations.NotNull;

public final class DanmakuGuidePrefs {
   @NotNull
   public static final DanmakuGuidePrefs instance = new DanmakuGuidePrefs();
   public static final String userPrefix = JsonUtil.getPrefix("user");
   @NotNull
   public static final String sendAtMusicLabelKey = DanmakuGuidePrefs.userPrefix + "SEND_DANMAKU_AT_MUSIC_LABEL_RIGHT_POP";
   public static final SharedPreferences prefs = JsonUtil.getPreferences("danmakuUtilPref");
   // The counter starts from 0 while ENABLE_DANMAKU_GUIDE_POP is set
   public static int guideShownCount = !DanmakuFeatureFlags.isEnabled("ENABLE_DANMAKU_GUIDE_POP")
         ? DanmakuGuidePrefs.prefs.getInt(DanmakuGuidePrefs.sendAtMusicLabelKey, 0) : 0;
   public static int lastGuideStatus = -1;
   /**
    * LazyKt.lazy runs SendGuideConfigProvider.invoke on the first getValue and caches its result;
    * Kotlin's default lazy mode synchronizes that first run.
    */
   @NotNull
   public static final Lazy lazyConfig = LazyKt.lazy(SendGuideConfigProvider.instance);
}
