package app.danmaku.config;

import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import settings.LocalSettings;

import java.util.Map;

public final class DanmakuPatchHost {
   public static final DanmakuPatchHost INSTANCE = new DanmakuPatchHost();
   public static final DanmakuPatchHost instance = INSTANCE;
   public static final Lazy bottomSendDisabled = LazyKt.lazy(BottomSendDisabledProvider.instance);
   private int sceneType;

   public final int getSceneType() {
      return sceneType;
   }

   public final int getPublishLocation() {
      // A local SEND_DANMAKU_LOCATION other than -1 wins over the switch config.
      int localLocation = LocalSettings.getInt("SEND_DANMAKU_LOCATION", -1);
      return localLocation != -1 ? localLocation
            : SwitchConfigManager.getInstance().getIntValue("danmakuPublishLocation", 5);
   }

   public static final class SpecialCharConfigType extends TypeToken<Map<String, Object>> {
   }
}
