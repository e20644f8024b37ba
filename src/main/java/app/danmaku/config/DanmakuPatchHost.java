package app.danmaku.config;

import com.google.gson.reflect.TypeToken;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import danmakubase.ConfigSource;
import model.DanmakuConfigInfo;
import settings.LocalSettings;

import java.util.Map;

public final class DanmakuPatchHost {
   public static final DanmakuPatchHost INSTANCE = new DanmakuPatchHost();
   public static final DanmakuPatchHost instance = INSTANCE;
   public static final Lazy bottomSendDisabled = LazyKt.lazy(BottomSendDisabledProvider.instance);
   public static final KProperty[] $$delegatedProperties = {
         Reflection.property1(new PropertyReference1Impl(DanmakuPatchHost.class, "danmakuConfigInfo", "getDanmakuConfigInfo()Lmodel/DanmakuConfigInfo;", 0)),
         Reflection.property1(new PropertyReference1Impl(DanmakuPatchHost.class, "videoDanmakuConfigInfo", "getVideoDanmakuConfigInfo()Lmodel/DanmakuConfigInfo;", 0)),
         Reflection.property1(new PropertyReference1Impl(DanmakuPatchHost.class, "followerCountOverThreshold", "isFollowerCountOverThreshold()Z", 0))};
   public static final KProperty[] delegatedProperties = $$delegatedProperties;
   public static final Lazy<DanmakuConfigInfo> defaultDanmakuConfigInfo = LazyKt.lazy(DanmakuConfigInfo::new);
   public static final ReadOnlyProperty<Object, DanmakuConfigInfo> danmakuConfigInfoDelegate =
         (thisRef, property) -> ConfigSource.instance.getConfig("danmakuConfigInfo", DanmakuConfigInfo.class, defaultDanmakuConfigInfo.getValue(), false);
   public static final Lazy followerCountThresholdLazy = LazyKt.lazy(FansCountThresholdProvider.instance);
   public static final ReadOnlyProperty<Object, Object> followerCountThresholdDelegate =
         (thisRef, property) -> FansCountThresholdProvider.instance.invoke();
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
