/*
 * Holds a session id and a list of important keys, and clears from the crash preferences every key
 * that does not start with that id. Instances come from Factory2.create, which caps the list at
 * four entries: debug builds throw when given more, while other builds keep the first four.
 * clearOtherSessionKeys reads all keys first and then removes them through a single editor.
 */
package app.crash.report;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import appinfo.AppInfo;
import monitor.PrefsUtils;
import prefs.EditorCommitter;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCleaner {

  @NotNull
  public static final Factory2 FACTORY = new Factory2(null);

  @NotNull
  public final String sessionId;

  @NotNull
  public final List<String> importantKeys;

  public final void clearOtherSessionKeys() {
    // Keys are gathered before any edit so the preferences are not modified while being iterated,
    // and one apply writes every removal.
    Iterable allKeys = PrefsUtils.getAllKeys(CrashPrefs.INSTANCE.getPrefs());
    ArrayList list = new ArrayList();
    for (Object obj : allKeys) {
      // The prefix match is case-sensitive. With sessionId "s1", "s1_launch" and "s10" are kept,
      // while "launched", "current_activity" and "session_history" are removed. An empty sessionId
      // matches every key, so nothing is removed.
      if (!StringsKt.startsWith((String) obj, this.sessionId, false)) {
        list.add(obj);
      }
    }
    SharedPreferences.Editor edit = CrashPrefs.INSTANCE.getPrefs().edit();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      edit.remove((String) it.next());
    }
    EditorCommitter.apply(edit);
  }

  public SessionCleaner(@NotNull String sessionId, @NotNull List<String> importantKeys) {
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    Intrinsics.checkNotNullParameter(importantKeys, "importantKeys");
    this.sessionId = sessionId;
    this.importantKeys = importantKeys;
  }

  public static final class Factory2 {
    public Factory2() {
    }

    @NotNull
    public final SessionCleaner create(@NotNull String sessionId, @NotNull List<String> importantKeys) {
      List<String> immutableList;
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      Intrinsics.checkNotNullParameter(importantKeys, "importantKeys");
      // Six keys in a release build become the first four; exactly four are kept whole.
      if (importantKeys.size() > 4) {
        if (AppInfo.isDebug()) {
          throw new IllegalArgumentException("Too many important key");
        }
        // subList and unmodifiableList are views, so later changes to the caller's list still show
        // through.
        List subList = importantKeys.subList(0, 4);
        immutableList = Collections.unmodifiableList(subList);
      } else {
        immutableList = Collections.unmodifiableList(importantKeys);
      }
      Intrinsics.checkNotNullExpressionValue(immutableList, "immutableImportantKeys");
      return new SessionCleaner(sessionId, immutableList);
    }


    public Factory2(DefaultConstructorMarker marker) {
    }
  }
}
