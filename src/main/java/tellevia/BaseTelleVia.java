/*
 * Base for crash guards that decide whether to turn on protection for a crash type. Subclasses
 * implement shouldProtect over a set of class-name strings. containsMatch lets a subclass test
 * that set against a pattern. recordCrash keeps a short per-type timestamp history in the
 * crash-protector preferences under the type's name and reports repeated crashes.
 */
package tellevia;

import app.data.gson.GsonConfig;
import prefs.EditorCommitter;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class BaseTelleVia {
   /**
    * lookingAt anchors the match at the start of each string only, so "com.x.A" matches "com\\.x"
    * but "a.com.x" does not. An empty set returns false.
    */
   public boolean containsMatch(Set<String> set, Pattern pattern) {
      Object result = PatchProxy.applyTwoRefs(set, pattern, this, BaseTelleVia.class, "1");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         Iterator iterator = set.iterator();

         boolean matched;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            matched = pattern.matcher((String)iterator.next()).lookingAt();
         } while(!matched);

         return true;
      }
   }

   /**
    * Appends the current time to the stored history and reports true when an earlier crash is
    * still within the hour. For example, a stored [t1, t2] with t2 thirty minutes ago becomes [t2,
    * now], which returns true. If t2 was two hours ago, the result is [now], which returns false.
    * An empty or missing entry parses to null and starts a new list.
    */
   public boolean recordCrash(CrashProtectorConstants.CrashType type) {
      Object result = PatchProxy.applyOneRefs(type, this, BaseTelleVia.class, "2");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         List records = null;
         try {
            String json = CrashProtectorConstants.preferences.getString(type.name(), "");
            records = GsonConfig.GSON.fromJson(json, List.class);
            if (records == null) {
               records = new ArrayList();
            }

            // only the latest earlier record is kept, and only if it is within the last hour
            if (records.size() > 1) {
               records = records.subList(records.size() - 1, records.size());
            }

            long now = System.currentTimeMillis();
            Iterator iterator = records.iterator();

            while(iterator.hasNext()) {
               // Gson reads untyped JSON numbers as Number subtypes, so each entry is read through
               // longValue.
               if (now - ((Number)iterator.next()).longValue() > 3600000L) {
                  iterator.remove();
               }
            }

            records.add(now);
            EditorCommitter.apply(CrashProtectorConstants.preferences.edit().putString(type.name(), GsonConfig.GSON.toJson(records)));
         } catch (Exception e) {
            e.printStackTrace();
         }

         // If parsing threw before records was set, records is still null and the result is false.
         return records != null && records.size() >= 2;
      }
   }

   public abstract boolean shouldProtect(Set<String> set);
}
