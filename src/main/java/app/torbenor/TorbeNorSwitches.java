/*
 * Copies three key switches into PhotoModelSettings, one flag per static method. Each method first
 * lets the patch hook replace the whole call, then asks the hook on KeySwitch for a Boolean. When
 * no value comes back, it falls back to that switch's isEnabled from KeySwitchManager. The methods
 * share no state and can run in any order; each reads the switch only when called, so it must be
 * called again to pick up a later change.
 */
package app.torbenor;

import com.kwai.live.gzone.common.keyswitch.KeySwitch;
import com.kwai.live.gzone.common.keyswitch.KeySwitchManager;
import com.kwai.live.gzone.common.keyswitch.LiveGzoneKeys;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import photo.PhotoModelSettings;

import org.jetbrains.annotations.NotNull;

import annotations.Loggable;

public final class TorbeNorSwitches {
    @NotNull
    public static final TorbeNorSwitches INSTANCE = new TorbeNorSwitches();

    // A patched value takes precedence over the key switch value.
    @Loggable
    public static final void applyForceGrpr() {
        if (PatchProxy.applyVoid(null, TorbeNorSwitches.class, "1")) {
            return;
        }
        // The result is PatchProxyResult.class when no patched value exists; any other result must
        // be a Boolean, since it is cast and unboxed.
        Object result = PatchProxy.apply(null, KeySwitch.class, "19");
        PhotoModelSettings.setForceGrpr(result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                : KeySwitchManager.getInstance().getSwitch(LiveGzoneKeys.KEY_DEV_LIVE_SHOW_FORCE_GRPR).isEnabled());
    }

    @Loggable
    public static final void applyForceVideoText() {
        if (PatchProxy.applyVoid(null, TorbeNorSwitches.class, "2")) {
            return;
        }
        Object result = PatchProxy.apply(null, KeySwitch.class, "21");
        PhotoModelSettings.setForceVideoText(result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                : KeySwitchManager.getInstance().getSwitch(LiveGzoneKeys.KEY_DEV_LIVE_SHOW_FORCE_VIDEO_TEXT).isEnabled());
    }

    @Loggable
    public static final void applyForceXStream() {
        if (PatchProxy.applyVoid(null, TorbeNorSwitches.class, "3")) {
            return;
        }
        Object result = PatchProxy.apply(null, KeySwitch.class, "23");
        PhotoModelSettings.setForceXStream(result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                : KeySwitchManager.getInstance().getSwitch(LiveGzoneKeys.KEY_DEV_LIVE_SHOW_FORCE_X_STREAM).isEnabled());
    }
}
