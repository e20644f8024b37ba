/*
 * Keeps the url and title state of one webview and reports changes to a WebViewUrlCallback.
 * updateLoadState is the entry point: it routes each load event by its reason and updates the
 * current, original and IDC urls. It refreshes the IDC load info through updateIdcInfo, then
 * pushes the loaded url and title through setLoadedUrl and setPageTitle, which forward them with
 * the current idcLoadInfo. onUrlChanged must run before currentUrl is overwritten, since it reads
 * the previous value. resolveUrl and isIdcRequired read the idcLoadInfo left by the last load.
 */
package com.kwai.yoda.bridge;

import android.net.Uri;
import android.text.TextUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.webcontainer.YodaSwitchHelper;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import request.RequestOptions;

import idc.KrnDynamicHostView;

import yodautil.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.UrlChangedEvent;

import app.eventbus3.DefaultEventBus;

public final class WebViewUrlInfo {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "WebViewUrlInfo";
    @Nullable
    public String currentUrl;
    @Nullable
    public String idcUrl;
    @Nullable
    public RequestOptions idcLoadInfo;
    @Nullable
    public String loadedUrl;
    @Nullable
    public String originalUrl;
    @Nullable
    public String pageTitle;
    /**
     * Receives every loaded-url and title update; set once in the constructor.
     */
    public final WebViewUrlCallback callback;

    /**
     * All strings start empty rather than null, and idcLoadInfo starts null.
     */
    public WebViewUrlInfo(@NotNull WebViewUrlCallback mWebViewCallback) {
        this.callback = mWebViewCallback;
        this.currentUrl = "";
        this.originalUrl = "";
        this.idcUrl = "";
        this.loadedUrl = "";
        this.pageTitle = "";
    }

    @Nullable
    public final String getPageTitle() {
        return this.pageTitle;
    }

    /**
     * Stores the title, then notifies the callback with whatever idcLoadInfo is current, so
     * updateIdcInfo must run first for a new load's info to go along.
     */
    public final void setPageTitle(@Nullable String val) {
        if (PatchProxy.applyVoidOneRefs(val, this, WebViewUrlInfo.class, "8")) {
            return;
        }
        this.pageTitle = val;
        this.callback.onTitleUpdated(val, this.idcLoadInfo);
    }

    /**
     * Same order as setPageTitle: store first, then notify with the current idcLoadInfo.
     */
    public final void setLoadedUrl(@Nullable String value) {
        if (PatchProxy.applyVoidOneRefs(value, this, WebViewUrlInfo.class, "7")) {
            return;
        }
        this.loadedUrl = value;
        this.callback.onUrlUpdated(value, this.idcLoadInfo);
    }

    @Nullable
    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    @Nullable
    public final RequestOptions getIdcLoadInfo() {
        return this.idcLoadInfo;
    }

    @Nullable
    public final String getIdcUrl() {
        return this.idcUrl;
    }

