package y21;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/** Options of the KS265 software decoder. */
public final class Ks265DecoderConfig {
    public static boolean usePthread() {
        return SwitchConfigManager.getInstance().getBooleanValue("ks265DecoderUsePthread", false);
    }
}
