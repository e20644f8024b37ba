/*
 * Supplies, as a Kotlin Function0, the result of turning a widget's material configData string
 * into a SyvoRaBubbleConfig with the shared Gson instance.
 */
package app.syvora;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.gson.GsonConfig;
import app.syvora.log.SyvoRaLogger;

import com.google.gson.Gson;
import com.kwai.locallife.api.live.bean.LocalLifeWidgetInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * Lazily parses the widget's config JSON into a SyvoRaBubbleConfig, or returns null.
 */
public final class LazyMaterialConfig implements Function0 {

    public final LocalLifeWidgetInfo widgetInfo;

    public LazyMaterialConfig(LocalLifeWidgetInfo action) {
        this.widgetInfo = action;
    }

    /**
     * The patch hook may supply the result; otherwise the config string is parsed. A null material
     * map passes null to Gson, which returns null for null input. Any exception is logged rather
     * than thrown and leaves the result null.
     */
    @Override
    public final Object invoke() {
        LocalLifeWidgetInfo info = this.widgetInfo;
        SyvoRaBubbleConfig config = null;
        Object result = PatchProxy.applyOneRefsWithListener(info, null, LocalLifeWidgetInfo.class, "13");
        if (result != PatchProxyResult.class) {
            config = (SyvoRaBubbleConfig) result;
        } else {
            Intrinsics.checkNotNullParameter(info, "this$0");
            try {
                Gson gson = GsonConfig.GSON;
                SyvoRaMaterial material = info.mMaterialMap;
                config = gson.fromJson(material != null ? material.mSConfigData : null, SyvoRaBubbleConfig.class);
            } catch (Throwable e) {
                SyvoRaLogger.logError("LocalLifeWidgetInfo", "ParseConfig", null, e);
            }
            // Pairs with the listener-based hook and runs only when the hook did not supply the
            // result.
            PatchProxy.onMethodExit(LocalLifeWidgetInfo.class, "13");
        }
        return config;
    }
}
