/*
 * Keeps a local cache that maps a URL's last path segment to a CDN URL tagged with a flag. The
 * cache is filled by a remote dispatch call and read back on lookup. updateCdnUrlCache turns each
 * URL into a BridgeInfo of (last segment, full URL), sends the list as Gson JSON through the
 * DispatchService, and on success writes each returned pluginCdns entry into SharedPreferences as
 * a "flag#url" string under its key. getCdnUrl strips a URL the same way and parses the stored
 * string back into a CdnUrlInfo. The preferences file is opened lazily and shared by every method;
 * writes and clearing happen only in the main process.
 */
package dva.cdn;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import scheduler.AppSchedulers;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import app.data.gson.GsonConfig;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin2.BridgeInfo;
import plugin2.DispatchUrlData;
import plugin2.DispatchUrlResponse;

import prefs.EditorCommitter;

import remote.DispatchService;
import remote.RemoteProvider;

import kotlin.jvm.functions.Function1;

import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import prefs.SharedPrefsProvider;

import vw0.SwitchProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

import util.DvaLogger;
import util.ProcessUtils;

public final class CdnUrlManager implements CdnUrlProvider {
  @NotNull
  public static final Companion Companion = new Companion(null);
  /**
   * Asked for a DispatchService on each update call; a throw from it becomes a failed future.
   */
  @NotNull
  public final RemoteProvider remoteProvider;
  /**
   * The preferences file is opened on the first getValue and the same instance is reused after
   * that.
   */
  @NotNull
  public final Lazy prefsLazy = LazyKt.lazy(PrefsProvider.INSTANCE);

  /**
   * Patch slot "1" may supply a different instance; otherwise the lazily opened shared file is
   * returned.
   */
  public final SharedPreferences getSharedPreferences() {
    Object apply = PatchProxy.apply(this, CdnUrlManager.class, "1");
    return apply != PatchProxyResult.class ? (SharedPreferences) apply : (SharedPreferences) this.prefsLazy.getValue();
  }

  @Override
  public boolean isCalveLio() {
    Object apply = PatchProxy.apply(this, CdnUrlManager.class, "8");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    // looked up by its registered id
    SwitchProvider switchProvider = (SwitchProvider) ServiceLocator.get(-1164546570);
    // If no provider is registered, the result is false.
    return switchProvider != null ? switchProvider.isCalveLio() : false;
  }

  @Override
  public boolean isPluginEnabled() {
    Object apply = PatchProxy.apply(this, CdnUrlManager.class, "2");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    // Debug builds always report enabled. Otherwise the switch key depends on isCalveLio:
    // "dvaPluginCalveLio" defaults to true and "dvaCDNUrlSwitch" defaults to false, so a release
    // build with no remote value is enabled only when isCalveLio is true.
    return !AppContextHolder.isDebug() ? isCalveLio() ? SwitchConfigManager.getInstance().getBooleanValue("dvaPluginCalveLio", true) : SwitchConfigManager.getInstance().getBooleanValue("dvaCDNUrlSwitch", false) : true;
  }

  @Override
  public void clearCache() {
    // Outside the main process nothing is cleared. Inside it, every cached entry is removed in one
    // commit.
    if (!PatchProxy.applyVoid(this, CdnUrlManager.class, "4") && ProcessUtils.isMainProcess(AppContextHolder.getContext())) {
      EditorCommitter.commit(getSharedPreferences().edit().clear());
    }
  }

