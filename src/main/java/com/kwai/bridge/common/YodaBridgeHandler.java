/*
 * Exposes a set of native operations to hybrid web pages through the ToolBridge interface, with
 * one method per bridge call. Each method turns its arguments into a lookup or action on app
 * services and reports back either by return value or through a ResultCallback, where onSuccess
 * carries a result object and onError carries a numeric code and message. Each method first asks
 * PatchProxy; when that returns anything other than the PatchProxyResult.class sentinel, or true
 * for the void forms, that outcome replaces the method body. Two static concurrent maps hold
 * process-wide memory storage, while persistent storage goes through per-namespace
 * SharedPreferences or one shared web storage file. Page-stack calls share the PageStack
 * singleton: markTopPageAsTarget sets the flag that navigateBack later searches for.
 */
package com.kwai.bridge.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;


import appcontext.AppContextHolder;

import appcontext.AppContextHolder;

import apiroute.RouteNames;

import app.velvara.AppEnvironment2;

import bridgeapi.ApiBlockList;

import app.bridge13.BridgeContext;

import bridgeext.BridgeExtension;
import bridgeext.BridgeExtensionHelper;
import bridgeext.DefaultBridgeExtension;

import app.platform.bridge.ErrorCallbackConsumer;
import app.platform.bridge.QrScanResultHandler;
import app.platform.bridge.ResultAdapter;
import app.platform.bridge.ShortcutCreateConsumer;

import app.hybrid.bridge.model.AbTestInfo;
import app.hybrid.bridge.model.SecAtlasSignParams;
import app.hybrid.bridge.model.SecAtlasSignResult;
import app.hybrid.bridge.model.KeyParamResult;
import app.hybrid.bridge.model.ChildLockStatus;
import app.hybrid.bridge.model.RubasEvent;
import app.hybrid.bridge.model.RubasDimension;
import app.hybrid.bridge.model.NavigateBackParams;
import app.hybrid.bridge.model.CityInfo;
import app.hybrid.bridge.model.ScanCodeParams;
import app.hybrid.bridge.model.ScanCodeResult;
import bridgemodel.ShortcutParams;
import app.hybrid.bridge.model.KswitchData;
import app.hybrid.bridge.model.KswitchParams;
import bridgemodel.SwitchResult;
import bridgeresult.SuccessResult;
import app.hybrid.bridge.model.ClientLogInfo;

import app.bridge6.ResultCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.abtest.AbTestManager;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.middleware.security.MXSec;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.gifshow.plugin.impl.search.util.SearchLoadPolicy;
import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;

import app.hybrid.bridge.ToolBridge;
import app.hybrid.bridge.ToolModuleHelper;

import app.eventbus2.EventHub;

import app.hybrid.exptag.ExpTagTransList;

import childlock.ChildLockChecker;

import io.reactivex.Observable;

import archive.CloseUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.storage.Storage;

import com.trello.rxlifecycle3.RxLifecycle;

import netparams.CommonParams;

import org.jetbrains.annotations.NotNull;

import app.log.EventLogger;
import pagelog.LogPageNode;

import logging7.KsLogger;
import app.log3.TagKt;

import pagestack.BackDoneResult;
import pagestack.BackNotFoundResult;
import pagestack.BackTopPageResult;
import pagestack.GeneralOptions;
import pagestack.PageEntry;
import pagestack.PageStack;

import albedor.EventTracker;

import perf.FeatureTracker;


import search.download.SearchPluginLoader;

import json.JsonUtil;

import prefs.EditorCommitter;

import qrlauncher.QrCodeScanner;
import qrlauncher.ScanErrorConsumer;
import qrlauncher.ScanModuleConsumer;

import qrscan.QrScanConfig;

import router.ApiRouter;

import routing.HostInfo;


import app.security.SecurityCheckManager;

import plugin3.ServiceLocator;

import app.base2.LauncherShortcutUtils;

import startup.StartupCache;

import scheduler.AppSchedulers;

import urlconfig.UrlConfigStore;

import urlpackage.UrlPackageBuilder;

import util.CollectionUtils;
import locale.LocaleUtils;
import util.text2.StringUtils;

import logging4.Logger2;

import app.ad.view2.FeedAdActionView;

import app.webview.action.WebViewBridge;

public class YodaBridgeHandler implements ToolBridge {
  // keys that must never be handed out through the common params bridge
  public static List<String> blockedParamKeys =
      java.util.Arrays.asList("client_key", "kuaishou.h5_st", AppContextHolder.API_TOKEN_KEY, "token");
  /**
   * Process-wide memory store for getLocalStorage, setLocalStorage and removeLocalStorage with
   * type "memory", keyed by buildStorageKey; it is static, so every handler instance sees the same
   * entries, and it is concurrent so calls from different threads can share it.
   */
  public static final Map<String, String> memoryStorage = new ConcurrentHashMap<>();
  /**
   * Memory store for the web storage calls only, keyed by buildWebStorageKey with its "_&_"
   * separator. Entries here are never visible to getLocalStorage, even for the same namespace and
   * key.
   */
  public static final Map<String, String> webMemoryStorage = new ConcurrentHashMap<>();
  public BridgeExtension extension;
  public BridgeExtensionHelper extensionHelper;

  /**
   * Each handler gets its own default extension and helper; the patch check comes first so a
   * replacement body can skip both allocations.
   */
  public YodaBridgeHandler() {
    if (PatchProxy.applyVoid(this, YodaBridgeHandler.class, "1")) {
      return;
    }
    extension = new DefaultBridgeExtension();
    extensionHelper = new BridgeExtensionHelper();
  }

  @Override
  public ChildLockStatus isChildLockEnable() {
    Object patchResult = PatchProxy.apply(this, YodaBridgeHandler.class, "11");
    if (patchResult != PatchProxyResult.class) {
      return (ChildLockStatus) patchResult;
    }
    // A result code of 1 marks success here, as it does in the other result objects this class
    // builds.
    ChildLockStatus result = new ChildLockStatus();
    result.mResult = 1;
    result.enable = ChildLockChecker.isEnabled();
    return result;
  }

  @Override
  public String getCurrentStidDataInfo() {
    Object patchResult = PatchProxy.apply(this, YodaBridgeHandler.class, "39");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    // The logger service is looked up by numeric id; a null page info becomes an empty string so
    // the web side never receives null.
    String pageInfo = ((LogManager) ServiceLocator.get(1261527171)).getPageInfo();
    return pageInfo == null ? "" : pageInfo;
  }

