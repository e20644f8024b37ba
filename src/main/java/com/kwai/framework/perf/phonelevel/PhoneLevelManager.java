/*
 * Decides whether the device counts as low-end. The constructor loads the cached PhoneLevelInfo
 * from preferences. If benchmark mode is on, it also loads the percent baselines and the stored
 * device score, and schedules two deferred tasks. isLowPhone then takes one of three paths. The
 * first compares the benchmark percent with lowPhonePercent. The second tests the cached
 * common_perf level. The third, used when there is no valid level, looks the model up in a fixed
 * list.
 */
package com.kwai.framework.perf.phonelevel;

import android.content.SharedPreferences;
import android.os.Build;

import com.kwai.framework.init.InitScheduler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.devicepersona.config.DeviceConfigManager;
import com.velbeno.utility.Log;

import appcontext.AppContextHolder;

import usage.UsageTracker;

import plugin3.ServiceLocator;

import json.JsonUtil;

import perf.DeviceInfoTask;
import perf.PhoneLevelInfo;

import preference.Pref;

public class PhoneLevelManager {

  @SuppressWarnings("unused")
  @Deprecated
  public int getPhoneLevel() {
    // Returns -1 when there is no cache, the status is not 1, or mCommonPerf is not an integer,
    // such as the adapter's "" default. With "90" and status 1 it returns 90.
    if (isInvalidStatus()) return -1;
    try {
      return Integer.parseInt(cachedInfo.mCommonPerf);
    } catch (Throwable e) {
      return -1;
    }
  }

  /**
   * Starts at 2.2512 and is replaced only by a positive stored value in benchmark mode.
   */
  public float lowDordeTra;
  /**
   * Upper bound for the benchmark path of isLowPhone. It defaults to 12 and is replaced by a
   * positive stored value.
   */
  public int lowPhonePercent;

  /**
   * -1 means not loaded yet. initDeviceInfo reads these from preferences only while devicePercent
   * is below zero.
   */
  public float deviceScore;
  public int devicePercent;
  public PhoneLevelInfo cachedInfo;

  public final boolean isInvalidStatus() {
    return cachedInfo == null || cachedInfo.mStatus != 1;
  }

  public boolean useDeviceBenchmarkMode;

  public final String getDeviceModelKey() {
    Object result = PatchProxy.apply(this, PhoneLevelManager.class, "5");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Commas on both sides make contains match whole list entries only. For example, ",Redmi 5,"
    // does not match inside ",Redmi 5 Plus,". The list also starts and ends with a comma, so its
    // first and last entries still match.
    return "," + Build.MODEL + ",";
  }

  public PhoneLevelManager() {
    // A true result means a patch replaced the constructor, and every field keeps its Java
    // default.
    if (PatchProxy.applyVoid(this, PhoneLevelManager.class, "1")) {
      return;
    }
    lowDordeTra = 2.2512f; // default lowDordeTra
    lowPhonePercent = 12;
    deviceScore = -1f;
    devicePercent = -1;
    SharedPreferences pref = Pref.internal;
    String phoneLevelInfoJson = pref.getString("phone_level", "null");
    // The result may be null. isInvalidStatus treats a null cache as invalid, so the phone-level
    // path falls back to the model list.
    cachedInfo = phoneLevelInfoJson != null && phoneLevelInfoJson != "" ? (PhoneLevelInfo) JsonUtil.fromJson(phoneLevelInfoJson, PhoneLevelInfo.class) : null;
    // Benchmark mode is on when the usage tracker enables "useDeviceBenchmarkLowPhone" or the
    // build is a debug build.
    useDeviceBenchmarkMode = ((UsageTracker) ServiceLocator.get(-1343064608)).isEnabled("useDeviceBenchmarkLowPhone") || AppContextHolder.isDebug;
    if (useDeviceBenchmarkMode) {
      // Both calls read only values that earlier runs stored. Fresh values come from the tasks
      // these methods schedule.
      initLowPhoneInfo();
      initDeviceInfo();
    }
  }

