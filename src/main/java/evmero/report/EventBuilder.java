/*
 * Builds report event messages whose common package carries identity, app, device, network,
 * location and experiment data. buildCommonPackage is the main path: it calls buildBasePackage,
 * which calls one builder per sub-package, then adds the service parameters, a lazily built time
 * zone label and the session id from the lifecycle callbacks. newBaseEvent and buildHeartBeatEvent
 * reuse that path, while buildUrlPackage, buildElementPackage and buildAppUsageStatEvent build
 * standalone pieces. Most methods first let PatchProxy supply the result and return it when it is
 * not the PatchProxyResult.class marker. Package info and network type are cached in static fields
 * shared by all instances, and the ISP name is cached per instance.
 */
package evmero.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientBase;
import com.kuaishou.protobuf.log.nano.ClientCommon;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.DefaultSafetyId;
import com.kwai.kanas.EvmeroManager;
import com.kwai.kanas.LifecycleCallbacks;
import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Pattern;

import app.velvara.AppEnvironment2;
import appcontext.AppContextHolder;
import app.device4.ClientInfo;
import app.common.CommonUtils;
import app.renbetor.CommonParams2;
import eventlog.EventConfig;
import eventlog.EventProvider;
import service.registry.ValueHolder;
import location.LocationInfo;
import attrs.GlobalAttrs;
import com.kwai.sdk.privacy.interceptors.PrivacyPackageManager;
import com.kwai.sdk.privacy.interceptors.SettingsInterceptor;
import util.NetworkUtils2;
import util.SafetyIds;
import util.text2.StringUtils;

public class EventBuilder {
  /**
   * Matches a string of exactly 16 hexadecimal digits in either case, anchored at both ends.
   */
  public static final Pattern HEX_ID_PATTERN = Pattern.compile("^[0-9a-fA-F]{16}$");
  public static final Random random = new Random();
  /**
   * Taken from settings.getEventProvider() at construction; it supplies the location and
   * experiment data.
   */
  public EventProvider provider;
  public Context context;
  /**
   * Built on the first buildCommonPackage call and reused after that, so this instance does not
   * pick up a later change of the default time zone.
   */
  public String timeZoneName;
  public LifecycleCallbacks lifecycleCallbacks;
  public EventConfig settings;
  /**
   * Filled on the first network package build with ISP reporting on. A null lookup result leaves
   * it null, so the next build tries again, while an empty string is kept.
   */
  public String ispCache;

  public EventBuilder(Context context, EventConfig settings, LifecycleCallbacks lifecycleCallbacks) {
    // If PatchProxy handles construction, the method returns before any field is assigned, and all
    // fields stay null.
    if (PatchProxy.applyVoidThreeRefs(context, settings, lifecycleCallbacks, this, EventBuilder.class, "1")) {
      return;
    }
    this.context = context;
    this.settings = settings;
    this.provider = settings.getEventProvider();
    this.lifecycleCallbacks = lifecycleCallbacks;
  }

  public final ClientBase.DevicePackage buildDevicePackage() {
    // When PatchProxy returns anything other than the PatchProxyResult.class marker, that value is
    // returned and the body below is skipped; most methods here start with the same check.
    Object result = PatchProxy.apply(this, EventBuilder.class, "20");
    if (result != PatchProxyResult.class) {
      return (ClientBase.DevicePackage) result;
    }

    ClientBase.DevicePackage devicePackage = new ClientBase.DevicePackage();
    devicePackage.osVersion = String.valueOf(Build.VERSION.SDK_INT);
    // For example, manufacturer Acme and model X1 give "Acme(X1)".
    devicePackage.model = Build.MANUFACTURER + "(" + Build.MODEL + ")";
    return devicePackage;
  }


  public ClientEvent.UrlPackage buildUrlPackage(PageRecord pageRecord) {
    Object result = PatchProxy.applyOneRefs(pageRecord, this, EventBuilder.class, "31");
    if (result != PatchProxyResult.class) {
      return (ClientEvent.UrlPackage) result;
    }

    // A null record gives a null package, which buildAppUsageStatEvent stores as is.
    if (pageRecord == null) {
      return null;
    }

    ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
    urlPackage.page2 = pageRecord.name;
    urlPackage.identity = pageRecord.uuid.toString();
    urlPackage.params = StringUtils.nullToEmpty(pageRecord.getParams());
    urlPackage.pageType = pageRecord.getPageType();
    return urlPackage;
  }



