/*
 * Produces a widget's render Uri as a Kotlin Function0. It obtains the bubble config through the
 * patch hook or the widget's configLazy, reads mRenderUrl, and returns the parsed Uri, or null
 * when there is nothing to parse.
 */
package app.syvora;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.syvora.log.SyvoRaLogger;

import com.kwai.locallife.api.live.bean.LocalLifeWidgetInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class LazyRenderUri implements Function0 {

    public final LocalLifeWidgetInfo widgetInfo;

    public LazyRenderUri(LocalLifeWidgetInfo action) {
        this.widgetInfo = action;
    }

    /**
     * Every failure path collapses to an empty string and therefore a null Uri: no config, a null
     * mRenderUrl (possible when the JSON sets renderUri to null despite the default), or any
     * exception while getting the config, which is logged.
     */
    @Override
    public final Object invoke() {
        LocalLifeWidgetInfo info = this.widgetInfo;
        Uri renderUri;
        Object result = PatchProxy.applyOneRefsWithListener(info, null, LocalLifeWidgetInfo.class, "14");
        if (result != PatchProxyResult.class) {
            renderUri = (Uri) result;
        } else {
            Intrinsics.checkNotNullParameter(info, "this$0");
            String renderUrl;
            try {
                Object configResult = PatchProxy.apply(info, LocalLifeWidgetInfo.class, "4");
                SyvoRaBubbleConfig config;
                if (configResult != PatchProxyResult.class) {
                    config = (SyvoRaBubbleConfig) configResult;
                } else {
                    config = (SyvoRaBubbleConfig) info.configLazy.getValue();
                }
                if (config != null) {
                    renderUrl = config.mRenderUrl;
                    if (renderUrl == null) {
                        renderUrl = "";
                    }
                } else {
                    renderUrl = "";
                }
            } catch (Throwable e) {
                SyvoRaLogger.logError("LocalLifeWidgetInfo", "ParseWidgetInfo", null, e);
                renderUrl = "";
            }
            // A non-empty string goes straight to Uri.parse, which does not validate, so "abc"
            // still yields a Uri while "" yields null.
            renderUri = renderUrl.length() == 0 ? null : Uri.parse(renderUrl);
            PatchProxy.onMethodExit(LocalLifeWidgetInfo.class, "14");
        }
        return renderUri;
    }
}
