/*
 * Keeps a list of at most ten recent contacts in SharedPreferences scoped by ContactsScope.
 * saveRecentContacts puts the new users first, then fills the remaining slots with users read back
 * from keys contact_0 onward. A LinkedHashSet removes duplicates and keeps insertion order. All
 * ten keys are then rewritten as JSON strings, with null in every slot past the end of the list.
 */
package app.share.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.gson.GsonConfig;
import appcontext.AppContextHolder;
import contacts.ContactsScope;
import logging.AppLogger;
import prefs.SharedPrefsProvider;
import prefs.EditorCommitter;
import user.name.UserJsonHelper;

public class RecentContacts {
    public static void saveRecentContacts(User[] usersList) {
        if (PatchProxy.applyVoidOneRefs(usersList, null, RecentContacts.class, "3")) {
            return;
        }
        // The preference file name ends with the scope id, so each scope keeps a separate list.
        ContactsScope contactsScope = new ContactsScope(AppContextHolder.getInstance().getContext());
        if (!PatchProxy.applyVoidOneRefs(usersList, contactsScope, ContactsScope.class, "3")) {
            SharedPreferences sp = SharedPrefsProvider.getSharedPreferences(contactsScope.context, "last_contacts_" + contactsScope.getScopeId(), Context.MODE_PRIVATE);
            Set<User> copy = new LinkedHashSet<>();
            // At most ten new users are kept: with 12 passed in, inputCount is 10 and no old
            // entries are read.
            int inputCount = Math.min(usersList.length, 10);
            for (int i = 0; i < inputCount; i++) {
                // 添加新用户数据
                copy.add(usersList[i]);
            }
            // 添加旧用户数据
            for (int i = 0; i < 10 - inputCount; i++) {
                // With 3 new users, only slots contact_0 to contact_6 are read. A stored user that
                // equals a new one is not added again, so the saved list can be shorter than ten.
                // Entries that fail to parse are skipped without notice.
                try {
                    String uGson = sp.getString("contact_" + i, null);
                    if (!TextUtils.isEmpty(uGson)) {
                        User u = GsonConfig.GSON.fromJson(uGson, User.class);
                        copy.add(u);
                    }
                } catch (Throwable e) {
                }
            }
            // 写入存储
            SharedPreferences.Editor editor = sp.edit();
            Iterator iterator = copy.iterator();
            // Every slot from 0 to 9 is written, so old entries beyond the new list length are
            // cleared to null.
            for (int i = 0; i < 10; i++) {
                if (iterator.hasNext()) {
                    User u = (User) iterator.next();
                    String result;
                    // When JSON building fails, the slot gets an empty string, which the read loop
                    // skips as empty.
                    Object applyOneRefs = PatchProxy.applyOneRefs(u, null, UserJsonHelper.class, "2");
                    if (applyOneRefs != PatchProxyResult.class) {
                        result = (String) applyOneRefs;
                    } else {
                        JSONObject obj = null;
                        // User -> JSONObject
                        Object jsonResult = PatchProxy.applyOneRefs(u, null, UserJsonHelper.class, "1");
                        if (jsonResult != PatchProxyResult.class) {
                            obj = (JSONObject) jsonResult;
                        } else {
                            try {
                                obj = new JSONObject(GsonConfig.GSON.toJson(u));
                            } catch (JSONException e) {
                                AppLogger.getInstance().logError("UserFeedExt", e);
                            }
                        }
                        // JSONObject -> String
                        if (obj != null) {
                            result = obj.toString();
                        } else {
                            result = "";
                        }
                    }
                    editor.putString("contact_" + i, result);
                } else {
                    editor.putString("contact_" + i, null);
                }
            }
            // Nothing is stored until the editor is committed here.
            EditorCommitter.commit(editor);
        }
    }
}
