/*
 * Crash guard for third-party SDK code. Each category method first checks its bit in the
 * telleViaDisableFlag switch. It then tests the class-name set against that category's prefix
 * patterns, and only on a match records a crash of that type through the base class. shouldProtect
 * tries the categories in order: push, Baidu map, Tencent map, Q security, then MMA. A patch key
 * per method, and per push vendor, can override any step.
 */
package tellevia;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.RomUtils;

import java.util.Set;
import java.util.regex.Pattern;

public final class RomTelleVia extends BaseTelleVia {
   public static Pattern baiduMapPattern;
   public static Pattern colorOsPushPattern;
   public static Pattern huaweiPushPattern;
   public static Pattern meizuPushPattern;
   public static Pattern mmaPattern;
   public static Pattern qSecurityPattern;
   public static Pattern tencentMapPattern;
   public static Pattern vivoPushPattern;
   public static Pattern xiaomiPushPattern;

   static {
      // All patterns are prefix matches through containsMatch. For example, vivoPushPattern
      // accepts "com.vivo.push.X" and "com.vivo.vms.Y".
      colorOsPushPattern = Pattern.compile("com\\.coloros\\.mcssdk");
      vivoPushPattern = Pattern.compile("com\\.vivo\\.(vms|push)");
      huaweiPushPattern = Pattern.compile("com\\.huawei\\.hms\\.support\\.api\\.(push|entity\\.push)");
      meizuPushPattern = Pattern.compile("com\\.meizu\\.cloud");
      xiaomiPushPattern = Pattern.compile("com\\.xiaomi");
      baiduMapPattern = Pattern.compile("com\\.baidu\\.(map|lbsapi)");
      tencentMapPattern = Pattern.compile("com\\.tencent\\.map");
      // This matches names starting with "com.sijla", "com.q.Qt" or "com.q.m.QS".
      qSecurityPattern = Pattern.compile("com\\.(sijla|q\\.(Qt|m\\.QS))");
      mmaPattern = Pattern.compile("cn\\.com\\.mma\\.mobile");
   }

   public RomTelleVia() {
   }

   public final boolean shouldProtectBaiduMap(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "2");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.BAIDU_MAP.getFlag()) == CrashProtectorConstants.CrashType.BAIDU_MAP.getFlag()) {
         return false;
      } else {
         // A set with no Baidu map class returns false without touching the BAIDU_MAP history.
         return this.containsMatch(set, baiduMapPattern) ? this.recordCrash(CrashProtectorConstants.CrashType.BAIDU_MAP) : false;
      }
   }

   public final boolean shouldProtectMma(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "5");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.MMA.getFlag()) == CrashProtectorConstants.CrashType.MMA.getFlag()) {
         return false;
      } else {
         return this.containsMatch(set, mmaPattern) ? this.recordCrash(CrashProtectorConstants.CrashType.MMA) : false;
      }
   }

   public final boolean shouldProtectQSecurity(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "4");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.QM.getFlag()) == CrashProtectorConstants.CrashType.QM.getFlag()) {
         return false;
      } else {
         return this.containsMatch(set, qSecurityPattern) ? this.recordCrash(CrashProtectorConstants.CrashType.QM) : false;
      }
   }

   public final boolean shouldProtectTencentMap(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "3");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.TENCENT_MAP.getFlag()) == CrashProtectorConstants.CrashType.TENCENT_MAP.getFlag()) {
         return false;
      } else {
         return this.containsMatch(set, tencentMapPattern) ? this.recordCrash(CrashProtectorConstants.CrashType.TENCENT_MAP) : false;
      }
   }

   @Override
   public synchronized boolean shouldProtect(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "1");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         // Stops at the first category that returns true. A category whose pattern matched but
         // whose crash was not repeated still writes a record, and evaluation moves on. A set with
         // both Baidu and Tencent map classes can therefore record both types in one call.
         return !this.shouldProtectPush(set) && !this.shouldProtectBaiduMap(set) && !this.shouldProtectTencentMap(set) && !this.shouldProtectQSecurity(set) && !this.shouldProtectMma(set) ? false : true;
      }
   }

   public final boolean shouldProtectPush(Set<String> set) {
      Object result = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "6");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else if ((SwitchConfigManager.getInstance().getLongValue("telleViaDisableFlag", 0L) & CrashProtectorConstants.CrashType.PUSH.getFlag()) == CrashProtectorConstants.CrashType.PUSH.getFlag()) {
         return false;
      } else {
         // each vendor push SDK is checked only on its own ROM, until one matches
         Object pushResult = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "8");
         boolean matched;
         if (pushResult != PatchProxyResult.class) {
            matched = (Boolean)pushResult;
         } else {
            // The OPPO check comes first, so containsMatch is skipped on other ROMs.
            matched = RomUtils.isOppo() && this.containsMatch(set, colorOsPushPattern);
         }

         if (!matched) {
            pushResult = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "7");
            if (pushResult != PatchProxyResult.class) {
               matched = (Boolean)pushResult;
            } else {
               matched = RomUtils.isVivo() && this.containsMatch(set, vivoPushPattern);
            }
         }

         if (!matched) {
            pushResult = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "9");
            if (pushResult != PatchProxyResult.class) {
               matched = (Boolean)pushResult;
            } else {
               matched = RomUtils.isHuawei() && this.containsMatch(set, huaweiPushPattern);
            }
         }

         if (!matched) {
            pushResult = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "10");
            if (pushResult != PatchProxyResult.class) {
               matched = (Boolean)pushResult;
            } else {
               matched = RomUtils.isMeizu() && this.containsMatch(set, meizuPushPattern);
            }
         }

         if (!matched) {
            pushResult = PatchProxy.applyOneRefs(set, this, RomTelleVia.class, "11");
            if (pushResult != PatchProxyResult.class) {
               matched = (Boolean)pushResult;
            } else {
               // Unlike the other vendors, the Xiaomi pattern is tested with no ROM check.
               matched = this.containsMatch(set, xiaomiPushPattern);
            }
         }

         // recordCrash runs only after some vendor matched, so a set without push classes leaves
         // the PUSH history unchanged.
         return matched && this.recordCrash(CrashProtectorConstants.CrashType.PUSH);
      }
   }

   public static class Holder {
      public static final RomTelleVia INSTANCE = new RomTelleVia();
   }
}
