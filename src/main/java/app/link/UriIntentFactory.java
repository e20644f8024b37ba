/*
 * Turns a Uri into a launchable Intent by choosing between an in-app activity, a delegate or
 * fallback factory, or no intent at all. createIntent and buildIntent wrap their flags in a
 * SwitchConfig and call createIntentInternal. That method first runs one-time setup, which
 * installs a WebViewIntentInterceptor as both fallbackHandler and preprocessor. The Uri is then
 * rewritten by UrlRewriter and has its scheme mapped, after which it is either redirected to its
 * nativeUrl or parsed and matched against exported activities. The outcome passes through
 * preprocessor.postprocess when a preprocessor is set.
 */
package app.link;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.WebViewIntentInterceptor;
import com.velbeno.utility.Log;

import intentfactory.FallbackIntentFactory;
import intentfactory.IntentPreprocessor;

import prefs.EditorCommitter;

import app.base2.SwitchConfig;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import toast.ServiceMessages;

import plugin3.Service2;
import plugin3.ServiceLocator;

import util.text2.StringUtils;
import media.UriUtils;

import uritools.NativeUrlChecker;
import promote.PromoteTagStore;

@Deprecated

public class UriIntentFactory implements Service2 {

    public static volatile boolean initialized = false;

    /**
     * Consulted only when no in-app activity matched, the Uri is an enabled network Uri and the
     * SwitchConfig has no delegate.
     */
    public FallbackIntentFactory fallbackHandler;

    /**
     * preprocess may replace an intent matched to an in-app activity; postprocess gets the final
     * result, null included.
     */
    public IntentPreprocessor preprocessor;

    /**
     * Compared with ResolveInfo activityInfo.name; a listed activity is never picked as the in-app
     * target.
     */
    public static final ArrayList<String> excludedActivities = new ArrayList<>();

    private static synchronized void ensureInitialized() {
        if (PatchProxy.applyVoid(null, UriIntentFactory.class, "3")) {
            return;
        }
        // The flag is set before setup runs, so setup that throws is not attempted again.
        if (!initialized) {
            initialized = true;
            tryInitializeInnerWebViewConfig();
        }
    }