  public ClientEvent.ElementPackage buildElementPackage(String action, String value) {
    Object result = PatchProxy.applyTwoRefs(action, value, this, EventBuilder.class, "30");
    if (result != PatchProxyResult.class) {
      return (ClientEvent.ElementPackage) result;
    }

    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
    elementPackage.action2 = action;
    // A null value becomes an empty string; the action is stored as given.
    elementPackage.params = StringUtils.nullToEmpty(value);
    return elementPackage;
  }

  public ClientLog.ReportEvent buildCommonPackage(CommonParams2 commonParams) {
    Object result = PatchProxy.applyOneRefs(commonParams, this, EventBuilder.class, "29");
    if (result != PatchProxyResult.class) {
      return (ClientLog.ReportEvent) result;
    }

    ClientLog.ReportEvent reportEvent = new ClientLog.ReportEvent();
    ClientCommon.CommonPackage commonPackage = buildBasePackage();
    reportEvent.commonPackage = commonPackage;
    // With null params, as from newBaseEvent, the service fields keep their defaults and only the
    // base package, time zone and session id are filled.
    if (commonParams != null) {
      commonPackage.serviceName = StringUtils.nullToEmpty(commonParams.getServiceName());
      reportEvent.commonPackage.subBiz = StringUtils.nullToEmpty(commonParams.getSubBiz());
      reportEvent.commonPackage.needEncrypt = commonParams.isNeedEncrypt();
      reportEvent.commonPackage.h5ExtraAttr = StringUtils.nullToEmpty(commonParams.getH5ExtraAttr());
      String container = commonParams.getContainer();
      // This relies on buildBasePackage having set appPackage. A null or empty container becomes
      // "NATIVE".
      reportEvent.commonPackage.appPackage.container =
          StringUtils.isEmpty(container) ? "NATIVE" : container;
    }
    if (StringUtils.isEmpty(timeZoneName)) {
      TimeZone tz = TimeZone.getDefault();
      String displayName = "";
      try {
        displayName = tz.getDisplayName(false, TimeZone.SHORT);
      } catch (AssertionError | Exception e) {
        AppEnvironment2.INSTANCE.getLogger().e("EvmeroEventHelper", "TimeZone displayName get failed", e);
        EvmeroManager.getInstance().getConfig().getExceptionReporter().report(e);
      }
      timeZoneName = displayName + " " + tz.getID();
    }
    reportEvent.timeZone = timeZoneName;
    // The session id is read fresh on every call, unlike the cached time zone.
    reportEvent.sessionId = lifecycleCallbacks.getSessionId();

    return reportEvent;
  }


