/*
 * Saves a user id under the key "key_user_id" in the given SharedPreferences.
 */
package storage.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import prefs.EditorCommitter;

import androidx.annotation.NonNull;

public class UserIdStore {

    public final SharedPreferences preferences;

    public UserIdStore(@NonNull SharedPreferences preferences) {
      this.preferences = preferences;
    }

    public void saveUserId(String userId) {
      // Null or empty input is stored as "", so the key always holds a non-null string after a
      // save.
      userId = TextUtils.isEmpty(userId) ? "" : userId;
      SharedPreferences.Editor editor = preferences.edit().putString("key_user_id", userId);
      EditorCommitter.commit(editor);
    }
}
