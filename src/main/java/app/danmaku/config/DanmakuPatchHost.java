package app.danmaku.config;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class DanmakuPatchHost {
   public static final DanmakuPatchHost INSTANCE = new DanmakuPatchHost();
   public static final DanmakuPatchHost instance = INSTANCE;
   private int sceneType;

   public final int getSceneType() {
      return sceneType;
   }

   public static final class SpecialCharConfigType extends TypeToken<Map<String, Object>> {
   }
}
