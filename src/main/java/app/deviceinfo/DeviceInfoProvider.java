/*
 * Answers the NetworkParams queries that the request layer makes for identity, session tokens,
 * build and device facts, location, and per-request helpers such as interceptors, signers, header
 * providers and trace hooks. Most methods first ask PatchProxy for a replacement, and compute
 * their own value only when the PatchProxyResult.class marker comes back. Values come mostly from
 * static holders (AppContextHolder, QCurrentUser, AppEnvConfig) and from services fetched through
 * ServiceLocator with fixed integer keys. Several device facts are cached twice, in AccessUtil
 * static fields and in NetworkPreferences, so later calls and later processes can skip the system
 * query.
 */
package app.deviceinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.util.Base64;

import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.protobuf.nano.MessageNano;
import com.kuaishou.aegon.Aegon;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.weapon.i.WeaponHI;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.app.huaweisuperapp.HuaweiSuperAppPrelaunchStage;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.network.access.okhttp.interceptor.NetworkSequenceIdInterceptor;
import com.kwai.framework.network.monitor.IPv6AddressMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.powermode.PowerModeHelper;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.gifshow.util.hardware.HeadsetPlugMonitor$3;
import com.velbeno.gifshow.util.hardware.HeadsetStateConsumer;
import com.velbeno.gifshow.util.hardware.HeadsetSubscribeAction;
import com.velbeno.retrofit.RetrofitConfig;
import com.velbeno.retrofit.log.TraceLogKey;
import com.velbeno.utility.AbiUtil;
import com.velbeno.utility.SystemUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import access.AccessUtil;
import access.RequestSigner;
import appcontext.AppContextHolder;
import appenv.AppEnvConfig;
import app.velvara.AppEnvironment2;
import app.eventindex.AppVersionInfo;
import deviceenv.DeviceEnvironment;
import account.AccountConstants;
import deviceinfo.DeviceIdUtils;
import prefs.EditorCommitter;
import deviceinfo.InstallPreferences;
import device.DeviceTypeUtil;
import env.EnvironmentUtils;
import settings.LocalSettings;
import expconfig.ExpConfigChangeListener;
import expmodel.ExpConfig;
import featureswitch.FeatureSwitch;
import host.bridge.LocationInfo;
import headset.HeadsetReceiverUnregister;
import headset.HeadsetState;
import huawei.HuaweiSuperAppHelper;
import json.JsonUtil;
import language.AcceptLanguageUtil;
import locale.LocaleUtils;
import location.LocationHelper;
import locationproto.LocationProto;
import plugin3.ServiceLocator;
import minidevice.DeviceIdFallback;
import netconfig.NetworkExpConfig;
import netconfig.OrientationProvider;
import network.core.ClientInfo;
import network.core.EndpointProvider;
import network.core.NetworkParams;
import netprefs.NetworkPreferences;
import netprefs.RetrofitParamsProvider;
import app.net.sign.HeaderProvider;
import app.net.sign.SignProvider;
import plugin.PluginManager;
import retrofithook.ResponseObservableHook;
import scheduler.AppSchedulers;
import util.NetworkUtils2;
import utils.OsUtils;
import util.text2.StringUtils;
import util.ViewUtils;

public class DeviceInfoProvider implements NetworkParams {
   /**
    * Origin channel read by getEncoding from shared preferences; null means it has not been read
    * yet in this instance.
    */
   @Nullable
   public String cachedOriginChannel;
   /**
    * Guava Joiner with a ',' separator, despite the field name; getKeyInfo uses it to join quoted
    * entries into a JSON array body.
    */
   public Joiner commaSplitter;
   /**
    * The "major.minor" prefix that getVersion works out from AppVersionInfo.VERSION_NAME; null
    * until the first successful call.
    */
   @Nullable
   public String cachedVersion;
   /**
    * Kotlin Lazy whose initializer receives this provider; the value is built on the first
    * getValue() call and reused after that.
    */
   @NotNull
   public Lazy lazyHeaderValue;
   /**
    * Lazily computed value that getTimezone returns after its two patch checks.
    */
   @NotNull
   public Lazy lazyPlatformValue;
   /**
    * Lazily computed value that getZoneId returns after its two patch checks.
    */
   @NotNull
   public Lazy lazyDeviceTypeValue;
   /**
    * Switch-config key holding the list of request paths for which getIpv6Param reports IPv6
    * availability.
    */
   @NotNull
   public String ipv6PathListKey;
   /**
    * Preference key that getEncoding reads; a stored value there takes precedence over
    * AppContextHolder.CHANNEL.
    */
   @NotNull
   public String originChannelKey;

   public DeviceInfoProvider() {
      // Fields are set only when PatchProxy.applyVoid returns false; a true result means a
      // replacement took over construction, and none of these assignments run.
      if (!PatchProxy.applyVoid(this, DeviceInfoProvider.class, "1")) {
         this.ipv6PathListKey = "enableParamWithIPv6PathList";
         this.originChannelKey = "origin_channel";
         this.commaSplitter = Joiner.on(',');
         // LazyKt.lazy given only an initializer uses synchronized mode, so each of the three
         // initializers runs at most once, even when several threads read the value for the first
         // time together.
         this.lazyHeaderValue = LazyKt.lazy(new HeaderValueInitializer(this));
         this.lazyPlatformValue = LazyKt.lazy(PlatformValueInitializer.INSTANCE);
         this.lazyDeviceTypeValue = LazyKt.lazy(DeviceTypeValueInitializer.INSTANCE);
      }
   }

