/*
 * Gathers device identifiers on call() and returns five strings: an MD5 of the device ID, an
 * encrypted Base64 list of device IDs, a partly hashed line number, the cloud device ID, and up to
 * two comma-joined IMSIs. Each piece first asks PatchProxy for a value and computes its own only
 * when the sentinel PatchProxyResult.class comes back. The phone-number piece depends on the
 * uploadPhoneNotLogin switch. When that switch is off, a listener is registered instead and the
 * piece stays empty.
 */
package app.privacy2;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import cloud.CloudApi;

import com.kuaishou.growth.privacy.dialog.helper.PrivacyHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.util.HashUtils;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.utility.SystemUtil;

import app.network2.DataEncryptor;

import calvelio.CalveLioPolicy;
import calvelio.SimCardInfo;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;

import reflect.JavaCalls;

import app.data.gson.GsonConfig;

import plugin3.ServiceLocator;

import util.FileChecksum;
import util.text2.StringUtils;

public final class DeviceInfoCallable implements Callable {

  public final Context context;

  public DeviceInfoCallable(Context context){
    this.context=context;
  }

  @Override
  public final Object call(){
    Context context = this.context;

    String ret;
    List<String> list;
    String phoneNumber=null;
    Object apply;
    // nullToEmpty keeps md5 from receiving null when no device ID is available.
    String imei = FileChecksum.md5(StringUtils.nullToEmpty(SystemUtil.getDeviceId(context)));
    String imsiList=null;
    Object apply2 = PatchProxy.applyOneRefs(context, null, PrivacyHelper.class, "3");
    if (apply2 != PatchProxyResult.class) {
      ret = (String) apply2;
    }else{
      list = SystemUtil.getDeviceIds(context);
      byte[] bytes = GsonConfig.GSON.toJson(list).getBytes();
      // The ID list is serialized to JSON, encrypted, and Base64-encoded with flag 0, which is
      // Base64.DEFAULT.
      ret = Base64.encodeToString(DataEncryptor.INSTANCE.encrypt(bytes), 0);
    }

    final String key = "uploadPhoneNotLogin";
    String str="";
    if (SwitchConfigManager.getInstance().getBooleanValue(key, false)){
      apply = PatchProxy.applyOneRefs(context, null, PrivacyHelper.class, "5");
      if(apply!=PatchProxyResult.class){
        str=(String)apply;
      }else{
        Object apply3 = PatchProxy.applyOneRefs(context, null, PrivacyHelper.class, "6");
        if (apply3 != PatchProxyResult.class) {
          phoneNumber = (String) apply3;
        } else {
          // The line number is read only when READ_PHONE_STATE is granted; any failure of the
          // reflective call leaves it null.
          if (PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            try {
                phoneNumber = (String) JavaCalls.callMethod(telephonyManager, "getLine1Number");
            } catch (Throwable unused) {
            }
          }
        }

        if (!StringUtils.isEmpty(phoneNumber)) {
          Matcher matcher = PrivacyHelper.phonePat.matcher(phoneNumber);
          if (matcher.find()) {
            String group = matcher.group();
            // Runs only when the match is shorter than the whole number. The leading characters
            // beyond the match length stay in clear and the match is hashed. Example: a
            // 13-character number with an 11-character match keeps its first 2 characters, giving
            // prefix_hash.
            if (group.length() < phoneNumber.length()) {
              try {
                String substring = phoneNumber.substring(0, phoneNumber.length() - group.length());
                StringBuilder sb = new StringBuilder();
                sb.append(substring);
                sb.append("_");
                // A match longer than 6 characters has its non-digits removed before hashing.
                if (group.length() > 6) {
                  group = group.replaceAll("\\D", "");
                }
                sb.append(HashUtils.hash(group.getBytes(), PrivacyHelper.salt));

                str = sb.toString();
              } catch (Exception unused2) {
              }
            }
          }
        }
      }
    } else {
      SwitchConfigManager.getInstance().registerListener(key, new PrivacyHelper.SwitchListener(null));
    }

    Object apply4 = PatchProxy.applyOneRefs(context, null, PrivacyHelper.class, "4");
    if (apply4 != PatchProxyResult.class) {
      imsiList = (String) apply4;
    } else {
      int i = 0;
      // Only the first two SIM entries count: the first sets the value, the second is appended
      // after a comma, and later ones are ignored.
      for (SimCardInfo simCardInfo : ((CalveLioPolicy) ServiceLocator.get(-1592356291)).getRouteList(context)) {
        i++;
        if (i == 1) {
          imsiList = simCardInfo.mImsi;
        } else if (i == 2) {
          StringBuilder sb2 = new StringBuilder();
          sb2.append(imsiList);
          sb2.append(",");
          sb2.append(simCardInfo.mImsi);
          imsiList = sb2.toString();
        }
      }
    }
    return new String[]{StringUtils.orEmpty(imei), StringUtils.orEmpty(ret), StringUtils.orEmpty(str), CloudApi.getDeviceId(), StringUtils.orEmpty(imsiList)};
  }
}
