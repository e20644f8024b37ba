/*
 * Tracks the page URL a web view is on and loads cookies for that page's root host. setCurrentUrl
 * uses idcMode to decide whether a URL change should reset state; when it does, it clears
 * visitedHosts and passes the URL and options to the lazily created WebCookieGuard. loadCookies
 * later reads the guard's rootHost. The constructor reads idcMode from storage and subscribes to
 * CookieIdcChangeEvent, so an idc change also clears visitedHosts and reloads cookies.
 * visitedHosts records each root host fetched since the last reset.
 */
package cookie;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.velvara.AppEnvironment2;

import app.eventbus3.DefaultEventBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlincollections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

import scheduler.AppSchedulers;

import app.storage.Storage;

import yoda.log.YodaLogger;

public class WebCookieManager {

    // 0: 相同 url 不重复设置; 1: 相同 url 且无 idc 参数时不重复设置
    public int idcMode;

    /**
     * Holds the event-bus subscription made in the constructor, so disposing this container ends
     * it.
     */
    public CompositeDisposable disposable;

    @NotNull
    public Lazy<WebCookieGuard> cookieGuard;

    @NotNull
    public CopyOnWriteArrayList<String> visitedHosts;

    @Nullable
    public String currentUrl;

    @NotNull
    public CookieSet loadCookies() {
        Object result = PatchProxy.apply(this, WebCookieManager.class, "5");
        if (result != PatchProxyResult.class) {
            return (CookieSet) result;
        }

        String rootHost = getCookieGuard().rootHost;
        if (rootHost == null || rootHost.length() == 0) {
            String msg = "The main root domain for cookie is null or empty" + getCookieGuard().url;
            YodaLogger.INSTANCE.warning(msg);
            return new CookieSet(MapsKt.z(), MapsKt.z());
        } else {
            CookieSet cookies = CookieStore.INSTANCE.getCookies(rootHost, false);
            visitedHosts.add(rootHost);
            return cookies;
        }
    }

    /**
     * Example: with idcMode 1, the same URL again with non-null options goes on to reset. The same
     * URL with null options, on a guard whose options are also null, returns early. Any idcMode
     * other than 0 or 1 never skips.
     */
    public final void setCurrentUrl(@NotNull String url, @Nullable RequestOptions options) {
        if (PatchProxy.applyVoidTwoRefs(url, options, this,
            WebCookieManager.class, "3")) {
            return;
        }

        Intrinsics.checkParameterIsNotNull(url, "url");
        int retMgr1 = idcMode;
        if (retMgr1 == 0) {
            if (TextUtils.equals(currentUrl, url)) {
                YodaLogger.INSTANCE.info("setCurrentUrl, url same:" + url);
                return;
            }
        } else if (retMgr1 == 1) {
            if (TextUtils.equals(currentUrl, url)
                && options == null
                && getCookieGuard().options == null) {
                YodaLogger.INSTANCE.info("setCurrentUrl, url same:" + url + ", not idc");
                return;
            }
        }

        // Records the URL, forgets the hosts fetched for the old page, then hands URL and options
        // to the guard, which is created here on first use.
        currentUrl = url;
        visitedHosts.clear();
        getCookieGuard().update(url, options);
    }

    @NotNull
    public final WebCookieGuard getCookieGuard() {
        Object result = PatchProxy.apply(this, WebCookieManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (WebCookieGuard) result;
        }
        return cookieGuard.getValue();
    }

    /**
     * Shared error consumer for the bus subscription; passing one keeps RxJava from routing stream
     * errors to its global error handler.
     */
    public static final class ErrorLogger<T> implements Consumer<Throwable> {

        public static final ErrorLogger INSTANCE = new ErrorLogger<Object>();

        @Override
        public void accept(Throwable throwable) {
            if (PatchProxy.applyVoidOneRefs(throwable, this, ErrorLogger.class, "1")) {
                return;
            }
            YodaLogger.INSTANCE.errorThrowable(throwable);
        }

    }

    public WebCookieManager() {
        if (PatchProxy.applyVoid(this, WebCookieManager.class, "10")) {
            return;
        }
        this.cookieGuard = LazyKt.lazy(new GuardProvider());
        visitedHosts = new CopyOnWriteArrayList<String>(
            new ArrayList<String>());
        disposable = new CompositeDisposable();
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        // Without storage the mode stays 0, so only an exact repeat of the URL is skipped.
        int retMgr1 =  0;
        if (storage != null) {
            retMgr1 = Storage.StorageDefaultsKt.getInt$default(storage,null, "yoda_cookie_url_forbid_same", 0 , 1 , null);
        }
        idcMode = retMgr1;

        CookieStore retMgr2 = CookieStore.INSTANCE;
        Observable clazz = null;
        Objects.requireNonNull(retMgr2);
        Object result = PatchProxy.apply(retMgr2, CookieStore.class, "16");
        if (result != PatchProxyResult.class) {
            clazz = (Observable) result;
        } else {
            // The event stream comes from the default event bus unless PatchProxy supplies one on
            // CookieStore's behalf.
            clazz = (Observable) DefaultEventBus.INSTANCE.observe(CookieIdcChangeEvent.class);
        }

        // Runs on the app's observe scheduler. Each idc change clears visitedHosts and refetches
        // for the current root host; the returned CookieSet is discarded.
        Disposable disp = clazz.observeOn(AppSchedulers.INSTANCE.observeScheduler()).subscribe(new Consumer() {
            @Override
            public void accept(Object event) {
                if (PatchProxy.applyVoidOneRefs((CookieIdcChangeEvent)event,this,getClass(),"1")) {
                    return;
                }
                visitedHosts.clear();
                loadCookies();
            }
        },(Consumer) ErrorLogger.INSTANCE);
      CompositeDisposable disHolder = null;
      // Adding to a disposed CompositeDisposable would dispose the new subscription at once, so a
      // fresh container replaces the disposed one first.
      if (!PatchProxy.applyVoidOneRefs(disp,this, WebCookieManager.class, "9") &&  disp != null) {
        if (disposable.isDisposed()) {
          disHolder = new CompositeDisposable();
          disposable = disHolder;
        }
        disposable.add(disp);
      }
    }

      /**
       * 延迟创建 WebCookieGuard
       */
      private final class GuardProvider extends Lambda<WebCookieGuard>
          implements Function0<WebCookieGuard> {

        /**
         * Arity 0 matches Function0, the no-argument factory that lazy expects.
         */
        GuardProvider() {
            super(0);
        }

          @NotNull
        @Override
        public WebCookieGuard invoke() {
            // Either of two PatchProxy hooks may supply the guard; otherwise a new WebCookieGuard
            // with default state is built.
            Object result = PatchProxy.apply(this, GuardProvider.class, "1");
            if (result != PatchProxyResult.class) {
                return (WebCookieGuard) result;
            }

           WebCookieManager retMgr1 = WebCookieManager.this ;
            Objects.requireNonNull(retMgr1);

            Object obj2 = PatchProxy.apply(retMgr1, WebCookieManager.class, "2");
            if (obj2 != PatchProxyResult.class) {
                return (WebCookieGuard) obj2;
            }
            return new WebCookieGuard();
        }
    }
}