  public final String stripHost(String url) {
    Object applyOneRefs = PatchProxy.applyOneRefs(url, this, CdnUrlManager.class, "6");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String) applyOneRefs;
    }
    int slashIndex = StringsKt.lastIndexOf(url, '/', StringsKt.getLastIndex(url), false);
    if (slashIndex != -1 && slashIndex != url.length() - 1) {
      String substring = url.substring(slashIndex + 1);
      Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
      return substring;
    }
    return url;
  }

  @Override
  @NotNull
  public Future<DispatchUrlResponse> updateCdnUrlCache(@NotNull List<String> urls) {
    Object applyOneRefs = PatchProxy.applyOneRefs(urls, this, CdnUrlManager.class, "3");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Future) applyOneRefs;
    }
    Intrinsics.checkNotNullParameter(urls, "urls");
    // Non-main processes get a future that has already failed, not a thrown exception; calling
    // get() on it raises the IllegalStateException wrapped in an ExecutionException.
    if (!ProcessUtils.isMainProcess(AppContextHolder.getContext())) {
      Future future = Single.error(new IllegalStateException("isn't main process")).toFuture();
      Intrinsics.checkNotNullExpressionValue(future, "error<DispatchUrlRespons\u2026ain process\")).toFuture()");
      return future;
    }
    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
    // Duplicate URLs are kept as separate entries in the request.
    for (String url : urls) {
      arrayList.add(new BridgeInfo(stripHost(url), url));
    }
    // The flag is read once, before the request, and captured by the subscriber, so stored entries
    // carry its value at request time even if the switch changes before the response arrives.
    boolean isCalveLio = isCalveLio();
    // The catch covers getting the service, serialization and building the chain. A throw from any
    // of these becomes a failed future whose message starts with "retrofit error: ".
    try {
      DispatchService dispatchService = this.remoteProvider.getService();
      String json = GsonConfig.GSON.toJson(arrayList);
      Intrinsics.checkNotNullExpressionValue(json, "APP_GSON.toJson(pluginUrls)");
      // Nothing is sent until toFuture below subscribes; the request then runs on the ASYNC
      // scheduler.
      Single n = dispatchService.dispatch(json).subscribeOn(AppSchedulers.ASYNC);
      final class UpdateSubscriber extends Lambda implements Function1 {
        public final boolean $isCalveLio;

        public UpdateSubscriber(boolean isCalveLio) {
          super(1);
          this.$isCalveLio = isCalveLio;
        }

        public final void invoke(DispatchUrlResponse dispatchUrlResponse) {
          if (!PatchProxy.applyVoidOneRefs(dispatchUrlResponse, this, UpdateSubscriber.class, "1")) {
            DispatchUrlData dispatchUrlData = dispatchUrlResponse.data;
            // When data or pluginCdns is null, nothing is written or logged and the future still
            // succeeds.
            List<BridgeInfo> list = dispatchUrlData != null ? dispatchUrlData.pluginCdns : null;
            if (list != null) {
              CdnUrlManager cdnUrlManager = CdnUrlManager.this;
              boolean isCalveLio = this.$isCalveLio;
              // All entries go through one editor with a single commit after the loop. Keys absent
              // from the response keep their old values, because nothing is removed here.
              SharedPreferences.Editor edit = cdnUrlManager.getSharedPreferences().edit();
              for (BridgeInfo bridgeInfo : list) {
                String key = bridgeInfo.key;
                CdnUrlInfo.Companion companion = CdnUrlInfo.Companion;
                CdnUrlInfo cdnUrlInfo = new CdnUrlInfo(isCalveLio, bridgeInfo.url);
                Objects.requireNonNull(companion);
                Object storedValue = PatchProxy.applyOneRefs(cdnUrlInfo, companion, CdnUrlInfo.Companion.class, "1");
                String value;
                if (storedValue != PatchProxyResult.class) {
                  value = (String) storedValue;
                } else {
                  // stored as "<isCalveLio>#<url>"
                  value = cdnUrlInfo.isCalveLio + "#" + cdnUrlInfo.getUrl();
                }
                // If a key appears twice in the response, the later entry overwrites the earlier
                // one in the editor.
                edit.putString(key, value);
              }
              EditorCommitter.commit(edit);
              DvaLogger.log("isCalveLio=" + isCalveLio + " updateCDNUrlCache success: size=" + list.size());
            }
          }
        }

        @Override
        public Object invoke(Object obj) {
          invoke((DispatchUrlResponse) obj);
          return Unit.INSTANCE;
        }
      }
      // doOnSuccess runs the cache write before the future receives its value, so a successful
      // get() comes after the commit call. doOnError only logs, and the error still reaches the
      // future.
      Future future = n.doOnSuccess(new SuccessConsumer(new UpdateSubscriber(isCalveLio))).doOnError(new ErrorConsumer(ErrorLogger.INSTANCE)).toFuture();
      Intrinsics.checkNotNullExpressionValue(future, "override fun updateCDNUr\u2026}\")).toFuture()\n    }\n  }");
      return future;
    } catch (Throwable th) {
      Future errorFuture = Single.error(new RuntimeException("retrofit error: " + th.getMessage())).toFuture();
      Intrinsics.checkNotNullExpressionValue(errorFuture, "{\n      Single.error<Dis\u2026sage}\")).toFuture()\n    }");
      return errorFuture;
    }
  }

  @Override
  @Nullable
  public CdnUrlInfo getCdnUrl(@NotNull String url) {
    CdnUrlInfo cdnUrlInfo;
    // Three patch slots can short-circuit the lookup: "5" for the whole call, "7" after host
    // stripping, and companion "2" for decoding.
    Object applyOneRefs = PatchProxy.applyOneRefs(url, this, CdnUrlManager.class, "5");
    if (applyOneRefs != PatchProxyResult.class) {
      return (CdnUrlInfo) applyOneRefs;
    }
    Intrinsics.checkNotNullParameter(url, "url");
    String stripHost = stripHost(url);
    Object applyOneRefs2 = PatchProxy.applyOneRefs(stripHost, this, CdnUrlManager.class, "7");
    if (applyOneRefs2 != PatchProxyResult.class) {
      cdnUrlInfo = (CdnUrlInfo) applyOneRefs2;
    } else {
      CdnUrlInfo.Companion companion = CdnUrlInfo.Companion;
      String string = getSharedPreferences().getString(stripHost, null);
      Objects.requireNonNull(companion);
      Object applyOneRefs3 = PatchProxy.applyOneRefs(string, companion, CdnUrlInfo.Companion.class, "2");
      if (applyOneRefs3 != PatchProxyResult.class) {
        cdnUrlInfo = (CdnUrlInfo) applyOneRefs3;
      } else {
        // A key that is missing or holds an empty value gives null.
        if (string == null || string.length() == 0) {
          cdnUrlInfo = null;
        } else {
          int length = string.length();
          int separatorIndex = 0;
          while (true) {
            if (separatorIndex >= length) {
              separatorIndex = -1;
              break;
            } else if (string.charAt(separatorIndex) == '#') {
              break;
            } else {
              separatorIndex++;
            }
          }
          // No separator, or a separator as the last character (an empty URL), gives null. A
          // leading '#' yields an empty flag text, which is read as false.
          if (separatorIndex == -1 || separatorIndex == string.length() - 1) {
            cdnUrlInfo = null;
          } else {
            String substring = string.substring(0, separatorIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String lowerCase = substring.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            // The flag text matches "true" after lowercasing, so "TRUE" also counts; any other
            // text is false.
            boolean g = Intrinsics.areEqual(lowerCase, "true");
            String substring2 = string.substring(separatorIndex + 1, string.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            cdnUrlInfo = new CdnUrlInfo(g, substring2);
          }
        }
      }
    }
    return cdnUrlInfo;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  /**
   * Opens the "dva_cdn_url" preferences with mode 0 through SharedPrefsProvider, unless patch slot
   * "1" returns another instance.
   */
  public static final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
      super(0);
    }

    @Override
    public final SharedPreferences invoke() {
      Object apply = PatchProxy.apply(this, PrefsProvider.class, "1");
      return apply != PatchProxyResult.class ? (SharedPreferences) apply : SharedPrefsProvider.obtain(AppContextHolder.getContext(), "dva_cdn_url", 0);
    }
  }

  public CdnUrlManager(@NotNull RemoteProvider mRemoteProvider) {
    Intrinsics.checkNotNullParameter(mRemoteProvider, "mRemoteProvider");
    this.remoteProvider = mRemoteProvider;
  }

  /**
   * Used as the doOnError callback; it logs the message and does not stop the error from
   * propagating.
   */
  public static final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
      super(1);
    }

    public final void invoke(Throwable th) {
      if (!PatchProxy.applyVoidOneRefs(th, this, ErrorLogger.class, "1")) {
        DvaLogger.log("updateCDNUrlCache failed: " + th.getMessage());
      }
    }

    @Override
    public Object invoke(Object obj) {
      invoke((Throwable) obj);
      return Unit.INSTANCE;
    }
  }
}
