/*
 * Static helpers for key and flag strings, a current-user check, and an entry point that prepares
 * WelviLioParams and opens the page through WelviLioWebHelper. handleParams sets the V2 flag and
 * derives half mode from the source. For profile sources it also records a click for the current
 * user in ToastPreferences, then logs the params and opens the page. Most methods first offer the
 * call to PatchProxy and return its result when it supplies one.
 */
package com.kwai.component.welvilio;

import android.content.SharedPreferences;
import android.text.TextUtils;

import annotations.Loggable;

import com.kwai.component.welvilio.web.WelviLioWebHelper;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.welvilio.WelviLioParams;
import app.welvilio.WelviLioParamsLogProvider;
import app.welvilio.ToastPreferences;

import fansgroupstore.ClickStatusMapType;
import fansgroupstore.WelviLioStore;

import java.util.HashMap;
import java.util.Map;

import json.JsonUtil;

import app.ui2.TunaLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.EditorCommitter;

import kotlin.jvm.internal.Intrinsics;

public final class WelviLioHelper {
  @NotNull
  public static final WelviLioHelper INSTANCE = new WelviLioHelper();

  @Loggable
  public static final boolean isValidKey(@NotNull String key) {
    Object result = PatchProxy.applyOneRefs(key, null, WelviLioHelper.class, "6");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    Intrinsics.checkNotNullParameter(key, "key");
    // Only the literal "0" is rejected; for example "0" gives false and "123" gives true.
    return !TextUtils.equals(key, "0");
  }

  @Loggable
  @NotNull
  public static final String toFlag(final boolean value) {
    return value ? "1" : "0";
  }

  public final boolean isCurrentUser(@Nullable String profileId) {
    Object result = PatchProxy.applyOneRefs(profileId, this, WelviLioHelper.class, "2");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // TextUtils.equals is true when both values are null, so a null profileId matches only when
    // the current user id is also null.
    return TextUtils.equals(QCurrentUser.ME.getId(), profileId);
  }

  @Loggable
  public static final boolean handleParams(@NotNull WelviLioParams welviLioParams) {
    Object result = PatchProxy.applyOneRefs(welviLioParams, null, WelviLioHelper.class, "3");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    Intrinsics.checkNotNullParameter(welviLioParams, "welviLioParams");
    welviLioParams.setFansGroupsV2(true);
    WelviLioSourceType source = welviLioParams.getSource();
    WelviLioSourceType profileType = WelviLioSourceType.PROFILE;
    // Half mode is on for every source except PROFILE, SHARE and FANS_GROUP_LIST; for example LITE
    // gives true and PROFILE gives false.
    welviLioParams.setHalf(source != profileType && welviLioParams.getSource() != WelviLioSourceType.SHARE && welviLioParams.getSource() != WelviLioSourceType.FANS_GROUP_LIST);
    // For PROFILE sources, unless the WelviLioStore intercept handles it, the current user's id is
    // marked true in the stored click map.
    if (welviLioParams.getSource() == profileType && !PatchProxy.applyVoid(null, WelviLioStore.class, "6")) {
      Map<String, Boolean> clickProfileBtnStatusMap = ToastPreferences.getClickProfileBtnStatusMap(new ClickStatusMapType().getType());
      // When no map is stored yet, a new HashMap is started, so the first profile click is still
      // saved.
      if (clickProfileBtnStatusMap == null) {
        clickProfileBtnStatusMap = new HashMap<>();
      }
      // Repeated clicks by the same user overwrite one entry instead of growing the map.
      clickProfileBtnStatusMap.put(QCurrentUser.me().getId(), Boolean.TRUE);
      SharedPreferences.Editor editor = ToastPreferences.preferences.edit();
      editor.putString("clickProfileBtnStatusMap", JsonUtil.toJson(clickProfileBtnStatusMap));
      EditorCommitter.apply(editor);
    }
    TunaLogger.logTunaTagged("WelviLioHelper", new WelviLioParamsLogProvider(welviLioParams));
    WelviLioWebHelper.open(welviLioParams);
    // Returns true whenever this path runs; only the intercept path above can return another
    // value.
    return true;
  }
}
