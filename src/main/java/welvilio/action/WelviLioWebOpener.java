/*
 * Builds the route for a Koi panel, passes it through UrlBuilder.build with the given context, and
 * hands it to KrouterEntry.dispatch.
 */
package welvilio.action;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import router.root.KrouterEntry;
import kotlin.jvm.internal.Intrinsics;
import request.UrlBuilder;

public final class WelviLioWebOpener {
    @NotNull
    public static final WelviLioWebOpener INSTANCE = new WelviLioWebOpener();

    public final void openKoiPanel(@Nullable Context context, boolean isHalf, @NotNull String bundleId, @NotNull String componentName, @Nullable String source, @Nullable String liveStreamId) throws UnsupportedEncodingException {
        if (PatchProxy.isSupport(WelviLioWebOpener.class) && PatchProxy.applyVoid(new Object[]{context, Boolean.valueOf(isHalf), bundleId, componentName, source, liveStreamId}, this, WelviLioWebOpener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        // Without a context, no route is built or dispatched.
        if (context == null) {
            return;
        }
        String scheme = isHalf ? "kwai://koiPage" : "kwai://krn";
        // The inner URL is percent-encoded as UTF-8 into krnScheme, so its ':', '/', '?', '&' and
        // '=' do not split the wrapper's query. A null source or liveStreamId is concatenated as
        // the text null, e.g. liveStreamId=null.
        KrouterEntry.dispatch(UrlBuilder.build(context, "kwai://koiPanelWrapper?krnScheme=" + URLEncoder.encode(scheme + "?bundleId=" + bundleId + "&componentName=" + componentName + "&isMember=1&disableDim=1&source=" + source + "&liveStreamId=" + liveStreamId, "UTF-8")), null);
    }
}
