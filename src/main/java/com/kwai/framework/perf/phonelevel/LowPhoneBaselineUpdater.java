/*
 * Copies two low-end-device baselines from the remote switch config into internal preferences.
 * PhoneLevelManager reads those keys when it is constructed and schedules this shared instance to
 * refresh them. Each value is stored only when it is positive, so a missing or zero switch leaves
 * the stored baseline unchanged.
 */
package com.kwai.framework.perf.phonelevel;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.Log;

import preference.Pref;

public final class LowPhoneBaselineUpdater implements Runnable {
  public static final LowPhoneBaselineUpdater INSTANCE = new LowPhoneBaselineUpdater();

  @Override
  public final void run() {
    float lowDordeTra = Float.parseFloat(SwitchConfigManager.getInstance().getStringValue("LowDordeTraBaseline", "0"));
    if (lowDordeTra > 0) {
      SharedPreferences.Editor editor = Pref.internal.edit();
      editor.putFloat("lowDordeTra", lowDordeTra);
      EditorCommitter.commit(editor);
    }
    // The long is narrowed to int. The default of 0 means nothing is written.
    int lowPhonePercent = (int) SwitchConfigManager.getInstance().getLongValue("LowPhonePercentBaseline", 0L);
    if (lowPhonePercent > 0) {
      SharedPreferences.Editor editor = Pref.internal.edit();
      editor.putInt("lowPhonePercent", lowPhonePercent);
      EditorCommitter.commit(editor);
    }
    Log.g("PhoneLevelUtils", "update lowphoneScore = " + lowDordeTra + "update lowphonepercent = " + lowPhonePercent);
  }
}