  private void initDeviceInfo() {
    if (PatchProxy.applyVoid(this, PhoneLevelManager.class, "3")) {
      return;
    }
    SharedPreferences pref = Pref.internal;
    if (devicePercent < 0) {
      deviceScore = pref.getFloat("generalDeviceScore", 0f);
      devicePercent = pref.getInt("generalDeviceClassifier", 0);
    }
    Log.g("PhoneLevelUtils", "devicePercent = " + devicePercent + "; deviceScore = " + deviceScore + "; useDeviceBenchmarkMode = " + useDeviceBenchmarkMode);
    // A percent of 0 means the key was never stored. The manager then leaves benchmark mode, and
    // isLowPhone uses the phone-level path instead. The task below is scheduled either way.
    if (devicePercent <=0) {
      useDeviceBenchmarkMode = false;
    }
    InitScheduler.schedule(new DeviceInfoTask(this), "PhoneLevel_DeviceInfo", 5000);
  }

  private void initLowPhoneInfo() {
    if (PatchProxy.applyVoid(this, PhoneLevelManager.class, "2")) {
      return;
    }
    // Resets the baseline before the stored override is applied.
    lowPhonePercent = 12;
    SharedPreferences pref = Pref.internal;
    float cachedLowDordeTra = pref.getFloat("lowDordeTra", 0f);
    // Only positive values override the default. This matches the updater, which writes only
    // positive values.
    if (cachedLowDordeTra > 0) {
      lowDordeTra = cachedLowDordeTra;
    }
    int cachedLowPhonePercent = pref.getInt("lowPhonePercent", 0);
    if (cachedLowPhonePercent > 0) {
      lowPhonePercent = cachedLowPhonePercent;
    }
    // The updater writes new baselines after this object has already read them, so they take
    // effect on the next construction.
    InitScheduler.schedule(LowPhoneBaselineUpdater.INSTANCE, "PhoneLevel_LowPhoneInfo", 5000);
  }

