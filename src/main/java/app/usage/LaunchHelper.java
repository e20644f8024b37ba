/*
 * Extracts launch details from an Activity and its Intent for logging: the push message id, a URL
 * describing the activity, and a LaunchSource holding a numeric kind and a detail string.
 * getLaunchSource tests its cases in a fixed order and returns at the first match, so reordering
 * the checks changes the kind an intent gets. Each public method first offers the call to
 * PatchProxy and returns any non-sentinel result in place of its own logic.
 */
package app.usage;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.dispatcher.KwaiPush;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.LaunchSource;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.evmero.EvmeroLogger;
import logging.DebugLogger;
import shortlink.ShortLinkUtils;
import util.text2.StringUtils;
import util.IntentExtras;

public final class LaunchHelper {
    public static String getPushId(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, LaunchHelper.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // A null intent yields null. A failing extra read is logged and also yields null, so
        // callers never see the exception.
        Intent intent = activity.getIntent();
        String pushId = null;
        if (intent != null) {
            try {
                pushId = IntentExtras.getStringExtra(intent, "message_id");
            } catch (Exception e) {
                DebugLogger.get().error("LaunchHelper", "Get push id error", e);
                return null;
            }
        }
        return pushId;
    }

    @NonNull
    public static String getActivityUrl(Activity activity) {
        String url;
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, LaunchHelper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // The class name is the answer for activities of other types and for every failure below.
        String className = activity.getComponentName().getClassName();
        if (!(activity instanceof GifshowActivity)) {
            return className;
        }
        try {
            url = ((GifshowActivity) activity).getUrl();
            // Falls back from the activity's own URL to the intent data URI, then to the class
            // name. A null intent throws inside the try, so it also ends at the class name.
            if (StringUtils.isEmpty(url)) {
                Uri data = activity.getIntent().getData();
                url = data != null ? data.toString() : className;
            }
        } catch (Exception e) {
            DebugLogger.get().error("LaunchHelper", "getUrl error: ", e);
            url = className;
        }
        return url;
    }

    /**
     * A null packageName gives false, since equals(null) is false.
     */
    public static boolean isSamePackage(Context context, String packageName) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, packageName, null, LaunchHelper.class, "4");
        return applyTwoRefs != PatchProxyResult.class ? ((Boolean) applyTwoRefs).booleanValue() : context.getApplicationContext().getPackageName().equals(packageName);
    }

    public static LaunchSource getLaunchSource(Intent intent, Activity activity) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(intent, activity, null, LaunchHelper.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (LaunchSource) applyTwoRefs;
        }
        // Checks run in order and the first match wins: null intent, push channel, launcher
        // category, foreign caller, then scheme and action.
        if (intent == null) {
            return new LaunchSource(0, "Intent is null.");
        }
        // A push channel found for the activity takes precedence over anything in the intent. Its
        // enum name, lowercased, becomes the detail.
        Channel pushChannel = KwaiPush.getPushChannel(activity);
        if (pushChannel != null) {
            return new LaunchSource(6, pushChannel.name().toLowerCase());
        }
        String uriString;
        // The detail prefers the data URI and otherwise serializes the whole intent with toUri(0).
        // A failure is sent as a custom event and leaves an empty detail.
        try {
            if (intent.getData() != null) {
                uriString = intent.getData().toString();
            } else {
                uriString = intent.toUri(0);
            }
        } catch (Exception e) {
            EvmeroLogger.logCustomEvent("LaunchHelper_getLaunchSource", e.toString());
            uriString = "";
        }
        // The launcher check comes after the push check, so a push-opened launcher intent still
        // counts as push.
        if (intent.getCategories() != null && intent.getCategories().contains("android.intent.category.LAUNCHER")) {
            return new LaunchSource(1, uriString);
        }
        // A non-empty calling package other than this app marks an external caller.
        // getCallingPackage is set only when the activity was started for a result.
        String callingPackage = activity.getCallingPackage();
        if (!StringUtils.isEmpty(callingPackage) && !isSamePackage(activity, callingPackage)) {
            return new LaunchSource(5, callingPackage);
        }
        String scheme;
        if (intent.getData() != null) {
            scheme = intent.getData().getScheme();
        } else {
            scheme = null;
        }
        // Either of the two app schemes, or a SEND or VIEW action, skips this branch and reaches
        // the final return with the URI detail.
        boolean isAppScheme = "kwai".equals(scheme) || "ks".equals(scheme);
        if (!isAppScheme
                && !"android.intent.action.SEND".equals(intent.getAction())
                && !"android.intent.action.VIEW".equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String host = data.getHost();
                // short link hosts are reported with their last path segment
                Object isShortLink = PatchProxy.applyOneRefs(host, null, ShortLinkUtils.class, "1");
                if (isShortLink != PatchProxyResult.class ? ((Boolean) isShortLink).booleanValue() : StringUtils.isEqual("s.shortlink.example", host)) {
                    String lastPathSegment = data.getLastPathSegment();
                    return new LaunchSource(8, "http://" + host + "/" + lastPathSegment);
                }
            }
            return new LaunchSource(7, activity.getComponentName().flattenToString());
        }
        // Reached for an app scheme or a SEND or VIEW action, for example a VIEW intent carrying
        // an https URI with no launcher category and no foreign caller.
        return new LaunchSource(4, uriString);
    }
}