  private ClientCommon.CommonPackage buildBasePackage() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "2");
    if (result != PatchProxyResult.class) {
      return (ClientCommon.CommonPackage) result;
    }

    ClientCommon.CommonPackage commonPackage = new ClientCommon.CommonPackage();
    // Each sub-builder may itself return a PatchProxy-supplied value instead of building one.
    commonPackage.identityPackage = buildIdentityPackage();
    commonPackage.appPackage = buildAppPackage();
    commonPackage.devicePackage = buildDevicePackage();
    commonPackage.networkPackage = buildNetworkPackage();
    commonPackage.locationPackage = buildLocationPackage();
    commonPackage.experiment = buildExperiments();
    commonPackage.sdkVersion = "3.2.5-rc4-kuqan-1";
    commonPackage.safetyId = SafetyIds.orDefault(
        EvmeroManager.getInstance().getConfig().getSafetyId(), DefaultSafetyId.INSTANCE).get();
    commonPackage.styleType = StringUtils.nullToEmpty((EvmeroManager.getInstance().getConfig().getStyleType().get()));
    GlobalAttrs globalAttrs = EvmeroManager.getInstance().getGlobalAttrs().clone();
    globalAttrs.pageStats = lifecycleCallbacks.getPageStats();
    globalAttrs.appAttr = StringUtils.nullToEmpty(EvmeroManager.getInstance().getConfig().getAppAttr().get());
    try {
      commonPackage.globalAttr =
          (CommonUtils.GSON.toJson(globalAttrs));
    } catch (Exception e) {
      AppEnvironment2.INSTANCE.getLogger().e("EvmeroEventHelper", "buildCommonPackage toJson failed", e);
    }

    return commonPackage;
  }

  private ClientBase.IdentityPackage buildIdentityPackage() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "18");
    if (result != PatchProxyResult.class) {
      return (ClientBase.IdentityPackage) result;
    }
    ClientBase.IdentityPackage identityPackage = new ClientBase.IdentityPackage();
    ClientInfo info = AppEnvironment2.INSTANCE.getClientInfo();
    // The string ids are null-safe; iuId is copied without conversion.
    identityPackage.userId = StringUtils.nullToEmpty(info.getUserId());
    identityPackage.deviceId = StringUtils.nullToEmpty(settings.getDeviceId().get());
    identityPackage.iuId = settings.getIuId();
    identityPackage.globalId = StringUtils.nullToEmpty(info.getGlobalId());
    identityPackage.randomDeviceId = StringUtils.nullToEmpty(settings.getRandomDeviceId().get());
    identityPackage.deviceIdTag = StringUtils.nullToEmpty(settings.getDeviceIdTag().get());
    return identityPackage;
  }

  private ClientCommon.AppPackage buildAppPackage() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "19");
    if (result != PatchProxyResult.class) {
      return (ClientCommon.AppPackage) result;
    }

    ClientCommon.AppPackage appPackage = new ClientCommon.AppPackage();
    PackageInfo packageInfo = getPackageInfo(context);
    // The version name from package info wins; otherwise the configured version name is used, or
    // an empty string when that holder is null.
    if (packageInfo != null && packageInfo.versionName != null) {
      appPackage.versionName = StringUtils.nullToEmpty(packageInfo.versionName);
    } else {
      appPackage.versionName = StringUtils.nullToEmpty(settings.getVersionName() != null ? settings.getVersionName().get() : "");
    }
    // The version code is 0 when package info could not be loaded.
    appPackage.versionCode = packageInfo != null ? packageInfo.versionCode : 0;
    ClientInfo info = AppEnvironment2.INSTANCE.getClientInfo();
    appPackage.channel = StringUtils.nullToEmpty(info.getAppId());
    appPackage.language = Locale.getDefault().getLanguage();
    appPackage.platform = settings.getPlatform();
    // getProductCode needs a non-null product name.
    appPackage.product = getProductCode(info.getProductName());
    appPackage.productName = info.getProductName();
    appPackage.packageName = context.getPackageName();
    appPackage.hotfixPatchVersion = StringUtils.nullToEmpty(AppContextHolder.patchVersion);
    appPackage.robustInfo = StringUtils.nullToEmpty(settings.getRobustInfo() != null ? settings.getRobustInfo().get() : "");
    return appPackage;
  }

  /**
   * Holds the package info from the first successful lookup and is shared by all instances.
   */
  public static PackageInfo packageInfo = null;

  private static PackageInfo getPackageInfo(Context context) {
    Object result = PatchProxy.applyOneRefs(context, null, EventBuilder.class, "3");
    if (result != PatchProxyResult.class) {
      return (PackageInfo) result;
    }

    PackageInfo pi = null;
    try {
      // A failed lookup leaves the cache null, so the next call tries again. Both exception
      // branches only print the trace, and the method returns null.
      if (packageInfo == null) {
        packageInfo = PrivacyPackageManager.getPackageInfo(
            context.getPackageManager(), context.getPackageName(), 0);
      }
      pi = packageInfo;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return pi;
  }


  public ClientLog.ReportEvent newBaseEvent() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "28");
    if (result != PatchProxyResult.class) {
      return (ClientLog.ReportEvent) result;
    }

    // The same as buildCommonPackage with no service parameters.
    return buildCommonPackage(null);
  }


  /**
   * Throttle state for getNetworkType, shared by all instances; it starts at 0, so the first call
   * always queries.
   */
  public static long lastNetworkQueryTime = 0;
  public static String cachedNetworkType = null;

  private ClientBase.NetworkPackage buildNetworkPackage() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "21");
    if (result != PatchProxyResult.class) {
      return (ClientBase.NetworkPackage) result;
    }

    ClientBase.NetworkPackage networkPackage = new ClientBase.NetworkPackage();
    // The ip is always sent as an empty string.
    networkPackage.ip = "";
    networkPackage.type = convertNetworkType(context);
    ValueHolder<Boolean> shouldReportISP = EvmeroManager.getInstance().getConfig().getReportIspEnabled();
    // The ISP is filled only when the config holder is non-null and holds true; otherwise isp
    // keeps its default.
    if (shouldReportISP != null && shouldReportISP.get()) {
      if (ispCache == null) {
        ispCache = getCurrentISP(context);
      }
      networkPackage.isp = StringUtils.nullToEmpty(ispCache);
    }
    return networkPackage;
  }

  private static String getCurrentISP(Context context) {
    String strISP = "";
    try {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String operator = SettingsInterceptor.getSimOperator(telephonyManager);
      // A null operator returns an empty string, and any exception is swallowed, leaving whatever
      // strISP held.
      if (operator != null) {
        // A few listed operator codes map to fixed names; any other code uses the SIM operator
        // name, which may be null.
        switch (operator) {
          case "46000":
          case "46002":
          case "46007":
            strISP = "中国移动";
            break;
          case "46001":
          case "46009":
            strISP = "中国联通";
            break;
          case "46003":
          case "46005":
          case "46011":
            strISP = "中国电信";
            break;
          default:
            strISP = SettingsInterceptor.getSimOperatorName(telephonyManager);
            break;
        }
      }
    } catch (Exception e) {
    }
    return strISP;
  }

  private static int convertNetworkType(Context context) {
    Object result = PatchProxy.applyOneRefs(context, null, EventBuilder.class, "26");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    // The checks run in order, so "not connected" gives 1 before the active network is examined.
    // For example, connected with active info, not on Wi-Fi and type "4g" gives 3.
    if (!NetworkUtils2.isConnected(context)) {
      return 1;
    }
    if (NetworkUtils2.getActiveNetworkInfo(context) == null) {
      return 0;
    }
    if (NetworkUtils2.isWifiConnected(context)) {
      return 2;
    }
    String type;
    try {
      type = getNetworkType(context);
    } catch (Exception ignore) {
      return 6;
    }
    // A null type throws NullPointerException from here, since this line is outside the try.
    Objects.requireNonNull(type);
    switch (type) {
      case "2g":
        return 5;
      case "3g":
        return 4;
      case "4g":
        return 3;
      case "5g":
        return 7;
      default:
        return 6;
    }
  }

  private static String getNetworkType(Context context) {
    Object result = PatchProxy.applyOneRefs(context, null, EventBuilder.class, "27");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    // The mobile network type is queried at most once every five seconds.
    long time = System.currentTimeMillis();
    // The comparison is strict. For example, after a query at t=10000, calls at 13000 and 15000
    // return the cached value, and a call at 15001 queries again.
    if (time - lastNetworkQueryTime > 5000) {
      cachedNetworkType = NetworkUtils2.getNetworkTypeName(context);
      lastNetworkQueryTime = time;
    }
    return cachedNetworkType;
  }

  private ClientBase.LocationPackage buildLocationPackage() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "22");
    if (result != PatchProxyResult.class) {
      return (ClientBase.LocationPackage) result;
    }

    ClientBase.LocationPackage locationPackage = new ClientBase.LocationPackage();
    // A null location leaves every field at its default; latitude and longitude are copied without
    // conversion.
    LocationInfo info = provider.getLocation();
    if (info != null) {
      locationPackage.country = StringUtils.nullToEmpty(info.country);
      locationPackage.province = StringUtils.nullToEmpty(info.province);
      locationPackage.city = StringUtils.nullToEmpty(info.city);
      locationPackage.county = StringUtils.nullToEmpty(info.county);
      locationPackage.street = StringUtils.nullToEmpty(info.street);
      locationPackage.latitude = info.latitude;
      locationPackage.longitude = info.longitude;
    }
    return locationPackage;
  }

  private ClientBase.Experiment[] buildExperiments() {
    Object result = PatchProxy.apply(this, EventBuilder.class, "23");
    if (result != PatchProxyResult.class) {
      return (ClientBase.Experiment[]) result;
    }

    List<ClientBase.Experiment> experiments = new ArrayList<>();
    // A null map yields an empty array; the order follows the map's iteration order.
    Map<String, String> experimentMap = provider.getExperiments();
    if (experimentMap != null) {
      for (Map.Entry<String, String> entry : experimentMap.entrySet()) {
        ClientBase.Experiment experiment = new ClientBase.Experiment();
        experiment.name = entry.getKey();
        experiment.value = entry.getValue();
        experiments.add(experiment);
      }
    }
    return experiments.toArray(new ClientBase.Experiment[0]);
  }

  private static int getProductCode(String productName) {
    Object result = PatchProxy.applyOneRefs(productName, null, EventBuilder.class, "24");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    // A null name throws NullPointerException, since a String switch cannot take null. Listed
    // names map to 1 to 17, and anything else maps to 0.
    switch (productName) {
      case "KUAISHOU":
        return 1;
      case "KUAISHOU_GAME_EXTENSION":
        return 2;
      case "KUAISHOU_LIVE_MATE":
        return 3;
      case "KUAISHOU_VIDEO_EDITOR":
        return 4;
      case "COSMICVIDEO":
        return 5;
      case "GETKWAI":
        return 6;
      case "DOUTIAN":
        return 7;
      case "WEB_GAME":
        return 8;
      case "ACFUN_APP":
        return 9;
      case "ACFUN_WEB":
        return 10;
      case "GAME_DOUDIZHU":
        return 11;
      case "WECHAT_SMALL_APP":
        return 12;
      case "NEBULA":
        return 13;
      case "KWAI_GAME_LIVE_PLUGIN":
        return 14;
      case "ACFUN_GAME_CENTER":
        return 15;
      case "GAME_DIANDIANXIAO":
        return 16;
      case "THANOS":
        return 17;
      default:
        return 0;
    }
  }

  public ClientLog.ReportEvent buildHeartBeatEvent(
      int seq, long uploadFrequency, long appUseDuration) {
    // PatchProxy is consulted only when isSupport reports support for this class.
    if (PatchProxy.isSupport(EventBuilder.class)) {
      Object result = PatchProxy.applyThreeRefs(
          seq, uploadFrequency, appUseDuration, this, EventBuilder.class, "32");
      if (result != PatchProxyResult.class) {
        return (ClientLog.ReportEvent) result;
      }
    }

    ClientLog.ReportEvent event = newBaseEvent();
    event.statPackage = new ClientStat.StatPackage();
    ClientStat.HeartBeatEvent heartBeatEvent = new ClientStat.HeartBeatEvent();
    heartBeatEvent.seq = seq;
    // The narrowing cast keeps only the low 32 bits; for example, 4294967301 becomes 5.
    heartBeatEvent.uploadFrequency = (int) uploadFrequency;
    heartBeatEvent.appUseDuration = (int) appUseDuration;
    event.statPackage.heartBeatEvent = heartBeatEvent;
    return event;
  }

  public ClientStat.AppUsageStatEvent buildAppUsageStatEvent(
      long duration, PageRecord pageRecord) {
    Object result =
        PatchProxy.applyLongObject(EventBuilder.class, "33", this, duration, pageRecord);
    if (result != PatchProxyResult.class) {
      return (ClientStat.AppUsageStatEvent) result;
    }

    ClientStat.AppUsageStatEvent event = new ClientStat.AppUsageStatEvent();
    // A negative duration is clamped; for example, -30 becomes 0 and 1200 stays 1200.
    event.appUseDuration = Math.max(0L, duration);
    event.lastUrlPackage = buildUrlPackage(pageRecord);
    return event;
  }
}