  @SuppressWarnings("WeakerAccess")
  public boolean isLowPhone() {
    Object result = PatchProxy.apply(this, PhoneLevelManager.class, "6");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    if (useDeviceBenchmarkMode) {
      // A percent of 0 or below never counts. For example, with lowPhonePercent 12, a percent of
      // 10 or 12 gives true and 13 gives false.
      return devicePercent > 0 && devicePercent <= lowPhonePercent;
    }
    int phoneLevel = getPhoneLevel();
    // without a valid phone level, fall back to the list of known low-end models
    if (phoneLevel == -1) {
      return ",OPPO A57,PBBM30,OPPO R9s,vivo Y66,OPPO A59s,vivo Y71A,OPPO A37m,OPPO R9sk,vivo X7,OPPO R9m,OPPO A57t,OPPO R9s Plus,vivo Y67A,LND-AL30,vivo Y66L,vivo Y85,LDN-AL00,vivo X7Plus,vivo Y67,OPPO A59m,Redmi 5 Plus,vivo Y55A,vivo Y66i A,vivo Y71,OPPO R9tm,vivo Y51A,OPPO R9 Plusm A,vivo Y55,Redmi 6A,vivo Y67L,vivo V3Max A,vivo Y51,ATU-AL10,Redmi Note 4X,TRT-AL00A,LLD-AL00,DUA-AL00,vivo X6D,vivo Y66i,vivo X6S A,AUM-AL20,PBBT30,OPPO R9st,LDN-AL20,HUAWEI MLA-AL10,vivo Y55L,Redmi 6 Pro,MI MAX 2,Redmi Note 5A,M6 Note,SLA-AL00,vivo V3M A,DRA-AL00,vivo Y75,OPPO A33,OPPO R9 Plustm A,M5 Note,AUM-AL00,vivo Xplay5A,vivo Y53,Redmi 4A,TRT-AL00,Redmi 4X,Redmi 5A,vivo X6Plus D,JMM-AL00,vivo X6A,DLI-AL10,LND-AL40,vivo X6SPlus D,OPPO A37t,Redmi 5,SM-G9350,vivo V3,TRT-TL10A,Redmi Note 4,JMM-AL10,DIG-AL00,OPPO R9km,vivo Y53L,OPPO R7s,MI 5,NEM-AL10,Redmi Note 3,OPPO A33m,OPPO R7sm,OPPO A59st,MYA-AL10,LDN-TL20,Le X620,SLA-TL10,TRT-TL10,CAM-TL00,ATU-TL10,MI MAX,R7Plusm,KSA-AL00,AUM-TL20,vivo Y51t L,vivo Y31A,vivo X6Plus A,m3 note,Redmi 3S,OPPO R9skt,vivo Y35,CAM-AL00,Redmi 4,M2 E,vivo Y35A,MEIZU M6,LND-TL40,M1 E,Meizu S6,DLI-TL20,vivo Y37,M654,vivo X6L,MI 5s,OPPO R7,vivo X5M,OPPO R7sPlus,OPPO A53,OPPO R9s Plust,MP1602,LDN-TL00,vivo Y31,GIONEE GN5007,MX6,R7Plus,1707-A01,HUAWEI TAG-AL00,OPPO A53m,DUA-TL00,A31,KIW-AL10,MP1701,vivo Y69A,SM-C5000,NCE-AL10,HUAWEI RIO-AL00,CUN-AL00,M5s,DIG-TL10,HUAWEI VNS-AL00,M621C,vivo X5Pro D,GIONEE S10C,MP1709,vivo X7L,vivo X6SPlus A,LDN-AL10,MI 4LTE,CPN-AL00,MP1603,NCE-AL00,AGS-L09,PLK-AL10,BAH-W09,GIONEE F6,HUAWEI TAG-TL00,CUN-TL00,OPPO R9t,GN5005,GIONEE S10CL,Redmi Note 2,Mi-4c,NX569H,MI NOTE LTE,Letv X500,Redmi Pro,HLTEM800,DRA-TL00,vivo V3Max,JMM-TL10,vivo X6Plus L,M850,MYA-TL10,CAM-TL00H,Meizu 6T,201906,Letv X501,AGS-W09,GN5001S,HUAWEI VNS-TL00,SM-A7000,HUAWEI CAZ-TL10,vivo X5Max+,SM-A9000,HUAWEI MLA-TL10,GIONEE F6L,GN8003,M3s,Readboy_G100A,M A5,Redmi 3X,1713-A01,GN8002S,MI 5C,NEM-TL00,NCE-TL10,M3 Max,KIW-TL00,PLK-TL01H,G0245D,GIONEE GN5007L,Redmi 3,ATH-AL00,Le X820,MP1503,MP1512,HLTE200T,vivo X5S L,HUAWEI TIT-TL00,BAH-AL00,R8207,CPN-W09,FIG-TL00,SM-G9300,HUAWEI TIT-AL00,m1 metal,HLTE300T,Le X520,vivo Y53n,SM-A7100,F100S,HM NOTE 1LTE,m2 note,A51,m12pro,GN5005L,PRO 6,JDN-AL00,vivo V3Max L,KOB-L09,NX575J,SM-A5000,HM NOTE 1S,CAM-UL00,vivo Y37A,KIW-TL00H,HUAWEI MLA-AL00,PRO 6s,MP1611,Readboy_G500X,Umix6,PLE-703L,NX549J,HUAWEI GRA-UL10,M3X,Le X528,CHM-TL00H,H60-L01,G0215D,KOB-W09,vivo X5Pro V,PRO 5,SM-W2016,JDN-W09,M760,MX5,SM-G5510,CHM-TL00,SM-G5500,HUAWEI GRA-TL00,MP1713,NX531J,HUAWEI MT7-TL10,HUAWEI P8max,SM-G6000,SM-J5008,ZTE A530,ZTE BA520,ZTE BA603,TA-1000,SM-W2017,vivo Y937,HLTE200M,GIONEE S10BL,HUAWEI VNS-DL00,GLY1620,NEM-TL00H,SM-J5108,NEM-UL10,vivo Y33,OPPO A33t,HUAWEI M2-803L,HUAWEI M2-801W,GN3003,GIONEE K40S,SM-G1600,M836,Le X621,HUAWEI CRR-UL00,koobee F1,SM-A5100,MI NOTE Pro,BLN-TL00,NX573J,SM-J3300,ZTE V0840,tablePC,U20,LEX626,SM-G5700,SM-J3119,HDN-W09,8848 M3,CHE-TL00H,M653,ALE-UL00,ALE-TL00,GN5003,SCL-TL00,M1816,NX569J,SM-J3110,Che1-CL10,SM-A8000,MI PAD,A31c,2014813,SM-G1650,Che1-CL20,GN9012,GIONEEF40,vivo X7Plus L,M652,SM-J7008,C106-9,HUAWEI MLA-TL00,KIW-UL00,GN3001,Newman P400,CHM-UL00,ORL-C0,E66,MI 4S,PE-TL10,U27,GN9010,E30,vivo X5V,SUGAR F11,SUGAR Y9,SM-G5520,PE-TL20,ivvi P60_X12,NX541J,CHM-CL00,OPPO R7st,S10_RJWN,GN9011,M711C,LDN-TL10,Readboy_G90S,vivo Y27,NX523J_V1,1711-A01,1605-A01,MON-AL19B,CHE-TL00,A31t,R7Plust,F106,vivo X6SPlus,ZTE A0616,GIONEE GN5006,SM-N9100,vivo Y23L,HUAWEI RIO-TL00,1505-A02,V19,F100L,SCL-AL00,R7c,Readboy_C12,W909,2020728,NTS-AL00,HUAWEI GRA-UL00,HL2001,LEX622,Readboy_G550A,HM 2A,HUAWEI MT7-CL00,koobee K10,GEM-703L,Mate40,C106,OPPO A30,MI 2S,vivo Xplay3S,FIGI FSE1020,koobee S206M,GN8001,vivo X5L,Che2-TL00M,NX529J,SM-J7108,HUAWEI GRA-CL00,HUAWEI RIO-UL00,PLK-UL00,ZTE BA510,PLK-TL00,SM-N9006,Hisense F23,H60-L03,X27,F105,vivo Y51n,GAU0820,FDR-A03L,R8107,GIONEE F205,HUAWEI MLA-UL00,Hisense F22,M821,SM-N9008V,HUAWEI MT7-TL00,M20,SM-G9008V,SM-J3109,Lenovo L38011,SM-N9002,SM-N9009,F100,koobee S12,FDR-A01w,ZUK Z2131,20170829D,ZTE A2017,OPPO R9 Plust A,M2017,SM-A7108,KIW-CL00,ZTE BV0730,HUAWEI M2-A01W,T1-823L,x600,m1 note,Che2-TL00,"
          .contains(getDeviceModelKey());
    } else {
      // A level of 89 or more counts as low-end. For example, 90 gives true and 88 gives false.
      return phoneLevel > 88;
    }
  }


  public interface ScoreFilter {
    boolean accept(int percent, float score);
  }

  /**
   * Without a patch, this returns the level that DeviceConfigManager reports for the given core
   * type. A patched result is unboxed through Number.
   */
  public int getDeviceLevel2(String coreType) {
    Object result = PatchProxy.applyOneRefs(coreType, this, PhoneLevelManager.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return DeviceConfigManager.getInstance().getDeviceLevel(coreType);
  }
}