    @Nullable
    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    /**
     * False when no IDC info is held, which is the case after any reload, back or override load.
     */
    public final boolean isIdcRequired() {
        Object result = PatchProxy.apply(this, WebViewUrlInfo.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Boolean) result).booleanValue();
        }

        RequestOptions info = this.idcLoadInfo;
        return info != null ? info.isIdcEnabled() : false;
    }

    /**
     * Posts a url_changed event from the stored currentUrl to the new url, only when the switch is
     * on and a previous url exists; the first load after construction posts nothing because
     * currentUrl starts empty.
     */
    public final void onUrlChanged(String currentUrl) {
        if (!PatchProxy.applyVoidOneRefs(currentUrl, this, WebViewUrlInfo.class, "2")) {
            if (YodaSwitchHelper.INSTANCE.isUrlChangeNotifyEnabled()) {
                String previousUrl = this.currentUrl;
                boolean isPreviousUrlEmpty;
                if (previousUrl != null) {
                    if (previousUrl.length() == 0) {
                        isPreviousUrlEmpty = true;
                    } else {
                        isPreviousUrlEmpty = false;
                    }
                } else {
                    isPreviousUrlEmpty = true;
                }

                if (!isPreviousUrlEmpty) {
                    DefaultEventBus.INSTANCE.register(new UrlChangedEvent(this.currentUrl, currentUrl, "url_changed"));
                }
            }

        }
    }

    public final void updateLoadState(@Nullable String loadUrl, @Nullable String loadReason) {
        if (!PatchProxy.applyVoidTwoRefs(loadUrl, loadReason, this, WebViewUrlInfo.class, "1")) {
            // A null url is only logged; a reason not listed below changes nothing.
            Logger2.log(TAG, "url:" + loadUrl + ",  loadReason:" + loadReason);
            if (loadUrl != null) {
                switch (loadReason) {
                    case "page_started": {
                        // Every started url becomes idcUrl; originalUrl follows unless the url
                        // equals the IDC url itself, so a start on the IDC address keeps the
                        // earlier original.
                        this.idcUrl = loadUrl;
                        RequestOptions currentInfo = this.idcLoadInfo;
                        if (!TextUtils.equals(loadUrl, currentInfo != null ? currentInfo.getIdcUrl() : null)) {
                            this.originalUrl = loadUrl;
                        }

                        RequestOptions loadInfo = this.idcLoadInfo;
                        if (loadInfo != null) {
                            boolean isRealLoadHost = false;
                            // Decides whether the started url's host equals realLoadHost; a url
                            // that fails to parse counts as a different host.
                            Object result = PatchProxy.applyOneRefs(loadUrl, loadInfo, RequestOptions.class, "1");
                            if (result != PatchProxyResult.class) {
                                isRealLoadHost = ((Boolean) result).booleanValue();
                            } else {
                                Uri uri = null;
                                try {
                                    uri = Uri.parse(loadUrl);
                                } catch (Exception e) {
                                }
                                if (uri != null) {
                                    isRealLoadHost = TextUtils.equals(loadInfo.realLoadHost, uri.getHost());
                                }
                            }
                            // the page started on the IDC host, keep the original url
                            if (isRealLoadHost) {
                                return;
                            }
                        }

                        // Pages started on any other host set both the loaded url and the title to
                        // the url.
                        this.setLoadedUrl(loadUrl);
                        this.setPageTitle(loadUrl);
                        return;
                    }
                    // These reasons drop the IDC info and keep the original url and the title
                    // unchanged.
                    case "reload":
                    case "back":
                    case "override":
                        this.onUrlChanged(loadUrl);
                        this.currentUrl = loadUrl;
                        this.updateIdcInfo(loadUrl, false);
                        this.setLoadedUrl(loadUrl);
                        return;
                    // A fresh load resets the original url, looks up IDC info for the url and also
                    // resets the title to the url.
                    case "load":
                    case "reloadWithIDC":
                        this.onUrlChanged(loadUrl);
                        this.currentUrl = loadUrl;
                        this.originalUrl = loadUrl;
                        this.updateIdcInfo(loadUrl, true);
                        this.setLoadedUrl(loadUrl);
                        this.setPageTitle(loadUrl);
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * idcUrl becomes the looked-up IDC url when one exists, otherwise the given url; with needIDC
     * false the lookup is skipped and idcUrl is always the given url.
     */
    public final void updateIdcInfo(String url, boolean needIDC) {
        if (!PatchProxy.applyVoidObjectBoolean(WebViewUrlInfo.class, "6", this, url, needIDC)) {
            if (!needIDC) {
                this.idcLoadInfo = null;
            } else {
                this.idcLoadInfo = KrnDynamicHostView.INSTANCE.findIdcLoadInfo(url);
            }

            StringBuilder builder = (new StringBuilder()).append("updateIDCInfo, url:").append(url).append(",  needIDC:").append(needIDC).append(", mIDCLoadInfo: ");
            RequestOptions info = this.idcLoadInfo;
            builder = builder.append(info != null ? info.getHost() : null).append(", ");
            info = this.idcLoadInfo;
            Logger2.log(TAG, builder.append(info != null ? info.getIdcUrl() : null).toString());
            info = this.idcLoadInfo;
            if (info != null) {
                String superUrl = info.getIdcUrl();
                if (superUrl != null) {
                    this.idcUrl = superUrl;
                    return;
                }
            }

            this.idcUrl = url;
        }
    }

    /**
     * Prefers the IDC url of the current load info over the argument and never returns null, e.g.
     * no info and a null url give an empty string.
     */
    @NotNull
    public final String resolveUrl(@Nullable String url) {
        Object result = PatchProxy.applyOneRefs(url, this, WebViewUrlInfo.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String resolvedUrl = url;
        RequestOptions info = this.idcLoadInfo;
        if (info != null) {
            String idcUrl = info.getIdcUrl();
            if (idcUrl != null) {
                resolvedUrl = idcUrl;
            }
        }

        if(resolvedUrl == null) {
            resolvedUrl = "";
        }

        return resolvedUrl;
    }

    /**
     * Both methods are called after the matching field has already been stored.
     */
    @Metadata
    public interface WebViewUrlCallback {
        void onUrlUpdated(@NotNull String url, @Nullable RequestOptions idcLoadInfo);

        void onTitleUpdated(@NotNull String title, @Nullable RequestOptions idcLoadInfo);
    }

    /**
     * Holds no members; the marker constructor only backs the static field above.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