   @Override
   public boolean isDebugBuild() {
      // When nothing is registered under key "53", PatchProxy.apply returns the
      // PatchProxyResult.class object itself. Any other result is cast and returned instead of the
      // body, and the same check with its own string key opens most methods below.
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "53");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      } else {
         // The debug flag is ClientInfo's verbose flag; the service is looked up by a fixed
         // integer key and cast directly to ClientInfo.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).isVerbose();
      }
   }

   @Override
   @NotNull
   public String getTraceContext() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "86");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Empty string when no trace context has been stored.
         return LocalSettings.getString("trace-context", "");
      }
   }

   @Override
   @NotNull
   public String getBuildType() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "33");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The build type reported is AppContextHolder.PATCH_VERSION.
         return AppContextHolder.PATCH_VERSION;
      }
   }

   @Override
   public boolean isInstalled() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "59");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      } else {
         // True exactly when ClientInfo reports a release build.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).isReleaseBuild();
      }
   }

   @Override
   @NotNull
   public String getOrientation() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "88");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The plugin may be absent; a missing provider and a null orientation both end up as "",
         // which keeps the NotNull contract.
         OrientationProvider provider = PluginManager.get(OrientationProvider.class);
         String orientation;
         if (provider != null) {
            orientation = provider.getOrientation();
         } else {
            orientation = null;
         }

         return orientation == null ? "" : orientation;
      }
   }

   @Override
   @NotNull
   public String getLocale() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "18");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The value sent as the locale is the egid from DeviceIdUtils, not a language tag.
         return DeviceIdUtils.getEgid();
      }
   }

   @Override
   @NotNull
   public RequestTiming getRequestTiming(@NotNull Request request) {
      Object patchResult = PatchProxy.applyOneRefs(request, this, DeviceInfoProvider.class, "90");
      if (patchResult != PatchProxyResult.class) {
         return (RequestTiming) patchResult;
      } else {
         // Reads the RequestTiming tag attached to the OkHttp request; a request without one gets
         // RequestTiming.DEFAULT, so the result is not null.
         Object timing = Optional.fromNullable(request.tag(RequestTiming.class)).or(RequestTiming.DEFAULT);
         return (RequestTiming) timing;
      }
   }

   @Override
   @NotNull
   public String getDeviceModel() {
      // Fixed value with no patch check.
      return "2";
   }

   @Override
   @NotNull
   public String getCarrier() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "48");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The carrier value is the app max-memory string from AppContextHolder.
         return AppContextHolder.get().getAppMaxMemory();
      }
   }

   @Override
   @NotNull
   public String getNonce() {
      // The value returned is the headset state code as text.
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "67");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // AccessUtil has its own patch slot "11"; a replacement there supplies the state code
      // directly and skips the monitor setup.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "11");
      int headsetState;
      if (accessResult != PatchProxyResult.class) {
         headsetState = ((Number) accessResult).intValue();
      } else {
         // start watching headset plugs once launch has finished
         if (HeadsetState.disposable == null && AppEnvConfig.isLaunchFinished) {
            // The null check on HeadsetState.disposable stops a second subscription from starting
            // once one is stored; before launch finishes no monitor starts, and the state read
            // below stays whatever was last recorded.
            Context applicationContext = AppContextHolder.getCurrentContext().getApplicationContext();
            // With no application context no monitor starts, and the current state is still read
            // and returned.
            if (applicationContext != null) {
               // The same AtomicReference goes to the source and to the dispose action, so
               // disposing the subscription reaches whatever the source placed in it.
               AtomicReference reference = new AtomicReference<>();
               // subscribeOn moves the subscription to AppSchedulers.BACKGROUND, so the read of
               // HeadsetState.isPlugged below does not wait for a first emission; the stored
               // Disposable makes later calls skip this block.
               HeadsetState.disposable = Observable.create(new HeadsetPlugMonitor$3(reference, true, applicationContext))
                     .doOnDispose(new HeadsetReceiverUnregister(applicationContext, reference))
                     .subscribeOn(AppSchedulers.BACKGROUND)
                     .doOnSubscribe(HeadsetSubscribeAction.INSTANCE)
                     .subscribe(HeadsetStateConsumer.INSTANCE);
            }
         }
         // 0: unknown, 1: unplugged, 2: plugged
         Boolean plugged = HeadsetState.isPlugged;
         headsetState = plugged == null ? 0 : plugged ? 2 : 1;
      }
      // The code becomes its decimal string; for example, a plugged headset gives "2".
      return String.valueOf(headsetState);
   }

   @Override
   @NotNull
   public String getUuid() {
      // Fixed "false" string with no patch check.
      return "false";
   }

   @Override
   public int getErrorCode() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "43");
      if (patchResult != PatchProxyResult.class) {
         return ((Number) patchResult).intValue();
      } else {
         // The error code is the version number of the ExpConfigChangeListener service.
         return ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).getVersion();
      }
   }

   @Override
   @NotNull
   public String getProcessName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "31");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The process name reported is the current user's token client salt.
         return QCurrentUser.ME.getTokenClientSalt();
      }
   }

   @Override
   @NotNull
   public String getWifiName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "73");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // AccessUtil's own patch slot "8" can supply the ABI label; otherwise the label is worked
      // out below on every call, with no caching, unlike getWifiSsid.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "8");
      String abiName;
      if (accessResult != PatchProxyResult.class) {
         abiName = (String) accessResult;
      } else {
         AbiUtil.Abi abi = AbiUtil.getAbi();
         int abiIndex;
         if (abi == null) {
            abiIndex = -1;
         } else {
            // The WhenMappings table turns the enum ordinal into a case number; a null ABI takes
            // -1 instead.
            abiIndex = AccessUtil.WhenMappings.$SwitchMap$com$velbeno$utility$AbiUtil$Abi[abi.ordinal()];
         }
         // Case 1 gives "arm32", case 2 gives "arm64", and -1 or any other number gives "".
         abiName = abiIndex != 1 ? abiIndex != 2 ? "" : "arm64" : "arm32";
      }
      return abiName;
   }

   @Override
   @Nullable
   public Point getScreenSize() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "44");
      if (patchResult != PatchProxyResult.class) {
         return (Point) patchResult;
      }
      // AccessUtil slot "3" can supply the point; otherwise the size comes from the
      // AccessUtil.sScreenSize cache, then the "ScreenSize" preference, then a fresh measurement.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "3");
      Point point;
      if (accessResult != PatchProxyResult.class) {
         point = (Point) accessResult;
      } else {
         // Once the static field holds a point, every later call returns it without touching
         // preferences.
         if (AccessUtil.sScreenSize == null) {
            SharedPreferences preferences = NetworkPreferences.PREFERENCES;
            String string = preferences.getString("ScreenSize", "");
            Point storedPoint;
            // An absent key returns the very "" literal passed as the default, so the reference
            // comparison skips parsing; any other stored text is read back as a Point from JSON.
            if (string != null && string != "") {
               storedPoint = (Point) JsonUtil.fromJson(string, Point.class);
            } else {
               storedPoint = null;
            }
            AccessUtil.sScreenSize = storedPoint;
            // Measuring needs both an app context and a current activity. Without either, the
            // field stays null, null is returned, and the next call tries again.
            if (storedPoint == null && AppContextHolder.get().getContext() != null
                  && ActivityContext.getInstance().getCurrentActivity() != null) {
               Point screenSize = ViewUtils.getScreenSize(AppContextHolder.get().getContext());
               // store the portrait size
               if (ViewUtils.isLandscape(ActivityContext.getInstance().getCurrentActivity())) {
                  // A landscape reading of 2400x1080 is swapped to 1080x2400, so the cached value
                  // does not depend on the orientation at the time of measuring.
                  screenSize = new Point(screenSize.y, screenSize.x);
               }
               AccessUtil.sScreenSize = screenSize;
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("ScreenSize", JsonUtil.toJson(screenSize));
               // Writes the JSON form through EditorCommitter, so later processes read it instead
               // of measuring.
               EditorCommitter.apply(editor);
            }
         }
         point = AccessUtil.sScreenSize;
      }
      return point;
   }

   @Override
   @NotNull
   public String getReadContactsPermission() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "81");
      // Whether READ_CONTACTS is granted for the app context, turned into text with
      // String.valueOf.
      return patchResult != PatchProxyResult.class ? (String) patchResult : String.valueOf(PermissionUtils.hasPermission(AppContextHolder.get().getContext(), "android.permission.READ_CONTACTS"));
   }

   @Override
   @NotNull
   public String getDeviceExtra() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "82");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Empty string when no "UQaTag" value has been stored.
         return NetworkPreferences.PREFERENCES.getString("UQaTag", "");
      }
   }

   @Override
   @Nullable
   public String getEnvName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "46");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // AccessUtil slot "5" can supply the value; otherwise the board platform goes through the
      // static cache, then the "BoardPlatform" preference, then SystemUtil.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "5");
      String boardPlatform;
      if (accessResult != PatchProxyResult.class) {
         boardPlatform = (String) accessResult;
      } else {
         String cached = AccessUtil.sBoardPlatform;
         // An empty value counts as missing, so an empty cache is refilled from preferences on
         // each call until a non-empty value appears.
         if (cached == null || cached.length() == 0) {
            SharedPreferences preferences = NetworkPreferences.PREFERENCES;
            String string = preferences.getString("BoardPlatform", "");
            AccessUtil.sBoardPlatform = string;
            // On first use the system value is read, cached in the static field and persisted; an
            // empty system value is stored as well, so in that case the query repeats on later
            // calls.
            if (string == null || string.length() == 0) {
               String platform = AccessUtil.sBoardPlatform = SystemUtil.getBoardPlatform();
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("BoardPlatform", platform);
               EditorCommitter.apply(editor);
            }
         }
         boardPlatform = AccessUtil.sBoardPlatform;
      }
      return boardPlatform;
   }

   @Override
   @NotNull
   public String getFingerprint() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "92");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         try {
            JSONObject object = new JSONObject();
            // Produces a one-key JSON object such as {"is_launch_finished":true}.
            object.put("is_launch_finished", AppEnvConfig.isLaunchFinished);
            return object.toString();
         } catch (JSONException e) {
            // JSONException is checked; rethrow lets it leave the method without a throws clause.
            throw rethrow(e);
         }
      }
   }

   @Override
   @NotNull
   public String getPackageName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "66");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Goes through getContext, so a replaced context is used here too.
         return this.getContext().getPackageName();
      }
   }

   @Override
   public long getFreeStorage() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "61");
      if (patchResult != PatchProxyResult.class) {
         return ((Number) patchResult).longValue();
      } else {
         // The free-storage value is ClientInfo's start time.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).getStartTime();
      }
   }

   @Override
   @NotNull
   public String getMacAddress() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "56");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         String metricsKey = ((ClientInfo) ServiceLocator.get(-1848973123)).getMetricsKey();
         // A null metrics key becomes "" to keep the NotNull contract.
         if (metricsKey == null) {
            metricsKey = "";
         }

         return metricsKey;
      }
   }

   @Override
   @NotNull
   public String getNetworkType() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "25");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The network type is LocationHelper's location text; null and empty both end up as "".
         String type = LocationHelper.getLocationText();
         boolean empty = true;
         if (type != null && type.length() != 0) {
            empty = false;
         }

         if (empty) {
            type = "";
         }

         return type;
      }
   }

   @Override
   @Nullable
   public String getWifiSsid() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "63");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // AccessUtil slot "10" can supply the label; otherwise the cached AccessUtil.sAbi is reused,
      // and the ABI is worked out again only when StringUtils.isEmpty rejects the cache.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "10");
      String abi;
      if (accessResult != PatchProxyResult.class) {
         abi = (String) accessResult;
      } else if (!StringUtils.isEmpty(AccessUtil.sAbi)) {
         abi = AccessUtil.sAbi;
      } else if (AbiUtil.isArm64()) {
         // 64-bit ARM is checked first, and the result is cached as "arm64".
         abi = "arm64";
         AccessUtil.sAbi = "arm64";
      } else {
         // Scans the supported ABI list in order; the first "armeabi-v7a" or "armeabi" entry
         // caches and returns "arm32".
         String[] supportedAbis = AbiUtil.getSupportedAbis();
         if (supportedAbis != null && supportedAbis.length != 0) {
            int length = supportedAbis.length;
            for (int i = 0; i < length; i++) {
               String supportedAbi = supportedAbis[i];
               if ("armeabi-v7a".equals(supportedAbi) || "armeabi".equals(supportedAbi)) {
                  abi = "arm32";
                  AccessUtil.sAbi = "arm32";
                  return abi;
               }
            }
         } else {
            // A null or empty list caches "", which the isEmpty check treats as missing, so the
            // check repeats on the next call.
            AccessUtil.sAbi = "";
         }
         // A list with no ARM entry, for example {"x86_64","x86"}, returns "" and leaves the cache
         // unchanged.
         abi = "";
      }
      return abi;
   }

   @Override
   @NotNull
   public String getHostName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "16");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The host name is AppContextHolder.HOST_NAME converted with String.valueOf.
         return String.valueOf(AppContextHolder.HOST_NAME);
      }
   }

   @Override
   public boolean isLowEndDevice() {
      // Fixed false with no patch check.
      return false;
   }

   @Override
   @NotNull
   public String getTimezone() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "76");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // A second patch slot, "3", is checked before the lazy value, which is computed once and
         // then reused.
         patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "3");
         if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
         } else {
            return (String) this.lazyPlatformValue.getValue();
         }
      }
   }

   @Override
   @NotNull
   public String getWebViewVersion() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "58");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The WebView version reported is ClientInfo's worker name.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).getWorkerName();
      }
   }

   @Override
   @NotNull
   public String getAccountToken() {
      return "CLIENT_KEY_PLACEHOLDER";
   }

   @Override
   @NotNull
   public String getLatitude() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "23");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // "0" is the default when LocationHelper has no location; getZoneCode parses this text
         // back into a number.
         String latitude = "0";
         LocationInfo location = LocationHelper.getLocation();
         if (location != null) {
            latitude = location.getLatitudeString();
         }

         return latitude;
      }
   }

   @Override
   @NotNull
   public String getLongitude() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "24");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Same "0" default as getLatitude when no location is known.
         String longitude = "0";
         LocationInfo location = LocationHelper.getLocation();
         if (location != null) {
            longitude = location.getLongitudeString();
         }

         return longitude;
      }
   }

   @Override
   @NotNull
   public String getUserId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "27");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         String userId;
         // With no current user, the result is "".
         if (QCurrentUser.ME == null) {
            userId = "";
         } else {
            userId = QCurrentUser.ME.getId();
         }

         return userId;
      }
   }

   @Override
   @Nullable
   public String getToken() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "28");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // A disabled token gives "" before QCurrentUser.ME is touched; otherwise the result is
         // the user's token, which may be null.
         return AccountConstants.isTokenDisabled() ? "" : QCurrentUser.ME.getToken();
      }
   }

   @Override
   @NotNull
   public String getUserType() {
      // Fixed "android" with no patch check.
      return "android";
   }

   @Override
   @NotNull
   public String getZoneId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "77");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // A second patch slot, "4", comes before the lazily computed device-type value.
         patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "4");
         if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
         } else {
            return (String) this.lazyDeviceTypeValue.getValue();
         }
      }
   }

   @Override
   @NotNull
   public String getAppVersion() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "9");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The full version name; getVersion returns the shortened form.
         return AppContextHolder.VERSION;
      }
   }

   @Override
   public boolean isTestChannel() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "85");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      } else {
         // Test-channel flag taken from AppContextHolder.
         return AppContextHolder.get().isTestChannel();
      }
   }

   @Override
   @NotNull
   public String getZoneCode() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "39");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Builds a protobuf LatLng from the same strings that getLatitude and getLongitude
         // return, so a replacement for either one flows in here.
         LocationProto.LatLng ll = new LocationProto.LatLng();
         AccessUtil accessUtil = AccessUtil.INSTANCE;
         // parseDouble is given 0.0 as its fallback, so with no location both fields hold 0.0.
         ll.latitude = accessUtil.parseDouble(this.getLatitude(), 0.0D);
         ll.longitude = accessUtil.parseDouble(this.getLongitude(), 0.0D);
         // Base64 flag 2 is NO_WRAP, so the serialized bytes come out as a single line with no
         // trailing newline.
         return Base64.encodeToString(MessageNano.toByteArray(ll), 2);
      }
   }

   @Override
   @NotNull
   public Interceptor getInterceptor() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "93");
      // A fresh NetworkSequenceIdInterceptor on each call.
      return patchResult != PatchProxyResult.class ? (Interceptor) patchResult : new NetworkSequenceIdInterceptor();
   }

   @Override
   @NotNull
   public ResponseObservableHook getTraceLogger(@NotNull TraceLogKey key) {
      Object patchResult = PatchProxy.applyOneRefs(key, this, DeviceInfoProvider.class, "94");
      if (patchResult != PatchProxyResult.class) {
         return (ResponseObservableHook) patchResult;
      } else {
         // A new transformer bound to the given key on each call.
         return new TraceLogTransformer(key);
      }
   }

   @Override
   @NotNull
   public String getEncoding() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "19");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         if (this.cachedOriginChannel == null) {
            // The preference file AppContextHolder.PREFERENCES_NAME is opened with mode 4, and a
            // missing key falls back to AppContextHolder.CHANNEL; once the field holds a value,
            // the file is not read again by this instance.
            this.cachedOriginChannel = JsonUtil.getSharedPreferences(AppContextHolder.PREFERENCES_NAME, 4).getString(this.originChannelKey, AppContextHolder.CHANNEL);
         }

         // requireNonNull throws NullPointerException only when both the stored value and the
         // CHANNEL fallback are null.
         return Objects.requireNonNull(this.cachedOriginChannel);
      }
   }

   @Override
   @Nullable
   public String getExtraInfo() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "41");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The extra info is the IPv6 address from IPv6AddressMonitor.
         return ((IPv6AddressMonitor) ServiceLocator.get(-1554820802)).getAddress();
      }
   }

   @Override
   @NotNull
   public HeaderProvider getHttpConfig() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "7");
      if (patchResult != PatchProxyResult.class) {
         return (HeaderProvider) patchResult;
      } else {
         // A new RequestParamsProvider on each call.
         return new RequestParamsProvider();
      }
   }

   @Override
   @NotNull
   public String getNetworkName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "20");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Slot "21" can supply the boolean; otherwise CHANNEL is compared with the fixed channel
         // literal ignoring case, so any casing gives "1", and a null CHANNEL gives "0".
         patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "21");
         boolean googlePlay;
         if (patchResult != PatchProxyResult.class) {
            googlePlay = (Boolean) patchResult;
         } else {
            googlePlay = "GOOGLE_PLAY".equalsIgnoreCase(AppContextHolder.CHANNEL);
         }

         return googlePlay ? "1" : "0";
      }
   }

   @Override
   @NotNull
   public String getBundleId() {
      // Fixed empty string with no patch check.
      return "";
   }

   @Override
   @NotNull
   public Context getContext() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "5");
      if (patchResult != PatchProxyResult.class) {
         return (Context) patchResult;
      } else {
         // The application context. getPackageName, getStatusBarHeight and getNetworkGeneration go
         // through this method, so a replacement here reaches them as well.
         return AppContextHolder.APP;
      }
   }

   @Override
   @NotNull
   public String getPlatform() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "15");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // Platform text from AppContextHolder.PLATFORM.
         return String.valueOf(AppContextHolder.PLATFORM);
      }
   }

   @Override
   @NotNull
   public String getAppName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "83");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The app name is the "videoModelCrowdTag" value from account preferences, or "" when
         // absent.
         return AccountConstants.PREFERENCES.getString("videoModelCrowdTag", "");
      }
   }

   @Override
   @Nullable
   public String getJsonConfig() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "62");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // JSON summary from ClientInfo; may be null.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).getJsonSummary();
      }
   }

   @Override
   public int getFeatureFlags() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "57");
      if (patchResult != PatchProxyResult.class) {
         return ((Number) patchResult).intValue();
      } else {
         // Feature flags come straight from ClientInfo.
         return ((ClientInfo) ServiceLocator.get(-1848973123)).getFlags();
      }
   }

   @Override
   @NotNull
   public String getDomain() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "22");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The domain is the country ISO code from DeviceIdUtils.
         return DeviceIdUtils.getCountryIso();
      }
   }

   @Override
   public boolean isDarkMode() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "71");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      } else {
         // With useActivityState set, the result is true until launch has finished; during startup
         // it is true without consulting ActivityContext, and afterwards it follows
         // ActivityContext's foreground state.
         if (AppEnvConfig.useActivityState) {
            return !AppEnvConfig.isLaunchFinished || ActivityContext.getInstance().isAppForeground();
         }
         // Otherwise AppEnvironment2 decides whether the app is in the foreground.
         return AppEnvironment2.INSTANCE.isForeground();
      }
   }

   @Override
   public boolean isColdStart() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "35");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      } else {
         // Cold start is true exactly when the current user is logged in.
         return QCurrentUser.ME.isLogined();
      }
   }

   @Override
   @NotNull
   public String getGroupId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "68");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // "0" when the super-app prelaunch stage is USER_LAUNCH, and "1" for any other stage.
         boolean userLaunch = HuaweiSuperAppHelper.getPrelaunchStage() == HuaweiSuperAppPrelaunchStage.USER_LAUNCH;
         return userLaunch ? "0" : "1";
      }
   }

   @Override
   @NotNull
   public String getYearClass() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "47");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         // The year class is AppContextHolder.ORIGIN_CHANNEL.
         return AppContextHolder.ORIGIN_CHANNEL;
      }
   }

   @Override
   @NotNull
   public String getChannel() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "17");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         return AppContextHolder.CHANNEL;
      }
   }

   @Override
   public long getTimestamp() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "52");
      if (patchResult != PatchProxyResult.class) {
         return ((Number) patchResult).longValue();
      } else {
         // Install time stored under "new_device_install_app_time"; 0 when it was never written.
         return InstallPreferences.PREFERENCES.getLong("new_device_install_app_time", 0L);
      }
   }

   @Override
   @Nullable
   public String getKeyInfo() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "80");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      } else {
         List list = ((LogManager) ServiceLocator.get(1261527171)).getKeyInfoList();
         // A null or empty list returns null rather than "[]".
         if (list == null || list.isEmpty()) {
            return null;
         } else {
            // The entries are copied first, so the list returned by LogManager is not changed by
            // the quoting below.
            List quoted = new ArrayList<>();
            quoted.addAll(list);
            int size = quoted.size();

            // builds a JSON array of the quoted entries
            for (int i = 0; i < size; ++i) {
               quoted.set(i, "\"" + (String) list.get(i) + "\"");
            }

            // Entries a and b produce the text ["a","b"].
            return "[" + this.commaSplitter.join(quoted) + "]";
         }
      }
   }

   @Override
   @NotNull
   public String getClientName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "79");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // The client name is ClientInfo's account name.
      return ((ClientInfo) ServiceLocator.get(-1848973123)).getAccountName();
   }

   @Override
   @NotNull
   public String getIuid() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "51");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // IUID from AppContextHolder.
      return AppContextHolder.IUID;
   }

   @Override
   @NotNull
   public String getRandomDeviceId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "14");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.RANDOM_DEVICE_ID;
   }

   @Override
   @NotNull
   public String getWeaponToken() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "89");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // A null token and any Exception from WeaponHI.getT both lead to the "" below; Errors still
      // propagate.
      try {
         String token = WeaponHI.getT();
         if (token != null) {
            return token;
         }
      } catch (Exception e) {
         // fall back to an empty token
      }
      return "";
   }

   @Override
   @NotNull
   public String getClientLabel() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "55");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // The client label is ClientInfo's log path.
      return ((ClientInfo) ServiceLocator.get(-1848973123)).getLogPath();
   }

   @Override
   @Nullable
   public String getIpv6Summary() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "40");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // IPv6 address info from IPv6AddressMonitor; may be null.
      return ((IPv6AddressMonitor) ServiceLocator.get(-1554820802)).getAddressInfo();
   }

   @Override
   @NotNull
   public String getEndpoint() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "54");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Endpoint from the EndpointProvider service.
      return ((EndpointProvider) ServiceLocator.get(-601401019)).getEndpoint();
   }

   @Override
   public int getSdkInt() {
      // Platform SDK level, with no patch check.
      return Build.VERSION.SDK_INT;
   }

   @Override
   @Nullable
   public String getPreUserId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "84");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Previous user id, taken through QCurrentUser.me().
      return QCurrentUser.me().getPreUserId();
   }

   @Override
   @NotNull
   public RetrofitConfig.Params getRetrofitParams() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "8");
      if (patchResult != PatchProxyResult.class) {
         return (RetrofitConfig.Params) patchResult;
      }
      // A new RetrofitParamsProvider on each call.
      return new RetrofitParamsProvider();
   }

   @Override
   @NotNull
   public String getThermalStatus() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "72");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Thermal status from PowerModeHelper.
      return PowerModeHelper.getInstance().getThermalStatus();
   }

   @Override
   @NotNull
   public String getDeviceId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "13");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.DEVICE_ID;
   }

   @Override
   @NotNull
   public String getKpf() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "37");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.KPF;
   }

   @Override
   @NotNull
   public String getKpn() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "36");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.KPN;
   }

   @Override
   @NotNull
   public String getODid() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "65");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.O_DID;
   }

   @Override
   @NotNull
   public String getStatusBarHeight() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "75");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Status bar height for the getContext() context, as decimal text.
      return String.valueOf(ViewUtils.getStatusBarHeight(getContext()));
   }

   @Override
   @NotNull
   public String getPrelaunchFlag() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "69");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // "1" when prelaunch is enabled, otherwise "0".
      return HuaweiSuperAppHelper.isPrelaunchEnabled() ? "1" : "0";
   }

   @Override
   @NotNull
   public String getDeviceType() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "49");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Tablets report ANDROID_PAD; all other devices report ANDROID_PHONE.
      if (DeviceTypeUtil.isTablet()) {
         return "ANDROID_PAD";
      }
      return "ANDROID_PHONE";
   }

   @Override
   @NotNull
   public String getFeatureSwitchFlag() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "70");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // The mapping is inverted: FeatureSwitch.isEnabled(true) returning true gives "0", and false
      // gives "1".
      return FeatureSwitch.isEnabled(true) ? "0" : "1";
   }

   @Override
   @NotNull
   public String getH5ServiceToken() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "30");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // H5 service token of the current user.
      return QCurrentUser.ME.getH5ServiceToken();
   }

   @Override
   @NotNull
   public String getLocationState() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "26");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Location state as decimal text.
      return String.valueOf(LocationHelper.getLocationState());
   }

   @Override
   @NotNull
   public String getManufacturer() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "12");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.MANUFACTURER;
   }

   @Override
   public long getLaunchTime() {
      // Launch time from AppEnvConfig, with no patch check.
      return AppEnvConfig.launchTime;
   }

   @Override
   @NotNull
   public HeaderProvider getApiHeaderProvider() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "6");
      if (patchResult != PatchProxyResult.class) {
         return (HeaderProvider) patchResult;
      }
      // A new NoOpRequestParamsProvider on each call, separate from the RequestParamsProvider that
      // getHttpConfig returns.
      return new NoOpRequestParamsProvider();
   }

   @Override
   @NotNull
   public String getApiServiceToken() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "29");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // API service token of the current user.
      return QCurrentUser.ME.getApiServiceToken();
   }

   @Override
   @NotNull
   public String getTestEnvFlag() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "87");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // "1" in a test environment, otherwise "0".
      return EnvironmentUtils.isTest() ? "1" : "0";
   }

   @Override
   @NotNull
   public String getAcceptLanguage() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "32");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Accept-Language value built from the current locale.
      return AcceptLanguageUtil.getAcceptLanguage(LocaleUtils.getLocale());
   }

   @Override
   @NotNull
   public String getOsRelease() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "11");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      return AppContextHolder.RELEASE;
   }

   @Override
   @NotNull
   public SignProvider getSigner() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "50");
      if (patchResult != PatchProxyResult.class) {
         return (SignProvider) patchResult;
      }
      // A new RequestSigner on each call.
      return new RequestSigner();
   }

   @Override
   @NotNull
   public String getTotalMemory() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "78");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Total memory text, read through sTotolMemoryMB.get() and cast to String.
      Object totalMemory = AccessUtil.sTotolMemoryMB.get();
      return (String) totalMemory;
   }

   @Override
   @NotNull
   public String getExpModeFlag() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "74");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // "2" once the experiment config reports an update, "1" before that.
      return ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).isUpdated() ? "2" : "1";
   }

   @Override
   @Nullable
   public NetworkExpConfig getNetworkExpConfig() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "34");
      if (patchResult != PatchProxyResult.class) {
         return (NetworkExpConfig) patchResult;
      }
      ExpConfig config = ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).getCurrentConfig();
      // Null when no experiment config is current.
      return config != null ? config.getNetworkExpConfig() : null;
   }

   @Override
   @NotNull
   public String getNetworkGeneration() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "38");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      String generation = NetworkUtils2.getActiveNetworkGeneration(getContext());
      // Locale.US keeps upper-casing independent of the device locale, so "4g" becomes "4G" even
      // under a Turkish locale, where "i" would otherwise map to a dotted capital.
      return generation.toUpperCase(Locale.US);
   }

   @Override
   @Nullable
   public String getAndroidOs() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "64");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Slot "9"; otherwise the same order of cache, preference and system query as getEnvName,
      // using the "AndroidOs" key.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "9");
      String androidOs;
      if (accessResult != PatchProxyResult.class) {
         androidOs = (String) accessResult;
      } else {
         String cached = AccessUtil.sAndroidOs;
         if (cached == null || cached.length() == 0) {
            SharedPreferences preferences = NetworkPreferences.PREFERENCES;
            String string = preferences.getString("AndroidOs", "");
            AccessUtil.sAndroidOs = string;
            // With nothing stored, the OS version is turned into text, cached and persisted, so
            // later calls and processes skip OsUtils.
            if (string == null || string.length() == 0) {
               String osVersion = AccessUtil.sAndroidOs = String.valueOf(OsUtils.getOsVersion());
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("AndroidOs", osVersion);
               EditorCommitter.apply(editor);
            }
         }
         androidOs = AccessUtil.sAndroidOs;
      }
      return androidOs;
   }

   @Override
   @NotNull
   public String getMiniDeviceId() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "42");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      String miniDevice = DeviceIdUtils.getMiniDeviceId();
      // An empty mini device id falls back to DeviceIdFallback's patch slot "10", or else to
      // "KWE_" plus the environment device id; for example, device id "abc" gives "KWE_abc".
      if (StringUtils.isEmpty(miniDevice)) {
         Object fallbackResult = PatchProxy.apply(null, DeviceIdFallback.class, "10");
         if (fallbackResult != PatchProxyResult.class) {
            miniDevice = (String) fallbackResult;
         } else {
            miniDevice = "KWE_" + DeviceEnvironment.get().deviceId;
         }
      }
      return miniDevice;
   }

   @Override
   @NotNull
   public String getVersion() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "10");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Computed once per instance; later calls return the cached text.
      if (this.cachedVersion == null) {
         String version;
         try {
            // keep only "major.minor" of the version name
            String versionName = AppVersionInfo.VERSION_NAME;
            // For "12.3.40" the first dot is at 2 and the next search, starting at 3, finds 4, so
            // substring(0, 4) gives "12.3". With a single dot, as in "12.3", the second search
            // returns -1 and substring throws.
            int end = versionName.indexOf(".", versionName.indexOf(".", 0) + 1);
            version = versionName.substring(0, end);
         } catch (Exception e) {
            // In that case the catch keeps the full version name.
            version = AppVersionInfo.VERSION_NAME;
         }
         this.cachedVersion = version;
      }
      return Objects.requireNonNull(this.cachedVersion);
   }

   @Override
   @Nullable
   public String getSocName() {
      Object patchResult = PatchProxy.apply(this, DeviceInfoProvider.class, "45");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // Slot "4"; otherwise the static cache is checked, then the "SocName" preference.
      Object accessResult = PatchProxy.apply(AccessUtil.INSTANCE, AccessUtil.class, "4");
      String socName;
      if (accessResult != PatchProxyResult.class) {
         socName = (String) accessResult;
      } else {
         String cached = AccessUtil.sSocName;
         if (cached == null || cached.length() == 0) {
            SharedPreferences preferences = NetworkPreferences.PREFERENCES;
            String string = preferences.getString("SocName", "");
            AccessUtil.sSocName = string;
            // With nothing stored, "UNKNOWN" is cached and persisted, so the reported value is
            // either a previously stored name or "UNKNOWN".
            if (string == null || string.length() == 0) {
               AppContextHolder.get().getContext();
               AccessUtil.sSocName = "UNKNOWN";
               SharedPreferences.Editor editor = preferences.edit();
               editor.putString("SocName", "UNKNOWN");
               EditorCommitter.apply(editor);
            }
         }
         socName = AccessUtil.sSocName;
      }
      return socName;
   }

   @Override
   public boolean isBizEnabled(@NotNull String biz) {
      Object patchResult = PatchProxy.applyOneRefs(biz, this, DeviceInfoProvider.class, "60");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      }
      // Passes the per-business check to ClientInfo.
      return ((ClientInfo) ServiceLocator.get(-1848973123)).isFeatureEnabled(biz);
   }

   @Override
   @Nullable
   public String getIpv6Param(@Nullable String path) {
      Object patchResult = PatchProxy.applyOneRefs(path, this, DeviceInfoProvider.class, "91");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      // A null path yields null without reading the switch config.
      if (path == null) {
         return null;
      }
      // only paths listed in the switch config get the IPv6 flag
      Object pathList = SwitchConfigManager.getInstance().getValue(this.ipv6PathListKey, new StringListTypeToken().getType(), new ArrayList<>());
      // An exact List.contains match, with an empty ArrayList passed as the default. With the list
      // ["/a"], path "/a" gets "true" or "false" from Aegon.isIpv6Available, and "/b" gets null,
      // which is distinct from "false".
      if (((List) pathList).contains(path)) {
         return Aegon.isIpv6Available() ? "true" : "false";
      }
      return null;
   }

   @Override
   @NotNull
   public String getProtocolVersion() {
      // Fixed "22" with no patch check.
      return "22";
   }

   /**
    * Does nothing.
    */
   @Override
   public void prepare() {}

   @Override
   @NotNull
   public String getConnectionHeader() {
      // Fixed keep-alive value.
      return "keep-alive";
   }

   @Override
   @NotNull
   public String getClientFlag() {
      // Fixed "1" with no patch check.
      return "1";
   }

   @Override
   @NotNull
   public String getUserAgent() {
      // Fixed user-agent text with no patch check.
      return "kwai-android";
   }

   /**
    * The unchecked cast to T lets a checked exception leave without a throws clause. The method
    * never returns, and its RuntimeException return type lets callers write throw rethrow(e), so
    * the branch counts as ending in a throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
