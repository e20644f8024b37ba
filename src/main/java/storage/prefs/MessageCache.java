/*
 * Keeps GeneralOptions objects as JSON strings in SharedPreferences, keyed by the decimal text of
 * a message id, so id 42 is stored under "42". Callers save one entry at a time, read every entry
 * back into a map, or remove a batch of ids. Every method is synchronized on the instance, so
 * saves, reads and removals through one cache never interleave.
 */
package storage.prefs;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtils;

import androidx.annotation.NonNull;

import util.text2.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import datamodel.GeneralOptions;

public class MessageCache {
    public final SharedPreferences preferences;

    public MessageCache(@NonNull SharedPreferences preferences) {
      this.preferences = preferences;
    }

    /**
     * A null id is ignored because it has no key to store under.
     */
    public synchronized void saveMessage(Long messageId, GeneralOptions message) {
      if(messageId == null) {
        return;
      }

      String json = JsonUtils.toJson(message);
      // Nothing is written when serialization yields an empty or null string, so an existing entry
      // for that id stays as it was.
      if (!StringUtils.isEmpty(json)) {
        EditorCommitter.commit(preferences.edit().putString(String.valueOf(messageId), json));
      }
    }

    @NonNull
    public synchronized Map<Long, GeneralOptions> getAllMessages() {
      Map<Long, GeneralOptions> messageMap = new HashMap<>();
      String[] keys;
      try {
        // Keys are listed by calling an allKeys method reflectively on the preferences object. If
        // that method is missing or fails, an empty map is returned.
        keys = (String[]) preferences.getClass().getMethod("allKeys").invoke(preferences);
      } catch (Exception e) {
        return messageMap;
      }
      if (keys == null || keys.length <= 0) {
        return messageMap;
      }
      for (String key : keys) {
        String json = preferences.getString(key, null);
        GeneralOptions message = JsonUtils.fromJson(json, GeneralOptions.class);
        if (message != null) {
          try {
            // A key that is not a valid long is logged and skipped, so only numeric keys reach the
            // map.
            Long id = Long.valueOf(key);
            messageMap.put(id, message);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      return messageMap;
    }

    public synchronized void removeMessages(Set<Long> messageIds) {
      // A null or empty set returns without opening an editor or committing.
      if(messageIds == null || messageIds.size() == 0) {
        return;
      }

      // All removals go through one editor, so a single commit applies the whole batch together.
      SharedPreferences.Editor editor = preferences.edit();
      for (Long messageId: messageIds) {
        editor.remove(String.valueOf(messageId));
      }

      EditorCommitter.commit(editor);
    }
}
