package app.player.inject;

import com.google.common.base.Supplier;

/**
 * Reads the "enableAudioConvert" switch on every call, so changes are picked up.
 */
public final class AudioConvertFlag implements Supplier {
    public static final AudioConvertFlag INSTANCE = new AudioConvertFlag();

    @Override
    public final Object get() {
        // Reading the field makes sure PlayerFlags is initialized first.
        boolean ready = PlayerFlags.ready;
        // False when the key is absent; the result is a boxed Boolean.
        return com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("enableAudioConvert", false);
    }
}
