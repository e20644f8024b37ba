/*
 * Keeps a counter and a last-update time for each message id, stored as JSON under the id's
 * decimal text. Each save reads the stored record, or creates a new one if none parses, increments
 * its seqId, stamps the current time and writes the record back.
 */
package storage.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.EditorCommitter;

import json.JsonUtils;

import androidx.annotation.NonNull;

import datamodel.FileManagerDelegateImpl;

public class SeqIdStore {

    public final SharedPreferences preferences;

    public SeqIdStore(@NonNull SharedPreferences preferences) {
      this.preferences = preferences;
    }

    public synchronized void saveSeqId(Long messageId) {
      if(messageId == null) {
        return;
      }

      String key = String.valueOf(messageId);
      String json = preferences.getString(key,null);

      FileManagerDelegateImpl info = JsonUtils.fromJson(json, FileManagerDelegateImpl.class);
      if (info == null) {
        info = new FileManagerDelegateImpl();
      }

      int seqId = info.getSeqId();
      // Wraps instead of overflowing, so seqId never turns negative: 5 becomes 6, while 2147483647
      // becomes 1.
      if (seqId < Integer.MAX_VALUE) seqId++;
      else seqId = 1;

      info.setSeqId(seqId);
      info.setTimestamp(System.currentTimeMillis());

      json = JsonUtils.toJson(info);

      // If serialization yields an empty string, nothing is written and the previous record stays.
      if (TextUtils.isEmpty(json)) {
        return;
      }

      EditorCommitter.commit(preferences.edit().putString(key, json));
    }
}
