/*
 * Reads SIM and operator identity from the telephony services. isChinaMobile compares a cached
 * operator code with three fixed codes. getSimId picks a subscriber ID source by SDK level and a
 * compliance check, with fallbacks when the ID is empty. getOperatorCode trims the network
 * operator string and falls back to DeviceIdUtils when it is unusable. All three defer to a
 * PatchProxy patch when one returns a result.
 */
package calvelio;

import androidx.annotation.NonNull;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import compliance.SystemCompliance;
import app.base2.PhoneUtils;
import appcontext.AppContextHolder;
import pj1.DeviceIdUtils;
import util.text2.StringUtils;
import telephony.TelephonyUtils;

public class SimInfoUtils {
   /**
    * Cache filled by isChinaMobile; it is reloaded only while it is null or empty.
    */
   public static String operatorCode = null;

   public static boolean isChinaMobile() {
      Object result = PatchProxy.apply(null, SimInfoUtils.class, "3");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         // After the first non-empty read, later calls reuse the cached code without querying the
         // context again.
         if (TextUtils.isEmpty(operatorCode)) {
            operatorCode = getOperatorCode(AppContextHolder.getApp().getContext());
         }

         TelephonyManager telephonyManager = TelephonyUtils.telephonyManager;
         boolean chinaMobile;
         // True only when the code is exactly "46000", "46002" or "46007"; any other code, or
         // null, gives false.
         if (!TextUtils.equals(operatorCode, "46000") && !TextUtils.equals(operatorCode, "46002") && !TextUtils.equals(operatorCode, "46007")) {
            chinaMobile = false;
         } else {
            chinaMobile = true;
         }

         return chinaMobile;
      }
   }

   public static String getSimId(@NonNull Context context) {
      Object result = PatchProxy.applyOneRefs(context, null, SimInfoUtils.class, "4");
      if (result != PatchProxyResult.class) {
         return (String)result;
      } else {
         // The j_2 helper is initialized with the application context if a() returns null. Its b()
         // value is one of the fallback ID sources below.
         if (com.cmic.sso.sdk.e.j_2.a() == null) {
            com.cmic.sso.sdk.e.j_2.a(context.getApplicationContext());
         }

         // IMSI sources are used only below API 29 and while SystemCompliance allows them. All
         // other cases take the slot-based branch in the else.
         if (!SystemUtil.isSdkAtLeast(29) && SystemCompliance.isCompliant()) {
            if (!SystemUtil.isSdkAtLeast(21)) {
               return SystemUtil.getImsi(context);
            } else {
               // A negative slot skips the subscriber lookup; the j_2 value then becomes the
               // result.
               int slot = PhoneUtils.getSimSlot(context);
               String simId;
               if (slot >= 0) {
                  simId = TelephonyUtils.getSubscriberId(slot, context);
               } else {
                  simId = null;
               }

               String value = simId;
               if (StringUtils.isEmpty(simId)) {
                  value = com.cmic.sso.sdk.e.j_2.a().b();
               }

               return value;
            }
         } else {
            int slot = PhoneUtils.getSimSlot(context);
            String simId;
            if (slot >= 0) {
               simId = PhoneUtils.getSubscriberId(context, slot);
            } else {
               simId = null;
            }

            String value = simId;
            if (StringUtils.isEmpty(simId)) {
               value = getOperatorCode(context);
            }

            // The slot is appended in every case. For example, operator code "12345" with slot 0
            // and no subscriber ID gives "123450", and slot -1 gives "12345-1".
            return value + slot;
         }
      }
   }

   /**
    * Returns the first five characters of the network operator string. If the TelephonyManager is
    * missing, the string is empty, or it is shorter than five characters, the SIM operator from
    * DeviceIdUtils is used instead.
    */
   public static String getOperatorCode(Context context) {
      Object result = PatchProxy.applyOneRefs(context, null, SimInfoUtils.class, "5");
      if (result != PatchProxyResult.class) {
         return (String)result;
      } else {
         TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
         if (telephonyManager == null) {
            return DeviceIdUtils.getSimOperator(context);
         } else {
            String networkOperator = telephonyManager.getNetworkOperator();
            if (StringUtils.isEmpty(networkOperator)) {
               return DeviceIdUtils.getSimOperator(context);
            } else {
               // For example, "123456" yields "12345", while "1234" falls back to DeviceIdUtils.
               return networkOperator.length() < 5 ? DeviceIdUtils.getSimOperator(context) : networkOperator.substring(0, 5);
            }
         }
      }
   }
}