  @Override
  public void unMarkTopPageAsTarget() {
    if (PatchProxy.applyVoid(this, YodaBridgeHandler.class, "42")) {
      return;
    }
    // Needs at least one page on the stack, because Kotlin's last() throws NoSuchElementException
    // on an empty list. Only the top page is cleared; target flags on lower pages are left as they
    // are.
    PageEntry topPage = CollectionsKt.last(PageStack.INSTANCE.getPages());
    topPage.setTarget(false);
    KsLogger.INSTANCE.info(TagKt.addRootTag("PageStack"), topPage.getName() + " unMarkTopPageAsTarget");
  }

  @Override
  public app.hybrid.bridge.model.CommonParams getAllCommonParams() {
    Object patchResult = PatchProxy.apply(this, YodaBridgeHandler.class, "10");
    if (patchResult != PatchProxyResult.class) {
      return (app.hybrid.bridge.model.CommonParams) patchResult;
    }
    // The blocked keys are removed from the map returned by getParams before it is handed out, so
    // no caller of this bridge sees token-like values.
    Map<String, String> params = CommonParams.Companion.getInstance().getParams();
    for (String key : blockedParamKeys) {
      params.remove(key);
    }
    app.hybrid.bridge.model.CommonParams result = new app.hybrid.bridge.model.CommonParams();
    result.mResult = 1;
    result.params = params;
    return result;
  }

  @Override
  public ClientLogInfo getClientLogInfo() {
    Object patchResult = PatchProxy.apply(this, YodaBridgeHandler.class, "5");
    if (patchResult != PatchProxyResult.class) {
      return (ClientLogInfo) patchResult;
    }
    ClientLogInfo info = new ClientLogInfo();
    info.mCurrentUrlPackage = EventLogger.getCurrentUrlPackage();
    info.mReferUrlPackage = EventLogger.getReferUrlPackage();
    ClientEvent.ElementPackage elementPackage = null;
    // The refer element package comes from the referNode of the current page node; if either the
    // current node or its refer node is null, the field stays null.
    Object referResult = PatchProxy.apply(null, EventLogger.class, "16");
    if (referResult != PatchProxyResult.class) {
      elementPackage = (ClientEvent.ElementPackage) referResult;
    } else {
      LogPageNode currentNode = EventLogger.getCurrentPageNode();
      if (currentNode != null) {
        LogPageNode referNode = currentNode.referNode;
        if (referNode != null) {
          elementPackage = referNode.elementPackage;
        }
      }
    }
    info.mReferElementPackage = elementPackage;
    info.mSessionId = ((LogManager) ServiceLocator.get(1261527171)).getSessionId();
    return info;
  }

  @Override
  public void markTopPageAsTarget() {
    if (PatchProxy.applyVoid(this, YodaBridgeHandler.class, "41")) {
      return;
    }
    PageStack pageStack = PageStack.INSTANCE;
    // The mark event is reported before the flag is set, so it is logged even when the stack turns
    // out to hold several targets.
    EventTracker.report(EventTracker.INSTANCE, "page_markTarget", null, null, null, 14, null);
    PageEntry topPage = CollectionsKt.last(pageStack.getPages());
    topPage.setTarget(true);
    KsLogger.INSTANCE.info(TagKt.addRootTag("PageStack"), topPage.getName() + " markTopPageAsTarget");
    // Captures the caller's stack now, so the multi-target report can show which call path
    // produced the duplicate mark.
    String stackTraceString = Log.getStackTraceString(new Throwable());
    List<PageEntry> targetPages = new ArrayList<>();
    for (PageEntry page : pageStack.getPages()) {
      if (page.isTarget()) {
        targetPages.add(page);
      }
    }
    // Several target pages at once is only warned about and reported, not corrected. For a stack
    // [A(target), B, C], marking C gives targetPage "A,C," and pageStack "A,B,C,"; both lists end
    // with a trailing comma.
    if (targetPages.size() > 1) {
      String tag = TagKt.addRootTag("PageStack");
      KsLogger.LOGGER.logW(tag, "page stack has more than one target page");
      HashMap map = new HashMap<>();
      String pageStackNames = "";
      String targetPageNames = "";
      for (PageEntry page : pageStack.getPages()) {
        if (page.isTarget()) {
          targetPageNames = targetPageNames + page.getName() + ",";
        }
      }
      map.put("targetPage", targetPageNames);
      map.put("codeStack", stackTraceString);
      Iterator<PageEntry> iterator = pageStack.getPages().iterator();
      while (iterator.hasNext()) {
        pageStackNames = pageStackNames + iterator.next().getName() + ",";
      }
      map.put("pageStack", pageStackNames);
      EventTracker.report(EventTracker.INSTANCE, "page_multiMarkTarget", map, null, null, 12, null);
    }
  }

  /**
   * Returns the text after the first '#' and stops at the next one, so "x#Beijing" gives "Beijing"
   * and "x#a#b" gives "a". An entry without '#' gives null. A null entry throws, which
   * getCityInfoByCode catches.
   */
  public final String parseRegionName(String entry) {
    Object patchResult = PatchProxy.applyOneRefs(entry, this, YodaBridgeHandler.class, "13");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    String[] parts = entry.split("#");
    if (parts.length >= 2) {
      return parts[1];
    }
    return null;
  }

  /**
   * Unknown keys give an empty string instead of null.
   */
  @Override
  public String getCdnHost(String key) {
    Object patchResult = PatchProxy.applyOneRefs(key, this, YodaBridgeHandler.class, "22");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    String url = UrlConfigStore.getInstance().getUrl(key);
    return url == null ? "" : url;
  }

  @Override
  public void getExpTagTransList(ResultCallback<ExpTagTransList> callback) {
    if (PatchProxy.applyVoidOneRefs(callback, this, YodaBridgeHandler.class, "7")) {
      return;
    }
    ClientEvent.UrlPackage urlPackage = EventLogger.getCurrentUrlPackage();
    ClientEvent.ExpTagTrans[] expTagTrans = null;
    if (urlPackage == null) {
      // Code 412 is returned when there is no current URL package; otherwise success carries the
      // package's exp tag array, or null when its expTagList is absent.
      callback.onError(412, "current url is null", null);
    } else {
      ClientEvent.ExpTagTransList expTagList;
      callback.onSuccess(new ExpTagTransList(1, "",
          (expTagList = urlPackage.expTagList) != null ? expTagList.expTagTrans : expTagTrans));
    }
  }

