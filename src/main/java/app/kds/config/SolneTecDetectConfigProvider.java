/*
 * Loads the WsdConfigs stored under kds_solnetec_detect_config through the config delegate,
 * parsing it with the Gson type from SolneTecDetectConfigType, and logs the result on every invoke
 * of the shared INSTANCE.
 */
package app.kds.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import delegate.ConfigDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.KdsLog;
import app.krn4.ConfigManager;
import solnetec.WsdConfigs;

/**
 * KDS 白屏检测配置
 * 配置 key: kds_solnetec_detect_config
 */
public final class SolneTecDetectConfigProvider extends Lambda<WsdConfigs> implements Function0<WsdConfigs> {
    public static final SolneTecDetectConfigProvider INSTANCE = new SolneTecDetectConfigProvider();

    public SolneTecDetectConfigProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final WsdConfigs invoke() {
        Object applyResult = PatchProxy.apply(this, SolneTecDetectConfigProvider.class, "1");
        WsdConfigs config;
        if (applyResult != PatchProxyResult.class) {
            return (WsdConfigs) applyResult;
        }

        ConfigDelegate d_ = ConfigManager.Companion.getInstance().getDelegate();
        // A missing delegate and a null from getValue both fall back to a new WsdConfigs built
        // from three null arguments, so the normal path never returns null.
        if (d_ == null || (config = d_.getValue("kds_solnetec_detect_config", new SolneTecDetectConfigType().getType(), new WsdConfigs(null, null, null))) == null) {
            config = new WsdConfigs(null, null, null);
        }
        // Logged at info level on each call, fallbacks included.
        KdsLog.i("key=kds_solnetec_detect_config, value=" + config);
        return config;
    }
}
