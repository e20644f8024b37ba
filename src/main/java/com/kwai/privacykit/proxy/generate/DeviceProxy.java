/*
 * Wraps device-identifying calls from Android telephony, subscription, battery and settings, and
 * from java.net.NetworkInterface, in static methods that take an extra apiName argument. Each
 * wrapper first consults PatchProxy with its own string key and returns early when it supplies an
 * answer. Otherwise the wrapper builds an invocation through PrivacyInvocationFactory and invokes
 * it. That call gets the "device" category, a "Class#method" tag from the constants below, a
 * lambda making the real call, a fallback value, apiName and a mode string. The class keeps no
 * mutable state; the constants are the only shared data.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Lint checks such as MissingPermission and HardwareIds are silenced because the lambdas call
 * permission-guarded and API-level-dependent methods directly; Keep stops code shrinking from
 * removing or renaming this class and its public members.
 */
@SuppressLint({"MissingPermission", "NewApi", "QueryPermissionsNeeded", "CheckResult", "HardwareIds"})
@Keep
public final class DeviceProxy {
  // Each tag is the second argument to PrivacyInvocationFactory.create and has the form
  // "Class#method", with the parameter list left out.
  public static final String FUN_BATTERYMANAGER_GETINTPROPERTY = "BatteryManager#getIntProperty";

  public static final String FUN_BUILD_GETSERIAL = "Build#getSerial";

  public static final String FUN_NETWORKINTERFACE_GETBYINETADDRESS = "NetworkInterface#getByInetAddress";

  public static final String FUN_NETWORKINTERFACE_GETHARDWAREADDRESS = "NetworkInterface#getHardwareAddress";

  public static final String FUN_NETWORKINTERFACE_GETINETADDRESSES = "NetworkInterface#getInetAddresses";

  public static final String FUN_NETWORKINTERFACE_GETINTERFACEADDRESSES = "NetworkInterface#getInterfaceAddresses";

  public static final String FUN_SECURE_GETSTRING = "Secure#getString";

  public static final String FUN_SUBSCRIPTIONINFO_GETICCID = "SubscriptionInfo#getIccId";

  public static final String FUN_SUBSCRIPTIONMANAGER_GETACTIVESUBSCRIPTIONINFOLIST = "SubscriptionManager#getActiveSubscriptionInfoList";

  public static final String FUN_TELEPHONYMANAGER_GETCALLSTATE = "TelephonyManager#getCallState";

  // Shared by both getDeviceId overloads, so the tag alone does not tell the no-argument call from
  // the slot-indexed one.
  public static final String FUN_TELEPHONYMANAGER_GETDEVICEID = "TelephonyManager#getDeviceId";

  public static final String FUN_TELEPHONYMANAGER_GETIMEI = "TelephonyManager#getImei";

  public static final String FUN_TELEPHONYMANAGER_GETLINE1NUMBER = "TelephonyManager#getLine1Number";

  public static final String FUN_TELEPHONYMANAGER_GETMEID = "TelephonyManager#getMeid";

  public static final String FUN_TELEPHONYMANAGER_GETPHONECOUNT = "TelephonyManager#getPhoneCount";

  // Shared by both getSimState overloads, like the tags for getImei and getMeid.
  public static final String FUN_TELEPHONYMANAGER_GETSIMSTATE = "TelephonyManager#getSimState";

  public static final String FUN_TELEPHONYMANAGER_GETSUBSCRIBERID = "TelephonyManager#getSubscriberId";

  public static final String FUN_TELEPHONYMANAGER_GETSUBSCRIPTIONID = "TelephonyManager#getSubscriptionId";

  public static final String FUN_TELEPHONYMANAGER_GETVOICEMAILNUMBER = "TelephonyManager#getVoiceMailNumber";

  public static final String FUN_TELEPHONYMANAGER_LISTEN = "TelephonyManager#listen";