    private static void tryInitializeInnerWebViewConfig() {
        if (PatchProxy.applyVoid(null, UriIntentFactory.class, "1")) {
            return;
        }
        if (PatchProxy.applyVoid(null, WebViewIntentInterceptor.class, "1")) {
            return;
        }
        // One interceptor object serves both roles, on the instance returned by ServiceLocator.
        WebViewIntentInterceptor interceptor = new WebViewIntentInterceptor();
        ((UriIntentFactory) ServiceLocator.get(1725753642)).fallbackHandler = interceptor;
        ((UriIntentFactory) ServiceLocator.get(1725753642)).preprocessor = interceptor;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Enabled lets an unmatched network Uri go to a delegate or fallback; with debug off, an
     * unmatched target gives null unless a later step turns debug on.
     */
    public Intent createIntent(Context context, Uri uri) {
        Object result = PatchProxy.applyTwoRefs(context, uri, this, UriIntentFactory.class, "4");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        return buildIntent(context, uri, true, false);
    }

    /**
     * Returns null for a null uri, for an unparsable target, or when nothing takes the target and
     * no delegate applies; postprocess still sees that null.
     */
    public Intent createIntentInternal(Context context, Uri uri, SwitchConfig switchConfig) {
        Object result = PatchProxy.applyThreeRefs(context, uri, switchConfig, this, UriIntentFactory.class, "6");
        if (result != PatchProxyResult.class) {
            return (Intent) result;
        }
        ensureInitialized();

        Intent intent = null;
        // Marks a hostapp target that kept its scheme; if that target still has resolve results in
        // debug mode, it gets FLAG_ACTIVITY_NEW_TASK.
        final boolean[] fullScreen = {false};

        Object result2 = PatchProxy.applyThreeRefs(context, uri, switchConfig, this, UriIntentFactory.class, "7");
        if (result2 != PatchProxyResult.class) {
            intent = (Intent) result2;
        } else if (uri != null) {
            Uri targetUri = uri;
            Object rewriteResult = PatchProxy.applyOneRefs(uri, null, UrlRewriter.class, "1");
            if (rewriteResult != PatchProxyResult.class) {
                targetUri = (Uri) rewriteResult;
            } else {
                String originUrl = uri.toString();
                // https links and the krn and kds react/vue schemes go through the rewrite rules,
                // and the original Uri is the result when no rule matches.
                if (originUrl.startsWith("https") || originUrl.startsWith("hostapp://krn")
                        || originUrl.startsWith("hostapp://kds/react") || originUrl.startsWith("hostapp://kds/vue")) {
                    targetUri = UrlRewriter.rewriteUri(uri, uri);
                } else if (originUrl.startsWith("hostapp://yodaweb") || originUrl.startsWith("hostapp://webview")) {
                    // web containers carry the real target in the "url" parameter
                    try {
                        String innerUrl = uri.getQueryParameter("url");
                        // Only an https inner url is rewritten; with no matching rule, rewriteUri
                        // returns the container Uri, and a parse error leaves targetUri unchanged.
                        if (!StringUtils.isEmpty(innerUrl) && innerUrl.startsWith("https")) {
                            targetUri = UrlRewriter.rewriteUri(uri, Uri.parse(innerUrl));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            String targetUrl = targetUri.toString();

            if (targetUrl.startsWith("liteapp://")) {
                targetUrl = targetUrl.replaceFirst("liteapp://", "hostapp://");
                targetUri = Uri.parse(targetUrl);
            }
            if (targetUrl.startsWith("hostapp://")) {
                if (UriReplaceGuard.allowsReplace(targetUri) && !targetUrl.startsWith("hostapp://work")) {
                    targetUrl = targetUrl.replaceFirst("hostapp://", "partnerapp://");
                    targetUri = Uri.parse(targetUrl);
                } else {
                    SwitchConfig.ConfigBuilder config = SwitchConfig.builder();
                    config.setEnabled(switchConfig.isEnabled());
                    config.setDebug(true);
                    switchConfig = config.build();
                    fullScreen[0] = true;
                }
            } else {
                if (targetUri.toString().startsWith("hostappminiapp")) {
                    targetUrl = targetUrl.replaceFirst("hostappminiapp", "partnerappminiapp");
                    targetUri = Uri.parse(targetUrl);
                }
            }

            // The isHierarchical check keeps an opaque Uri from being asked for a query parameter.
            String nativeUrl = targetUri.isHierarchical() ? UriUtils.getQueryParameter(targetUri, "nativeUrl") : null;
            // An http(s) page with an allowed nativeUrl gets the intent from a nested pass on that
            // native Uri, with enable and debug both false; if that pass gives null, normal
            // parsing continues.
            if (URLUtil.isNetworkUrl(targetUri.toString()) && !StringUtils.isEmpty(nativeUrl) && NativeUrlChecker.isAllowed(nativeUrl)) {
                Uri nativeUri = UriUtils.parseUri(nativeUrl);
                intent = buildIntent(context, nativeUri, false, false);
            }

            if (intent == null) {
                // Default 3; passed only to the two PatchProxy hooks below.
                long fixUriIntentFactoryValue = com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getLongValue("fixUriIntentFactory", 3L);

                try {
                    // Accepts intent: and android-app: forms as well as plain URIs; a malformed
                    // string goes to the URISyntaxException handler and yields null.
                    intent = Intent.parseUri(targetUri.toString(), Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME);
                    // drop the explicit component and selector from the parsed intent
                    if (!PatchProxy.applyVoidObjectLong(UriIntentFactory.class, "9", this, intent, fixUriIntentFactoryValue)) {
                        // With the component and selector cleared, the link cannot name an
                        // activity itself; only the intent-filter match below picks one.
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setComponent(null);
                        intent.setSelector(null);
                    }

                    List<ResolveInfo> resolveInfos = null;
                    try {
                        // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category; a
                        // failure is logged and leaves resolveInfos null or partly filtered.
                        resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        // keep only exported activities
                        if (!PatchProxy.applyVoidObjectLong(UriIntentFactory.class, "10", this, resolveInfos, fixUriIntentFactoryValue)
                                && resolveInfos != null) {
                            Iterator<ResolveInfo> iterator = resolveInfos.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().activityInfo.exported) {
                                    iterator.remove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.print("UriIntentFactory", "queryIntentActivities, e:" + e.getMessage());
                    }

                    boolean canReceiveTarget = false;
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        for (ResolveInfo resolveInfo : resolveInfos) {
                            // The first match that belongs to this app and is not excluded becomes
                            // the explicit class; activities of other apps are never chosen here.
                            if (context.getPackageName().equals(resolveInfo.activityInfo.packageName)
                                    && !excludedActivities.contains(resolveInfo.activityInfo.name)) {
                                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                canReceiveTarget = true;
                                if (preprocessor != null) {
                                    intent = preprocessor.preprocess(context, intent);
                                }
                                break;
                            }
                        }
                    }
                    // No in-app activity took the target. An enabled network Uri first has its
                    // pm_tag stored as promote_tag, then goes to the SwitchConfig delegate or else
                    // to fallbackHandler.
                    if (!canReceiveTarget) {
                        boolean delegated = false;
                        if (switchConfig.isEnabled() && URLUtil.isNetworkUrl(targetUri.toString())) {
                            if (!PatchProxy.applyVoidOneRefs(targetUri, null, UriReplaceGuard.class, "2")) {
                                try {
                                    String promoteTag = UriUtils.getQueryParameter(targetUri, "pm_tag");
                                    if (!TextUtils.isEmpty(promoteTag)
                                            && !PatchProxy.applyVoidOneRefs(promoteTag, null, PromoteTagStore.class, "2")) {
                                        SharedPreferences.Editor editor = PreferenceHolder.preferences.edit();
                                        editor.putString("promote_tag", promoteTag);
                                        EditorCommitter.save(editor);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (switchConfig.getDelegate() != null) {
                                intent = switchConfig.getDelegate().create(context, targetUri.toString());
                                delegated = true;
                            } else if (fallbackHandler != null) {
                                intent = fallbackHandler.createIntent(context, targetUri.toString());
                                delegated = true;
                            }
                        }
                        // Not delegated: in debug mode, a target with resolve results keeps the
                        // implicit parsed intent, since those results are other apps' or excluded
                        // activities. Otherwise a hostapp target shows a download prompt and the
                        // result is null.
                        if (!delegated) {
                            if (switchConfig.debug && resolveInfos != null && !resolveInfos.isEmpty()) {
                                if (fullScreen[0]) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                            } else {
                                if (!PatchProxy.applyVoidOneRefs(targetUrl, this, UriIntentFactory.class, "8") && targetUrl.startsWith("hostapp://")) {
                                    ServiceMessages.show(targetUrl.contains("sessionId=40300103") ? "请下载示例APP，示例客服官方账号：40300103" : "请下载示例APP");
                                }
                                intent = null;
                            }
                        }
                    }

                } catch (URISyntaxException e) {
                    intent = null;
                }
            }
        }
        // postprocess receives the original uri, not the rewritten target.
        return preprocessor != null ? preprocessor.postprocess(context, uri, intent) : intent;
    }

    /**
     * Puts enable and debug into a new SwitchConfig; the nativeUrl branch calls this again, so
     * createIntentInternal can run nested.
     */
    public Intent buildIntent(Context context, Uri uri, boolean enable, boolean debug) {
        if (PatchProxy.isSupport(UriIntentFactory.class)) {
            Object result = PatchProxy.applyFourRefs(context, uri, Boolean.valueOf(enable), Boolean.valueOf(debug), this, UriIntentFactory.class, "5");
            if (result != PatchProxyResult.class) {
                return (Intent) result;
            }
        }
        SwitchConfig.ConfigBuilder builder = SwitchConfig.builder();
        builder.setEnabled(enable);
        builder.setDebug(debug);
        return createIntentInternal(context, uri, builder.build());
    }
}
