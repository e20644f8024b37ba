package app.player.inject;

import com.google.common.base.Supplier;

/**
 * Reads the "enableClipHwForHls264" switch on every call, so changes are picked up.
 */
public final class Hls264ClipFlag implements Supplier {
    public static final Hls264ClipFlag INSTANCE = new Hls264ClipFlag();

    @Override
    public final Object get() {
        // Reading the field makes sure PlayerFlags is initialized first.
        boolean ready = PlayerFlags.ready;
        // False when the key is absent; the result is a boxed Boolean.
        return com.kwai.sdk.switchconfig.SwitchConfigManager.getInstance().getBooleanValue("enableClipHwForHls264", false);
    }
}
