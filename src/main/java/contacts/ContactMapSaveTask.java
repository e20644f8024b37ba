/*
 * Persists the manager's mobile-hash-to-name map as JSON under the same preferences key that
 * ContactNameManager.loadContactMap2 reads back.
 */
package contacts;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import java.util.concurrent.ConcurrentHashMap;

public final class ContactMapSaveTask implements Runnable {
  public final ContactNameManager manager;
  public ContactMapSaveTask(ContactNameManager manager) {
    // Keeps the manager rather than the map, so run reads the map when it executes, not when the
    // task is constructed.
    this.manager = manager;
  }

  @Override
  public final void run() {
    ConcurrentHashMap<String, String> map = this.manager.mobileHashMap;
    SharedPreferences.Editor prefs = jp0.ContactPreferences.sPreferences.edit();
    prefs.putString("user_contact_mobile_hash_map", JsonUtil.toJson(map));
    EditorCommitter.apply(prefs);
  }
}