  @Override
  public KeyParamResult getParamWithKey(String key) {
    Object patchResult = PatchProxy.applyOneRefs(key, this, YodaBridgeHandler.class, "9");
    if (patchResult != PatchProxyResult.class) {
      return (KeyParamResult) patchResult;
    }
    KeyParamResult result = new KeyParamResult();
    // Blocked keys return result code 125007 with no value. Other keys return 1 even when the key
    // is missing, with a null value.
    if (blockedParamKeys.contains(key)) {
      result.mResult = 125007;
      return result;
    }
    Map<String, String> params = CommonParams.Companion.getInstance().getParams();
    result.mResult = 1;
    result.value = params.get(key);
    return result;
  }

  @Override
  public app.hybrid.bridge.model.HostInfo getHost(String hostType) {
    Object patchResult = PatchProxy.applyOneRefs(hostType, this, YodaBridgeHandler.class, "21");
    if (patchResult != PatchProxyResult.class) {
      return (app.hybrid.bridge.model.HostInfo) patchResult;
    }
    // The host type is normalized to a route name first. The scheme is derived only from mIsHttps,
    // so "https" or "http" is the only scheme ever returned.
    String routeName = RouteNames.normalize(hostType);
    HostInfo hostInfo = ApiRouter.getInstance().getHostInfo(routeName);
    app.hybrid.bridge.model.HostInfo result = new app.hybrid.bridge.model.HostInfo();
    result.mHost = hostInfo.mHost;
    result.mScheme = hostInfo.mIsHttps ? "https" : "http";
    return result;
  }

  @Override
  public KswitchData getKswitchDataSync(KswitchParams request) {
    Object patchResult = PatchProxy.applyOneRefs(request, this, YodaBridgeHandler.class, "17");
    if (patchResult != PatchProxyResult.class) {
      return (KswitchData) patchResult;
    }
    KswitchData result = new KswitchData();
    // A null request or an empty requestList falls through to code 125007. A missing switch
    // storage gives 125002, checked before any item is read.
    if (request != null && !CollectionUtils.isEmpty(request.requestList)) {
      Storage kswitch = AppEnvironment2.INSTANCE.getStorage();
      if (kswitch == null) {
        result.mResult = 125002;
        return result;
      }
      result.mResult = 1;
      List<KswitchParams.SwitchItem> requestList = request.requestList;
      if (requestList != null) {
        for (KswitchParams.SwitchItem item : requestList) {
          if (StringUtils.isEmpty(item.switchKey)) {
            continue;
          }
          // Each item with a non-empty switchKey is filled in place and echoed back. Items with an
          // empty key are dropped from resultData, so the result can be shorter than the request.
          item.value = kswitch.getJsonValue(item.projectName, item.switchKey, null);
          result.resultData.add(item);
        }
      }
      return result;
    }
    result.mResult = 125007;
    return result;
  }

  /**
   * Joins with '_' unless the namespace is empty: ("ns", "k") gives "ns_k", and ("", "k") or
   * (null, "k") gives "k".
   */
  public static String buildStorageKey(String namespace, String key) {
    Object patchResult = PatchProxy.applyTwoRefs(namespace, key, null, YodaBridgeHandler.class, "37");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    if (StringUtils.isEmpty(namespace)) {
      return key;
    }
    return namespace + "_" + key;
  }

  /**
   * Same shape as buildStorageKey but with "_&_": ("ns", "k") gives "ns_&_k".
   * removeWebLocalStorage relies on this exact prefix to find every key of a namespace.
   */
  public static String buildWebStorageKey(String namespace, String key) {
    Object patchResult = PatchProxy.applyTwoRefs(namespace, key, null, YodaBridgeHandler.class, "36");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    if (StringUtils.isEmpty(namespace)) {
      return key;
    }
    return namespace + "_&_" + key;
  }

