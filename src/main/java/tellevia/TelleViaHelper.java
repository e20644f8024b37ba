/*
 * Static helpers for the crash guards. hasRecentCrash reads the same per-type history that
 * BaseTelleVia.recordCrash writes, drops entries older than a day, and reports whether at least
 * two remain. isIgnorableException walks a throwable to its root cause and tests it against a
 * fixed set of exception types.
 */
package tellevia;

import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;

import app.data.gson.GsonConfig;
import prefs.EditorCommitter;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.SystemUtil;

import java.util.Iterator;
import java.util.List;

import appcontext.AppContextHolder;

public final class TelleViaHelper {
   public static int threshold = 1;
   /**
    * This is loaded by name because it may not exist on every platform build. If loading fails it
    * stays null, and that check is then skipped.
    */
   public static Class<?> cursorWindowExceptionClass;

   static {
      try {
         cursorWindowExceptionClass = Class.forName("android.database.CursorWindowAllocationException");
      } catch (ClassNotFoundException e) {
         e.printStackTrace();
      }

   }

   /**
    * Only the main process reports crashes, and a type whose disable bit is set always reads
    * false. For example, a history of [now-2d, now-1h, now-10m] becomes two entries and returns
    * true. A history of [now-2d, now-1h] becomes one entry, is saved back, and returns false.
    */
   public static boolean hasRecentCrash(CrashProtectorConstants.CrashType type) {
      Object result = PatchProxy.applyOneRefs(type, null, TelleViaHelper.class, "1");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         List records = null;
         try {
            if (!SystemUtil.isMainProcess(AppContextHolder.getContext())) {
               return false;
            }

            if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & type.getFlag()) == type.getFlag()) {
               return false;
            }

            String json = CrashProtectorConstants.preferences.getString(type.name(), "");
            records = GsonConfig.GSON.fromJson(json, List.class);
            // Fewer than two stored entries can never reach the threshold, so the method returns
            // before pruning.
            if (records == null || records.size() < 2) {
               return false;
            }

            long now = System.currentTimeMillis();
            Iterator iterator = records.iterator();
            boolean changed = false;

            // drop crash records older than one day
            while(iterator.hasNext()) {
               if (now - ((Number)iterator.next()).longValue() > 86400000L) {
                  iterator.remove();
                  changed = true;
               }
            }

            // Preferences are written back only when something was pruned.
            if (changed) {
               EditorCommitter.apply(CrashProtectorConstants.preferences.edit().putString(type.name(), GsonConfig.GSON.toJson(records)));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return records != null && records.size() >= 2;
      }
   }

   /**
    * For example, a RuntimeException whose cause is an OutOfMemoryError counts as ignorable,
    * because only the root cause is tested. A null throwable returns false.
    */
   public static boolean isIgnorableException(Throwable throwable) {
      Object result = PatchProxy.applyOneRefs(throwable, null, TelleViaHelper.class, "4");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if (throwable == null) {
         return false;
      } else {
         while(throwable.getCause() != null) {
            throwable = throwable.getCause();
         }

         Object rootResult = PatchProxy.applyOneRefs(throwable, null, TelleViaHelper.class, "5");
         boolean ignorable;
         if (rootResult != PatchProxyResult.class) {
            ignorable = (Boolean)rootResult;
         } else if (!(throwable instanceof OutOfMemoryError) && !(throwable instanceof TransactionTooLargeException)) {
            Class<?> exceptionClass = cursorWindowExceptionClass;
            ignorable = exceptionClass != null && exceptionClass.isInstance(throwable);
         } else {
            ignorable = true;
         }

         // The DeadObjectException test sits outside the patch result, so it returns true even
         // when a patch answered false.
         return ignorable || throwable instanceof DeadObjectException;
      }
   }
}
