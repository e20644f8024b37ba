/*
 * Routes two URI hosts. koiPage opens the half RN panel through FloatUtils when isHalf is "0" and
 * the context resolves to a FragmentActivity, with a one-second guard against repeats.
 * koiPanelWrapper URL-decodes its krnScheme parameter and dispatches it as a new route. Other
 * hosts do nothing, except on a test channel, where they throw IllegalStateException. The repeat
 * guard is a static timestamp shared by every instance in the process.
 */
package com.kwai.component.welvilio.detail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import contextutils.ActivityUtils;

import java.io.Serializable;
import java.net.URLDecoder;

import app.koi.launch.KoiHalfRnOpener;

import request.UrlBuilder;

import appcontext.AppContextHolder;

import router.root.ActionListener;
import router.root.KrouterEntry;

import kotlin.jvm.functions.Function0;

import util.FloatUtils;
import util.text2.StringUtils;
import media.UriUtils;

import app.ui2.TunaLogger;

public class KoiKrnDetailUriHandler2 extends AnnotationUriHandler {
    /**
     * Elapsed-realtime milliseconds of the last accepted koiPage request; it starts at 0, so the
     * first request passes.
     */
    public static long lastClickTime = 0;

    @Override
    public void handle(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
        Bundle bundle;
        if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, KoiKrnDetailUriHandler2.class, "1")) {
            return;
        }
        Uri uri = urlBuilder.getUri();
        String host = uri.getHost();
        if (StringUtils.equals("koiPage", host)) {
            // Only isHalf equal to "0", which is also the default when the parameter is absent,
            // opens anything; other values return with no effect.
            String isHalf = UriUtils.getParam(uri, "isHalf", "0");
            if (StringUtils.equals(isHalf, "0")) {
                // A request less than 1000 ms after the last accepted one is logged and dropped:
                // last 50000 and now 50400 gives 400 < 1000. A drop does not move the timestamp.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    TunaLogger.logTunaTagged("KoiKrnDetailUriHandler2", CancelMessageProvider.INSTANCE);
                    return;
                }
                // The timestamp is set before the activity check, so a request that cannot open
                // still blocks the next second.
                lastClickTime = SystemClock.elapsedRealtime();
                String isMember = UriUtils.getParam(uri, "isMember", "0");
                String userId = UriUtils.getParam(uri, "userID", "");
                String source = UriUtils.getParam(uri, "source", "0");
                String isWelviLioPageV2 = UriUtils.getParam(uri, "isFansGroupPageV2", "0");
                // Parameters stay strings with string defaults and are passed to KoiHalfRnOpener
                // unparsed.
                String heightDp = UriUtils.getParam(uri, "heightDp", "0");
                String height = UriUtils.getParam(uri, "height", "0.0");
                String disableDim = UriUtils.getParam(uri, "disableDim", "0");
                Activity activity = ActivityUtils.getActivity(urlBuilder.getContext());
                Serializable serializable = null;
                // KEY_KOI_PARAMS comes from the extra intent bundle, if one was attached.
                bundle = urlBuilder.getExtra(Bundle.class, "com.kwai.platform.krouter.handler.extra_intent");
                if (bundle != null) {
                    serializable = bundle.getSerializable("KEY_KOI_PARAMS");
                }
                if (activity instanceof FragmentActivity) {
                    FloatUtils.open(new KoiHalfRnOpener(activity, uri, userId, isMember, serializable, source, isWelviLioPageV2, heightDp, height, disableDim));
                    return;
                }
                return;
            }
            return;
        }
        if (StringUtils.equals("koiPanelWrapper", host)) {
            try {
                // Any exception on this path, including a malformed escape in krnScheme from
                // URLDecoder, is caught and ends the request.
                final String krnScheme = UriUtils.getParam(uri, "krnScheme", "");
                if (StringUtils.isEmpty(krnScheme)) {
                    return;
                }
                // The log text prefixes the still-encoded krnScheme.
                TunaLogger.logTunaTagged("KoiKrnDetailUriHandler2", new Function0<String>() {
                    @Override
                    public String invoke() {
                        Object apply = PatchProxy.apply(this, getClass(), "1");
                        return apply != PatchProxyResult.class ? (String) apply : "krnScheme:->" + krnScheme;
                    }
                });
                // The decoded scheme is dispatched with a null listener; actionListener is not
                // called anywhere in this method.
                KrouterEntry.dispatch(UrlBuilder.buildUrl(urlBuilder.getContext(), URLDecoder.decode(krnScheme, "utf-8")), null);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if (AppContextHolder.getInstance().isTestChannel()) {
            // The message names the rejected host.
            throw new IllegalStateException("KoiKrnDetailUriHandler not support host: " + host);
        }
    }
}