  @Override
  public void startAppSystemSettings(Context context, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidTwoRefs(context, callback, this, YodaBridgeHandler.class, "14")) {
      return;
    }
    // Only a GifshowActivity can open the permission settings screen. Any other context gets
    // 125002 and nothing is opened.
    if (context instanceof GifshowActivity) {
      PermissionUtils.openPermissionSettings((Activity) context);
      callback.onSuccess(new SuccessResult());
    } else {
      callback.onError(125002, "context is not supported", null);
    }
  }

  @Override
  public String getCurrentStidSnapInfo(String key, String subKey) {
    Object patchResult = PatchProxy.applyTwoRefs(key, subKey, this, YodaBridgeHandler.class, "38");
    if (patchResult != PatchProxyResult.class) {
      return (String) patchResult;
    }
    // Empty string stands in for a missing page param, as in getCurrentStidDataInfo.
    String value = ((LogManager) ServiceLocator.get(1261527171)).getPageParam(key, subKey);
    return value == null ? "" : value;
  }

  @Override
  public void secAtlasSign3(SecAtlasSignParams params, ResultCallback<SecAtlasSignResult> callback) {
    if (PatchProxy.applyVoidTwoRefs(params, callback, this, YodaBridgeHandler.class, "29")) {
      return;
    }
    // An empty or null plaintext is refused with 125007 before the signer is touched.
    if (StringUtils.isEmpty(params.secPlain)) {
      callback.onError(125007, "The sec plain is null or empty", null);
      return;
    }
    try {
      String sign = MXSec.get().getWrapper()
          .atlasSign("h5_jsbridge", "YOUR_ATLAS_SIGN_APP_KEY", 0, params.secPlain);
      SecAtlasSignResult result = new SecAtlasSignResult();
      result.result = 1;
      result.atlasSign = sign;
      callback.onSuccess(result);
    } catch (Exception e) {
      callback.onError(125002, e.getMessage(), null);
    }
  }

  @Override
  public void getCityInfoByCode(String regionCode, ResultCallback<CityInfo> callback) {
    if (PatchProxy.applyVoidTwoRefs(regionCode, callback, this, YodaBridgeHandler.class, "12")) {
      return;
    }
    InputStream stream = null;
    try {
      CityInfo result = new CityInfo();
      // region table resource, chosen by locale
      int resId = 2131689473;
      // In a Chinese locale, a country code containing TW or HK picks one table and any other
      // country picks another. Non-Chinese locales keep the default resource.
      if (LocaleUtils.isChinese()) {
        String country = Locale.getDefault().getCountry().toUpperCase();
        resId = !country.contains("TW") && !country.contains("HK") ? 2131689474 : 2131689475;
      }
      stream = AppContextHolder.getAppContext().getResources().openRawResource(resId);
      new HashMap<>();
      // The whole raw file is parsed as a map from region code to a list of entries. An unknown
      // code yields null, and the following get(0) then throws into the catch below.
      List list = (List) ((Map) new Gson()
          .fromJson(new InputStreamReader(stream), new TypeToken<Map<String, List<String>>>() {}.getType()))
          .get(regionCode);
      // The first entry names the province and the second names the city, each in the
      // "prefix#name" form that parseRegionName splits.
      result.mProvinceName = parseRegionName((String) list.get(0));
      result.mCityName = parseRegionName((String) list.get(1));
      callback.onSuccess(result);
    } catch (Exception e) {
      // Every failure (missing resource, bad JSON, unknown code or a short list) is reported as -1
      // with the exception message. The finally block closes the stream on both paths.
      callback.onError(-1, e.getMessage(), null);
    } finally {
      CloseUtils.closeQuietly(stream);
    }
  }

  /**
   * Callback form of getKswitchDataSync with the same item filtering. Here the missing-storage
   * case carries a message, and invalid params give 125007 through onError.
   */
  @Override
  public void getKswitchData(KswitchParams request, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidTwoRefs(request, callback, this, YodaBridgeHandler.class, "16")) {
      return;
    }
    if (request != null && !CollectionUtils.isEmpty(request.requestList)) {
      Storage kswitch = AppEnvironment2.INSTANCE.getStorage();
      if (kswitch == null) {
        callback.onError(125002, "please init velvara kswitch first", null);
        return;
      }
      SwitchResult result = new SwitchResult();
      result.mResult = 1;
      List<KswitchParams.SwitchItem> requestList = request.requestList;
      if (requestList != null) {
        for (KswitchParams.SwitchItem item : requestList) {
          if (StringUtils.isEmpty(item.switchKey)) {
            continue;
          }
          item.value = kswitch.getJsonValue(item.projectName, item.switchKey, null);
          result.resultData.add(item);
        }
      }
      callback.onSuccess(result);
      return;
    }
    callback.onError(125007, "params not valid", null);
  }

  @Override
  public void getApiList(BridgeContext context, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidTwoRefs(context, callback, this, YodaBridgeHandler.class, "20")) {
      return;
    }
    Map<String, List<String>> apiMap = BridgeCenter.INSTANCE.getBridges(context);
    HashMap resultMap = new HashMap<>();
    resultMap.put("result", 1);
    ArrayList apiList = new ArrayList<>();
    // Flattens the namespace-to-names map into one list of {namespace, name} entries. Namespaces
    // with a null or empty name list add nothing, so {"ui": ["toast", "alert"]} yields two
    // entries.
    for (String namespace : apiMap.keySet()) {
      List<String> names = apiMap.get(namespace);
      if (names != null && !names.isEmpty()) {
        for (String name : names) {
          HashMap api = new HashMap<>();
          api.put("namespace", namespace);
          api.put("name", name);
          apiList.add(api);
        }
      }
    }
    resultMap.put("apiList", apiList);
    callback.onSuccess(resultMap);
  }

  @Override
  public void getStartUpData(KswitchParams request, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidTwoRefs(request, callback, this, YodaBridgeHandler.class, "18")) {
      return;
    }
    // Unlike the kswitch methods, invalid params here are reported with code 100.
    if (request != null && !CollectionUtils.isEmpty(request.requestList)) {
      SwitchResult result = new SwitchResult();
      result.mResult = 1;
      for (KswitchParams.SwitchItem item : request.requestList) {
        if (StringUtils.isEmpty(item.switchKey)) {
          continue;
        }
        StartupCache startupCache = StartupCache.getInstance();
        String switchKey = item.switchKey;
        // The StartupCache lookup is done inline: a patched result wins, then the
        // "startupCacheQuery" switch decides whether the cache is read at all.
        Object cacheResult = PatchProxy.applyTwoRefs(switchKey, null, startupCache, StartupCache.class, "4");
        JsonElement config;
        if (cacheResult != PatchProxyResult.class) {
          config = (JsonElement) cacheResult;
        } else if (!SwitchConfig.getInstance().getBooleanValue("startupCacheQuery", false)) {
          KwaiLog.info("StartupCache", "getConfig",
              "startupCacheQuery is false, need not query from cache, return default value");
          config = null;
        } else {
          // the part before the first dot is the cached root key, the rest is a path inside it
          int dotIndex = switchKey.indexOf(".");
          String rootKey;
          String subPath;
          if (dotIndex != -1) {
            rootKey = switchKey.substring(0, dotIndex);
            dotIndex++;
            subPath = switchKey.substring(dotIndex);
          } else {
            subPath = null;
            rootKey = switchKey;
          }
          JsonObject cachedConfig = startupCache.mCachedConfig;
          // The in-memory cached object is used when it is non-empty. Otherwise the root key is
          // read from preferences, and a missing entry parses to a null element.
          if (cachedConfig != null && cachedConfig.size() != 0) {
            config = startupCache.mCachedConfig.get(rootKey);
          } else {
            String json = startupCache.mPreferences.getString(rootKey, null);
            config = new Gson().fromJson(json, JsonElement.class);
          }
          Object pathResult = PatchProxy.applyThreeRefs(subPath, null, config, null, StartupCache.class, "5");
          if (pathResult != PatchProxyResult.class) {
            config = (JsonElement) pathResult;
          } else if (subPath != null && !subPath.isEmpty()) {
            // Walks the remaining path one object level per part: "feed.ui.color" reads root
            // "feed", then ["ui"], then ["color"].
            String[] parts = subPath.split("\\.");
            try {
              for (String part : parts) {
                config = config.getAsJsonObject().get(part);
              }
            } catch (NullPointerException | IllegalStateException | ClassCastException e) {
              // A missing level, a non-object level or a null root ends the walk with a null value
              // instead of failing the whole request.
              config = null;
            }
          }
          KwaiLog.info("StartupCache", "getConfig",
              "Success to get config, key is " + switchKey + " config is " + config);
        }
        item.value = config;
        result.resultData.add(item);
      }
      callback.onSuccess(result);
      return;
    }
    callback.onError(100, "params not valid", null);
  }

  @Override
  public void setClientLogCurrentUrl(ClientLogInfo info, ResultCallback<ClientLogInfo> callback) {
    if (PatchProxy.applyVoidTwoRefs(info, callback, this, YodaBridgeHandler.class, "4")) {
      return;
    }
    ClientEvent.UrlPackage currentUrlPackage = info.mCurrentUrlPackage;
    if (currentUrlPackage != null) {
      String identity = currentUrlPackage.identity;
      // A page without an identity gets a random UUID, so every URL package that is set has a
      // non-empty identity.
      String pageIdentity = StringUtils.isEmpty(identity) ? UUID.randomUUID().toString() : identity;
      LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
      logManager.setCurrentUrlPackage(UrlPackageBuilder.newBuilder().setCategory(info.mCurrentUrlPackage.category)
          .setPage(info.mCurrentUrlPackage.page)
          .setSubPages(info.mCurrentUrlPackage.subPages).setIdentity(pageIdentity)
          .setParams(info.mCurrentUrlPackage.params).build());
      ClientLogInfo result = new ClientLogInfo();
      // The returned package is read back from EventLogger, so the caller sees what the logger now
      // holds, not just what it sent.
      result.mCurrentUrlPackage = EventLogger.getCurrentUrlPackage();
      callback.onSuccess(result);
    } else {
      callback.onError(412, "the urlPackage is null", null);
    }
  }

  @Override
  public void publishRubas(BridgeContext context, RubasEvent params, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(context, params, callback, this, YodaBridgeHandler.class, "23")) {
      return;
    }
    if (params != null && !StringUtils.isEmpty(params.event)) {
      // The context's biz id goes along with the event. A null params object or an empty event
      // name gives code 100 and publishes nothing.
      EventHub.publish(params.event, params.payload, params.token, context.getBizId());
      callback.onSuccess(null);
    } else {
      callback.onError(100, "params error", null);
    }
  }

  @Override
  public void setRubasDimension(BridgeContext context, RubasDimension params, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(context, params, callback, this, YodaBridgeHandler.class, "24")) {
      return;
    }
    if (params != null && !StringUtils.isEmpty(params.key)) {
      // A single key is stored as a dimension; an empty key is refused with 100, and value is
      // passed through unchecked.
      EventHub.putProperty(params.key, params.value);
      callback.onSuccess(null);
    } else {
      callback.onError(100, "params error", null);
    }
  }

  @Override
  public void setRubasDimensionBatch(BridgeContext context, RubasDimension params, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(context, params, callback, this, YodaBridgeHandler.class, "25")) {
      return;
    }
    if (params != null) {
      HashMap<String, String> hashMap = params.hashMap;
      if (hashMap != null) {
        for (String key : hashMap.keySet()) {
          String value = hashMap.get(key);
          // Null values are skipped silently, while the call still succeeds. Only a missing params
          // object or a missing map fails with 100.
          if (value != null) {
            EventHub.putProperty(key, value);
          }
        }
        callback.onSuccess(null);
        return;
      }
    }
    callback.onError(100, "params error", null);
  }

  @Override
  public void scanCode(@NonNull @NotNull Activity activity, ScanCodeParams params, ResultCallback<ScanCodeResult> callback) {
    if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, YodaBridgeHandler.class, "3")) {
      return;
    }
    ScanCodeResult result = new ScanCodeResult();
    // Scanning needs a GifshowActivity. Any other activity gets onSuccess with mResult 0 rather
    // than an error, and no scan starts.
    if (activity instanceof GifshowActivity) {
      GifshowActivity gifshowActivity = (GifshowActivity) activity;
      QrScanConfig.Builder builder = new QrScanConfig.Builder();
      builder.fromScene = params.mFromScene;
      builder.activityType = params.mActivityType;
      builder.needCallBack = params.mIsNeedCallBack;
      builder.targetHandlerActionList = params.mTargetHandlerActionList;
      builder.forceCloseScanPage = params.mIsForceCloseScanPage;
      QrScanResultHandler resultHandler = new QrScanResultHandler(result, callback);
      // When the patched QrCodeScanner entry does not handle the call, the scan module is loaded
      // asynchronously and ScanModuleConsumer starts the scan with the built config. Load failures
      // go to ScanErrorConsumer, and the caller's callback is reached only through
      // QrScanResultHandler.
      if (!PatchProxy.applyVoidThreeRefs(gifshowActivity, builder, resultHandler, null, QrCodeScanner.class, "5")) {
        FeatureTracker.logStep("qrcode_feature_goScanModule");
        Object loaderResult = PatchProxy.apply(null, QrCodeScanner.class, "2");
        (loaderResult != PatchProxyResult.class ? (Observable) loaderResult
            : ((SearchPluginLoader) ServiceLocator.get(5639491)).loadPluginAsync(SearchLoadPolicy.DIALOG, "qrcode_feature"))
            .subscribe(new ScanModuleConsumer(builder, resultHandler), ScanErrorConsumer.INSTANCE);
      }
    } else {
      result.mResult = 0;
      callback.onSuccess(result);
    }
  }

  @Override
  public void addShortcut(Activity activity, ShortcutParams params, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(activity, params, callback, this, YodaBridgeHandler.class, "26")) {
      return;
    }
    if (!(activity instanceof GifshowActivity)) {
      callback.onError(125002, "activity is not supported", null);
      return;
    }
    GifshowActivity gifshowActivity = (GifshowActivity) activity;
    Intent intent = new Intent();
    // The shortcut intent is a VIEW of the given URI limited to the app's own package. The same
    // intent is used for the existence check and for creation, so the two match.
    intent.setPackage(AppContextHolder.PACKAGE_NAME);
    intent.setData(Uri.parse(params.uri));
    intent.setAction("android.intent.action.VIEW");
    intent.addCategory("android.intent.category.DEFAULT");
    boolean exists = LauncherShortcutUtils.isShortcutInstalled(params.shortcutId, params.name, intent, "Bridge-addShortcut");
    // An existing shortcut is an error (1001) unless updateIfExist is set; in that case the exists
    // flag is passed on to ShortcutCreateConsumer.
    if (exists && !params.updateIfExist) {
      callback.onError(1001, "shortcut is exist", null);
      return;
    }
    // Checked after the existence test, so a missing permission is reported as 201 only for
    // shortcuts that would actually be created or updated.
    if (!PermissionUtils.hasPermission(activity, "com.android.launcher.permission.INSTALL_SHORTCUT")) {
      callback.onError(201, " not have install permission", null);
      return;
    }
    // A progress dialog is shown before the icon is loaded. A null fragment aborts with 300 before
    // any background work starts.
    Object fragmentResult = PatchProxy.applyOneRefs(gifshowActivity, this, YodaBridgeHandler.class, "28");
    ProgressFragment fragment;
    if (fragmentResult != PatchProxyResult.class) {
      fragment = (ProgressFragment) fragmentResult;
    } else {
      fragment = new ProgressFragment();
      if (fragment.isAdded()) {
        fragment = null;
      } else {
        fragment.show(gifshowActivity.getSupportFragmentManager(), "runner");
      }
    }
    if (fragment == null) {
      callback.onError(300, " progress error", null);
      return;
    }
    ProgressFragment progressFragment = fragment;
    // IconLoader runs on the worker scheduler and the result is consumed on the main thread. The
    // chain ends when the activity is destroyed, and doFinally dismisses the dialog on success,
    // error or disposal.
    Observable.just(fragment).flatMap(new IconLoader(this, params)).subscribeOn(AppSchedulers.WORKER)
        .observeOn(AppSchedulers.MAIN)
        .compose(RxLifecycle.bindUntilEvent(gifshowActivity.lifecycle(), ActivityEvent.DESTROY))
        .doFinally(() -> progressFragment.dismissAllowingStateLoss())
        .subscribe(new ShortcutCreateConsumer(activity, params, intent, exists, callback),
            new ErrorCallbackConsumer(callback));
  }

  @Override
  public void getABTestInfo(String key, String type, ResultCallback<AbTestInfo> callback) {
    if (PatchProxy.applyVoidThreeRefs(key, type, callback, this, YodaBridgeHandler.class, "8")) {
      return;
    }
    Object value;
    // "int"/"integer" and "bool"/"boolean" are aliases. Any other type, including one in a
    // different case such as "String", fails with 100. A null type throws, because a string switch
    // calls hashCode on it.
    switch (type) {
      case "string":
        value = AbTestManager.getValue(key, String.class, null);
        break;
      case "int":
      case "integer":
        value = AbTestManager.getInt(key);
        break;
      case "bool":
      case "boolean":
        value = AbTestManager.getBoolean(key);
        break;
      default:
        callback.onError(100, "not support type : " + type, null);
        return;
    }
    AbTestInfo result = new AbTestInfo();
    result.value = value;
    callback.onSuccess(result);
  }

  @Override
  public void navigateBack(Context context, NavigateBackParams params, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(context, params, callback, this, YodaBridgeHandler.class, "40")) {
      return;
    }
    PageStack pageStack = PageStack.INSTANCE;
    boolean animated = params.animated;
    Map<String, Object> data = params.data;
    ResultAdapter resultAdapter = new ResultAdapter(callback);
    try {
      KsLogger.INSTANCE.info(TagKt.addRootTag("PageStack"),
          "[navigateBackToStartPage]start,time=" + System.currentTimeMillis());
      HashMap startParams = new HashMap<>();
      startParams.put("stackSize", String.valueOf(PageStack.PAGES.size()));
      EventTracker.report(EventTracker.INSTANCE, "page_backStart", startParams, null, null, 12, null);
      List<PageEntry> pages = pageStack.getPages();
      // Searches from the top of the stack downward, so with several target pages the one closest
      // to the top wins.
      ListIterator<PageEntry> iterator = pages.listIterator(pages.size());
      // nearest page marked as target, searching from the top of the stack
      PageEntry targetPage = null;
      while (iterator.hasPrevious()) {
        PageEntry page = iterator.previous();
        if (page.isTarget()) {
          targetPage = page;
          break;
        }
      }
      // No target gives a 404 fail report and a not-found result posted through the page stack,
      // not a direct callback.
      if (targetPage == null) {
        KsLogger.INSTANCE.error(TagKt.addRootTag("PageStack"), "[navigateBackToStartPage]Fail,no target page");
        EventTracker.report(EventTracker.INSTANCE, "page_backFail",
            pageStack.buildFailParams(PageStack.PAGES, 404), null, null, 12, null);
        pageStack.postResult(new BackNotFoundResult(resultAdapter));
        return;
      }
      KsLogger logger = KsLogger.INSTANCE;
      logger.info(TagKt.addRootTag("PageStack"),
          "[navigateBackToStartPage]find target[" + targetPage.getName() + "] success,backing");
      // When the target is already the top page, nothing is popped. The success report carries
      // errorCode "201" to mark this no-op case.
      if (Intrinsics.areEqual(targetPage,
          PageStack.PAGES.size() > 0 ? CollectionsKt.last(PageStack.PAGES) : null)) {
        logger.info(TagKt.addRootTag("PageStack"), "[navigateBackToStartPage]top page is target page");
        ArrayList<PageEntry> allPages = PageStack.PAGES;
        HashMap successParams = new HashMap<>();
        successParams.put("stackSize", String.valueOf(allPages.size()));
        successParams.put("errorCode", "201");
        EventTracker.report(EventTracker.INSTANCE, "page_backSuccess", successParams, null, null, 12, null);
        pageStack.postResult(new BackTopPageResult(resultAdapter));
        return;
      }
      // Only here are pages actually popped down to the target, with the requested animation and
      // data passed along.
      PageStack.backToPage(PageStack.INSTANCE, context, animated, data, targetPage, null, 0, 48, null);
      pageStack.postResult(new BackDoneResult(resultAdapter));
      return;
    } catch (Throwable e) {
      // Any throwable during the search or the back navigation is turned into a general result and
      // a 405 fail report, so the callback is still completed.
      pageStack.postResult(new GeneralOptions(resultAdapter));
      EventTracker.report(EventTracker.INSTANCE, "page_backFail",
          pageStack.buildFailParams(PageStack.PAGES, 405), null, null, 12, null);
    }
  }

  @Override
  public void loadUrlOnNewPage(BridgeContext context, String url, String title, boolean exitAnimation) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoidFourRefs(context, url, title, exitAnimation, this, YodaBridgeHandler.class, "6")) {
      return;
    }
    Activity activity = (Activity) context.getContext();
    // Web views may hand the URL to the ad view first. If it handles the click, no new page is
    // opened.
    if (context instanceof WebViewBridge
        && ((FeedAdActionView) ServiceLocator.get(928591977)).handleAdClick(activity, url, title)) {
      return;
    }
    KwaiYodaWebViewActivity.IntentBuilder builder = KwaiYodaWebViewActivity.intentBuilder(activity, url).setTitle(title);
    // The exit animation is passed as a resource id extra only when requested.
    if (exitAnimation) {
      builder.putExtra("start_exit_page_animation", 2130772077);
    }
    WebViewLauncher.start(activity, builder.build());
  }

  @Override
  public void canIUse(BridgeContext context, String namespace, String name, ResultCallback<Object> callback) {
    if (PatchProxy.applyVoidFourRefs(context, namespace, name, callback, this, YodaBridgeHandler.class, "19")) {
      return;
    }
    Map<String, List<String>> blockedApis = ApiBlockList.BLOCKED_APIS;
    Object checkResult = PatchProxy.applyThreeRefs(context, namespace, name, null, ApiBlockList.class, "1");
    int canUse;
    // A patched block-list answer wins. Otherwise both names must be non-empty, the API must be
    // registered for this context, and it must not be blocked.
    if (checkResult != PatchProxyResult.class) {
      canUse = ((Boolean) checkResult).booleanValue() ? 1 : 0;
    } else if (!TextUtils.isEmpty(namespace) && !TextUtils.isEmpty(name)) {
      List<String> names = (List) BridgeCenter.INSTANCE.getBridges(context).get(namespace);
      if (names != null && !names.isEmpty() && names.contains(name)) {
        canUse = !ApiBlockList.isBlocked(namespace, name) ? 1 : 0;
      } else {
        canUse = 0;
      }
    } else {
      canUse = 0;
    }
    HashMap map = new HashMap<>();
    map.put("result", canUse);
    // Both forms are returned: "result" as 1 or 0 and "canUse" as a boolean.
    map.put("canUse", canUse != 0);
    callback.onSuccess(map);
  }

  @Override
  public void getWebLocalStorage(@NonNull BridgeContext context, String namespace, String key, String type,
      @NonNull ResultCallback<Object> callback) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoid(new Object[]{context, namespace, key, type, callback}, this, YodaBridgeHandler.class,
            "34")) {
      return;
    }
    // A key is always required. A namespace is required only for persistent reads, so memory reads
    // accept a null namespace, which buildWebStorageKey reduces to the bare key.
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      // A missing memory entry gives a null value, while a missing persistent entry gives an empty
      // string.
      callback.onSuccess(Collections.singletonMap("value",
          "memory".equals(type) ? webMemoryStorage.get(buildWebStorageKey(namespace, key))
              : JsonUtil.get("web_local_storage")
                  .getString(buildWebStorageKey(namespace, key), "")));
      return;
    }
    callback.onError(100, "params error", null);
  }

  @Override
  public void launchApp(Context context, String scheme, String identifier, String packageName,
      ResultCallback<Object> callback) {
    boolean support = PatchProxy.isSupport(YodaBridgeHandler.class);
    Integer successCode = 1;
    if (support && PatchProxy.applyVoid(new Object[]{context, scheme, identifier, packageName, callback}, this,
        YodaBridgeHandler.class, "15")) {
      return;
    }
    // A non-empty scheme takes precedence, and identifier is consulted only when scheme is empty.
    // packageName narrows the VIEW intent only on the scheme path.
    if (!StringUtils.isEmpty(scheme)) {
      try {
        Uri uri = Uri.parse(scheme);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the start succeed when the context is not an Activity. Start failures, for
        // example when no app handles the URI, are reported as 125003.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!StringUtils.isEmpty(packageName)) {
          intent.setPackage(packageName);
        }
        context.startActivity(intent);
        HashMap map = new HashMap<>();
        map.put("result", successCode);
        map.put("launched", Boolean.TRUE);
        callback.onSuccess(map);
      } catch (Exception e) {
        callback.onError(125003, e.getMessage(), null);
      }
    } else if (!StringUtils.isEmpty(identifier)) {
      // The identifier is treated as a package name; a missing package manager or a package with
      // no launch intent is reported as 125003 before any start is tried.
      if (context.getPackageManager() == null) {
        callback.onError(125003, "can not getLaunchIntentForPackage", null);
        return;
      }
      Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(identifier);
      if (launchIntentForPackage == null) {
        callback.onError(125003, "can not getLaunchIntentForPackage", null);
        return;
      }
      try {
        context.startActivity(launchIntentForPackage);
        HashMap map = new HashMap<>();
        map.put("result", successCode);
        map.put("launched", Boolean.TRUE);
        callback.onSuccess(map);
      } catch (Exception e) {
        callback.onError(125003, e.getMessage(), null);
      }
    } else {
      // Neither input present gives 125007 with both names in the message.
      callback.onError(125007, String.format("The Input is invalid: [%s].", "identifier or scheme"), null);
    }
  }

  @Override
  public void getLocalStorage(BridgeContext context, String namespace, String key, String type,
      @NonNull ResultCallback<Object> callback) {
    boolean support = PatchProxy.isSupport(YodaBridgeHandler.class);
    boolean inBlackList = false;
    if (support && PatchProxy.applyVoid(new Object[]{context, namespace, key, type, callback}, this,
        YodaBridgeHandler.class, "31")) {
      return;
    }
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      // The whitelist and blacklist checks apply only to web view contexts; native callers and
      // null contexts read any key.
      if (context != null && context instanceof WebViewBridge) {
        SecurityCheckManager securityCheckManager = SecurityCheckManager.INSTANCE;
        if (!securityCheckManager.isInLocalStorageBridgeWhiteList(namespace, key)) {
          callback.onError(125018,
              "not in whiteList, details in https://docs.example/storage-bridge-lists",
              null);
          return;
        }
        Object blackListResult =
            PatchProxy.applyTwoRefs(namespace, key, securityCheckManager, SecurityCheckManager.class, "2");
        if (blackListResult != PatchProxyResult.class) {
          // A patched check result is used as is; otherwise the blacklist is read from switch
          // storage.
          inBlackList = (Boolean) blackListResult;
        } else {
          try {
            Storage kswitch = AppEnvironment2.INSTANCE.getStorage();
            if (kswitch != null) {
              Type blackListType = SecurityCheckManager.BLACK_LIST_TYPE;
              // The blacklist maps namespace to blocked keys, with a built-in default list. A null
              // namespace, which memory reads allow, is never blocked by it.
              Map blackList = (Map) Storage.StorageDefaultsKt.getObject$default(kswitch, null,
                  "yoda_bridge_getLocalStorage_black_list", blackListType,
                  SecurityCheckManager.DEFAULT_BLACK_LIST, 1, null);
              if (blackList != null && namespace != null) {
                List blockedKeys = (List) blackList.get(namespace);
                if (blockedKeys != null) {
                  inBlackList = CollectionsKt.contains(blockedKeys, key);
                }
              }
            }
          } catch (Exception e) {
            // Lookup failures are only logged, and inBlackList stays false, so the read goes
            // ahead.
            Logger2.logError("SecurityCheckManager", "isInLocalStorageBridgeBlackList, exception: " + e.getMessage());
          }
        }
        if (inBlackList) {
          callback.onError(125018,
              "in blackList, details in https://docs.example/storage-bridge-lists",
              null);
          return;
        }
      }
      // Memory reads use the joined key, while persistent reads use the raw key inside the
      // namespace's own preferences file.
      callback.onSuccess(Collections.singletonMap("value",
          "memory".equals(type) ? memoryStorage.get(buildStorageKey(namespace, key))
              : JsonUtil.get(namespace).getString(key, "")));
      return;
    }
    callback.onError(100, "params error", null);
  }

  @Override
  public void setWebLocalStorage(@NonNull BridgeContext context, String namespace, String key, String value,
      String type, @NonNull ResultCallback<Object> callback) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoid(new Object[]{context, namespace, key, value, type, callback}, this,
            YodaBridgeHandler.class, "33")) {
      return;
    }
    // Same parameter rule as getWebLocalStorage. A null value is stored as given in memory, and
    // persistent writes are applied asynchronously.
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      if ("memory".equals(type)) {
        webMemoryStorage.put(buildWebStorageKey(namespace, key), value);
      } else {
        EditorCommitter.apply(JsonUtil.get("web_local_storage").edit()
            .putString(buildWebStorageKey(namespace, key), value));
      }
      callback.onSuccess(null);
      return;
    }
    callback.onError(100, "params error", null);
  }

  @Override
  public void removeLocalStorage(@NonNull BridgeContext context, String namespace, String key, String type,
      boolean removeAll, @NonNull ResultCallback<Object> callback) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoid(new Object[]{context, namespace, key, type, Boolean.valueOf(removeAll), callback},
            this, YodaBridgeHandler.class, "32")) {
      return;
    }
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      // Web contexts may remove only whitelisted keys. The check uses the key argument even when
      // removeAll is set.
      if (context != null && context instanceof WebViewBridge
          && !SecurityCheckManager.INSTANCE.isInLocalStorageBridgeWhiteList(namespace, key)) {
        callback.onError(125018,
            "not in whiteList, details in https://docs.example/storage-bridge-lists",
            null);
        return;
      }
      if ("memory".equals(type)) {
        memoryStorage.remove(buildStorageKey(namespace, key));
      } else if (removeAll) {
        SharedPreferences preferences = JsonUtil.get(namespace);
        if (context instanceof WebViewBridge) {
          SharedPreferences.Editor editor = preferences.edit();
          for (String storedKey : preferences.getAll().keySet()) {
            if (SecurityCheckManager.INSTANCE.isInLocalStorageBridgeWhiteList(namespace, storedKey)) {
              editor.remove(storedKey);
            }
          }
          EditorCommitter.apply(editor);
        } else {
          // Native callers clear the whole preferences file of the namespace.
          EditorCommitter.apply(preferences.edit().clear());
        }
      } else {
        EditorCommitter.apply(JsonUtil.get(namespace).edit().remove(key));
      }
      callback.onSuccess(null);
      return;
    }
    callback.onError(100, "params error", null);
  }

  @Override
  public void setLocalStorage(BridgeContext context, String namespace, String key, String value, String type,
      ResultCallback<Object> callback) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoid(new Object[]{context, namespace, key, value, type, callback}, this,
            YodaBridgeHandler.class, "30")) {
      return;
    }
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      if (context != null && context instanceof WebViewBridge
          && !SecurityCheckManager.INSTANCE.isInLocalStorageBridgeWhiteList(namespace, key)) {
        // Unlike the other storage calls, the callback may be null here; each reply is guarded, so
        // a null callback simply gets no answer.
        if (callback != null) {
          callback.onError(125018,
              "not in whiteList, details in https://docs.example/storage-bridge-lists",
              null);
        }
        return;
      }
      if ("memory".equals(type)) {
        memoryStorage.put(buildStorageKey(namespace, key), value);
      } else {
        EditorCommitter.apply(JsonUtil.get(namespace).edit().putString(key, value));
      }
      if (callback != null) {
        callback.onSuccess(null);
      }
      return;
    }
    if (callback != null) {
      callback.onError(100, "params error", null);
    }
  }

  @Override
  public void removeWebLocalStorage(@NonNull BridgeContext context, String namespace, String key, String type,
      boolean removeAll, @NonNull ResultCallback<Object> callback) {
    if (PatchProxy.isSupport(YodaBridgeHandler.class)
        && PatchProxy.applyVoid(new Object[]{context, namespace, key, type, Boolean.valueOf(removeAll), callback},
            this, YodaBridgeHandler.class, "35")) {
      return;
    }
    if (!StringUtils.isEmpty(key) && ("memory".equals(type) || !StringUtils.isEmpty(namespace))) {
      if ("memory".equals(type)) {
        webMemoryStorage.remove(buildWebStorageKey(namespace, key));
      } else if (removeAll) {
        try {
          SharedPreferences preferences = JsonUtil.get("web_local_storage");
          Set<String> keys = preferences.getAll().keySet();
          // All web namespaces share one file, so removeAll deletes only keys starting with this
          // namespace and "_&_". For "ns", "ns_&_a" goes and "ns2_&_a" stays.
          String prefix = namespace + "_&_";
          Iterator<String> iterator = keys.iterator();
          SharedPreferences.Editor editor = null;
          while (iterator.hasNext()) {
            String storedKey = iterator.next();
            if (storedKey.startsWith(prefix)) {
              // The editor is created lazily, so nothing is written when no key matches. Errors
              // are logged, and the call still reports success.
              if (editor == null) {
                editor = preferences.edit();
              }
              editor.remove(storedKey);
            }
          }
          if (editor != null) {
            EditorCommitter.apply(editor);
          }
        } catch (Exception e) {
          Logger2.logError("removeWebLocalStorage", e.getMessage());
        }
      } else {
        EditorCommitter.apply(JsonUtil.get("web_local_storage").edit()
            .remove(buildWebStorageKey(namespace, key)));
      }
      callback.onSuccess(null);
      return;
    }
    callback.onError(100, "params error", null);
  }

  /**
   * The module name is worked out by ToolModuleHelper from this handler.
   */
  @Override
  public String moduleName() {
    return ToolModuleHelper.moduleName(this);
  }
}