  /**
   * getSerial规避
   * @see Build#getSerial()
   * @param apiName type
   */
  public static String getSerial(String apiName) {
    // The receiver argument is null because the method is static; apiName is the only argument
    // offered, and "16" is this method's key.
    Object patchResult = PatchProxy.applyOneRefs(apiName, null, DeviceProxy.class, "16");
    // The check compares against the PatchProxyResult.class sentinel by reference, so any other
    // answer is cast and returned as the result, including null, and the real call is skipped.
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    // The fallback here is the empty string, not null, and the mode is "DISABLE"; Build::getSerial
    // is a static method reference, so the lambda captures no receiver.
    return PrivacyInvocationFactory.create("device",FUN_BUILD_GETSERIAL,Build::getSerial,
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getByInetAddress规避
   * @see NetworkInterface#getByInetAddress(InetAddress)
   * @param apiName type
   */
  public static NetworkInterface getByInetAddress(InetAddress address,
      String apiName) throws SocketException {
    // Both the address and apiName are offered to PatchProxy, under key "20".
    Object patchResult = PatchProxy.applyTwoRefs(address, apiName, null, DeviceProxy.class, "20");
    if (patchResult != PatchProxyResult.class) {
      return (NetworkInterface) patchResult;
    }

    // The fallback is null, unlike the empty defaults elsewhere, and invokeOrThrow is used here
    // rather than invoke, matching the declared SocketException.
    return PrivacyInvocationFactory.create("device",FUN_NETWORKINTERFACE_GETBYINETADDRESS,
                () -> NetworkInterface.getByInetAddress(address),
                null,
                apiName,
                "LICENSE",
                null).invokeOrThrow();
  }

  /**
   * getActiveSubscriptionInfoList规避
   * @see SubscriptionManager#getActiveSubscriptionInfoList()
   * @param apiName type
   */
  public static List getActiveSubscriptionInfoList(
      SubscriptionManager manager, String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(manager, apiName, null, DeviceProxy.class, "22");
    if (patchResult != PatchProxyResult.class) {
      return (List) patchResult;
    }

    // The fallback from Collections.emptyList() is immutable, so callers that add to the returned
    // list would fail on it; the raw List cast matches the raw return type.
    return (List) PrivacyInvocationFactory.create("device",FUN_SUBSCRIPTIONMANAGER_GETACTIVESUBSCRIPTIONINFOLIST,
                manager::getActiveSubscriptionInfoList,
                Collections.emptyList(),
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getCallState规避
   * @see TelephonyManager#getCallState()
   * @param apiName type
   */
  public static int getCallState(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "2");
    if (patchResult != PatchProxyResult.class) {
      // A patched answer for an int method is read through Number, so any boxed numeric type is
      // accepted; for example, an Integer 2 yields 2, while a Long is narrowed by intValue.
      return ((Number) patchResult).intValue();
    }

    // The fallback 0 is autoboxed to Integer, and the result of invoke is unboxed on return.
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETCALLSTATE,
                telephonyManager::getCallState,
                0,
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getDeviceId规避
   * @see TelephonyManager#getDeviceId()
   * @param apiName type
   */
  public static String getDeviceId(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "8");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    // The lambda captures telephonyManager, so the real getDeviceId runs on the instance the
    // caller passed in.
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETDEVICEID,
                () -> telephonyManager.getDeviceId(),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getHardwareAddress规避
   * @see NetworkInterface#getHardwareAddress()
   * @param apiName type
   */
  public static byte[] getHardwareAddress(NetworkInterface networkInterface,
      String apiName) throws SocketException {
    Object patchResult = PatchProxy.applyTwoRefs(networkInterface, apiName, null, DeviceProxy.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (byte[]) patchResult;
    }

    // A new zero-length array is built on each call, so callers get a non-null array they can
    // check by length; this wrapper also uses invokeOrThrow to match its declared SocketException.
    return PrivacyInvocationFactory.create("device",FUN_NETWORKINTERFACE_GETHARDWAREADDRESS,
                () -> networkInterface.getHardwareAddress(),
                new byte[0],
                apiName,
                "DISABLE",
                null).invokeOrThrow();
  }

  /**
   * getIccId规避
   * @see SubscriptionInfo#getIccId()
   * @param apiName type
   */
  public static String getIccId(SubscriptionInfo subscriptionInfo,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(subscriptionInfo, apiName, null, DeviceProxy.class, "10");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    // The mode here is "LICENSE", while getImei and the other identifier wrappers use "DISABLE".
    return PrivacyInvocationFactory.create("device",FUN_SUBSCRIPTIONINFO_GETICCID,
                subscriptionInfo::getIccId,
                "",
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getImei规避
   * @see TelephonyManager#getImei()
   * @param apiName type
   */
  public static String getImei(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "11");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETIMEI,
                () -> telephonyManager.getImei(),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getInetAddresses规避
   * @see NetworkInterface#getInetAddresses()
   * @param apiName type
   */
  public static Enumeration getInetAddresses(
      NetworkInterface networkInterface, String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(networkInterface, apiName, null, DeviceProxy.class, "21");
    if (patchResult != PatchProxyResult.class) {
      return (Enumeration) patchResult;
    }

    // Collections.emptyEnumeration() reports no elements at once, so a caller's hasMoreElements
    // loop ends without iterating.
    return (Enumeration) PrivacyInvocationFactory.create("device",FUN_NETWORKINTERFACE_GETINETADDRESSES,
                networkInterface::getInetAddresses,
                Collections.emptyEnumeration(),
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getInterfaceAddresses规避
   * @see NetworkInterface#getInterfaceAddresses()
   * @param apiName type
   */
  public static List getInterfaceAddresses(
      NetworkInterface networkInterface, String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(networkInterface, apiName, null, DeviceProxy.class, "23");
    if (patchResult != PatchProxyResult.class) {
      return (List) patchResult;
    }

    // The empty-list fallback is immutable, as in getActiveSubscriptionInfoList.
    return (List) PrivacyInvocationFactory.create("device",FUN_NETWORKINTERFACE_GETINTERFACEADDRESSES,
                networkInterface::getInterfaceAddresses,
                Collections.emptyList(),
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getLine1Number规避
   * @see TelephonyManager#getLine1Number()
   * @param apiName type
   */
  public static String getLine1Number(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "13");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETLINE1NUMBER,
                telephonyManager::getLine1Number,
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getMeid规避
   * @see TelephonyManager#getMeid()
   * @param apiName type
   */
  public static String getMeid(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "14");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETMEID,
                () -> telephonyManager.getMeid(),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getPhoneCount规避
   * @see TelephonyManager#getPhoneCount()
   * @param apiName type
   */
  public static int getPhoneCount(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "4");
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).intValue();
    }

    // Both this wrapper and getSimState fall back to 0 under "LICENSE".
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETPHONECOUNT,
                telephonyManager::getPhoneCount,
                0,
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getSimState规避
   * @see TelephonyManager#getSimState()
   * @param apiName type
   */
  public static int getSimState(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "5");
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).intValue();
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETSIMSTATE,
                () -> telephonyManager.getSimState(),
                0,
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getSubscriberId规避
   * @see TelephonyManager#getSubscriberId()
   * @param apiName type
   */
  public static String getSubscriberId(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "18");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETSUBSCRIBERID,
                telephonyManager::getSubscriberId,
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getSubscriptionId规避
   * @see TelephonyManager#getSubscriptionId()
   * @param apiName type
   */
  public static int getSubscriptionId(TelephonyManager telephonyManager,
      String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "7");
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).intValue();
    }

    // The mode is "DISABLE" with an int fallback of 0.
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETSUBSCRIPTIONID,
                () -> telephonyManager.getSubscriptionId(),
                0,
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getVoiceMailNumber规避
   * @see TelephonyManager#getVoiceMailNumber()
   * @param apiName type
   */
  public static String getVoiceMailNumber(TelephonyManager telephonyManager,
                                          String apiName) {
    Object patchResult = PatchProxy.applyTwoRefs(telephonyManager, apiName, null, DeviceProxy.class, "19");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETVOICEMAILNUMBER,
                telephonyManager::getVoiceMailNumber,
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getDeviceId规避
   * @see TelephonyManager#getDeviceId(int)
   * @param apiName type
   */
  public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex,
      String apiName) {
    // This PatchProxy variant takes the class and key "9" first, then a null receiver, then the
    // arguments in order, with slotIndex passed as an int.
    Object patchResult = PatchProxy.applyObjectIntObject(DeviceProxy.class, "9", null, telephonyManager, slotIndex, apiName);
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    // slotIndex is captured by the lambda, and the tag is the same as for the no-argument
    // getDeviceId.
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETDEVICEID,
                () -> telephonyManager.getDeviceId(slotIndex),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getImei规避
   * @see TelephonyManager#getImei(int)
   * @param apiName type
   */
  public static String getImei(TelephonyManager telephonyManager, int slotIndex,
      String apiName) {
    Object patchResult = PatchProxy.applyObjectIntObject(DeviceProxy.class, "12", null, telephonyManager, slotIndex, apiName);
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETIMEI,
                () -> telephonyManager.getImei(slotIndex),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getIntProperty规避
   * @see BatteryManager#getIntProperty(int)
   * @param apiName type
   */
  public static int getIntProperty(BatteryManager batteryManager, int identifier,
      String apiName) {
    Object patchResult = PatchProxy.applyObjectIntObject(DeviceProxy.class, "3", null, batteryManager, identifier, apiName);
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).intValue();
    }

    // The identifier is passed straight through to getIntProperty inside the lambda; the fallback
    // is 0.
    return PrivacyInvocationFactory.create("device",FUN_BATTERYMANAGER_GETINTPROPERTY,
                () -> batteryManager.getIntProperty(identifier),
                0,
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getMeid规避
   * @see TelephonyManager#getMeid(int)
   * @param apiName type
   */
  public static String getMeid(TelephonyManager telephonyManager, int slotIndex,
      String apiName) {
    Object patchResult = PatchProxy.applyObjectIntObject(DeviceProxy.class, "15", null, telephonyManager, slotIndex, apiName);
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETMEID,
                () -> telephonyManager.getMeid(slotIndex),
                "",
                apiName,
                "DISABLE",
                null).invoke();
  }

  /**
   * getSimState规避
   * @see TelephonyManager#getSimState(int)
   * @param apiName type
   */
  public static int getSimState(TelephonyManager telephonyManager, int slotIndex,
      String apiName) {
    Object patchResult = PatchProxy.applyObjectIntObject(DeviceProxy.class, "6", null, telephonyManager, slotIndex, apiName);
    if (patchResult != PatchProxyResult.class) {
      return ((Number) patchResult).intValue();
    }

    // The slot index reaches getSimState(int) through the lambda, and the tag is shared with the
    // no-argument overload.
    return PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_GETSIMSTATE,
                () -> telephonyManager.getSimState(slotIndex),
                0,
                apiName,
                "LICENSE",
                null).invoke();
  }

  /**
   * getString规避
   * @see Settings.Secure#getString(ContentResolver, String)
   * @param apiName type
   */
  public static String getString(ContentResolver contentResolver,
      String string, String apiName) {
    Object patchResult = PatchProxy.applyThreeRefs(contentResolver, string, apiName, null, DeviceProxy.class, "17");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }

    // This is the only wrapper in this file that passes "REPLACE" and a non-null argument array,
    // giving the factory the resolver and setting name in the order the real call takes them.
    return PrivacyInvocationFactory.create("device",FUN_SECURE_GETSTRING,
                () -> Settings.Secure.getString(contentResolver, string),
                "",
                apiName,
                "REPLACE",
                new Object[] {contentResolver, string}).invoke();
  }

  /**
   * listen规避
   * @see TelephonyManager#listen(PhoneStateListener, int)
   * @param apiName type
   */
  public static void listen(TelephonyManager telephonyManager,
      PhoneStateListener phoneStateListener, int events,
      String apiName) {
    // The && evaluates isSupport first, so applyVoidFourRefs runs only when that check passes.
    if (PatchProxy.isSupport(DeviceProxy.class)
        && PatchProxy.applyVoidFourRefs(telephonyManager, phoneStateListener, events, apiName, null, DeviceProxy.class, "24")) {
      // A true answer from applyVoidFourRefs means the patch handled the call, so no listener is
      // registered here.
      return;
    }

    // The value returned by invoke is discarded, and the fallback is null because nothing is
    // returned to the caller.
    PrivacyInvocationFactory.create("device",FUN_TELEPHONYMANAGER_LISTEN,
                () -> {
              telephonyManager.listen(phoneStateListener, events);

              // Returning null lets a void call fit the value-returning lambda shape that create
              // takes.
              return null;
            },
                null,
                apiName,
                "LICENSE",
                null).invoke();
  }
}
