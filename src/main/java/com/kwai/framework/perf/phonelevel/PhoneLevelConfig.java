/*
 * Saves the phone-level record that arrives from config as JSON under "phone_level".
 * PhoneLevelManager parses this key when it is constructed. The base listener is given
 * PhoneLevelSupplier.
 */
package com.kwai.framework.perf.phonelevel;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import perf.PhoneLevelRecord;

import preference.Pref;

public class PhoneLevelConfig extends BaseConfigListener<PhoneLevelRecord> {

  @Override
  public void persist(PhoneLevelRecord obj) throws Exception {
    PhoneLevelRecord record = obj;
    // A true result means the patch proxy handled the call, so the local write is skipped.
    if (PatchProxy.applyVoidOneRefs(record, this, PhoneLevelConfig.class, "2")) {
      return;
    }
    SharedPreferences.Editor editor = Pref.internal.edit();
    editor.putString("phone_level", JsonUtil.toJson(record.mPhoneLevel));
    EditorCommitter.commit(editor);
  }

  public PhoneLevelConfig() {
    super(PhoneLevelSupplier.INSTANCE);
    // 初始化手机等级配置类
  }
}
