/*
 * Runnable that writes or clears cached data for an e_2 instance through MetaDiskCacheManager,
 * keyed by its J() and K() results, unless PatchProxy handles the call.
 */
package app.nsr.core;

import com.facebook.react.bridge.CodeCacheResult;
import com.facebook.react.bridge.MetaDiskCacheManager;
import com.facebook.react.views.nsr.uimanager.NsrFailedType;
import com.kwai.robust.PatchProxy;

import kds.switches.SwitchFlags;
import logging.Logger2;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class SaveCacheTask implements Runnable {
    public final com.facebook.react.views.nsr.uimanager.e_2 node;

    public SaveCacheTask(com.facebook.react.views.nsr.uimanager.e_2 bridge) {
        this.node = bridge;
    }

    @Override
    public final void run() {
        com.facebook.react.views.nsr.uimanager.e_2 bridge = this.node;
        Objects.requireNonNull(bridge);
        if (!PatchProxy.applyVoid(bridge, com.facebook.react.views.nsr.uimanager.e_2.class, "7")) {
            // When m is null, the cache entry is removed only if w.mFailedType equals the ordinal
            // of DESERIALIZE_FAILED, VERSION_NOT_SUPPLY_NSR or NSR_EXCEPTION. Any other type
            // leaves the cache as it is.
            if (bridge.m == null) {
                if (bridge.w.mFailedType == NsrFailedType.DESERIALIZE_FAILED.ordinal() || bridge.w.mFailedType == NsrFailedType.VERSION_NOT_SUPPLY_NSR.ordinal() || bridge.w.mFailedType == NsrFailedType.NSR_EXCEPTION.ordinal()) {
                    MetaDiskCacheManager.getInstance().removeCodeCache(bridge.J(), bridge.K());
                    return;
                }
                return;
            }
            if (SwitchFlags.debugLogEnabled) {
                Logger2.log(bridge.G, "saveNsrData bundleId:" + bridge.b + " data:" + bridge.m);
            }
            // For example, when m is "{}", data is 2 bytes and a 2-byte direct buffer is filled
            // with them.
            byte[] data = bridge.m.getBytes(StandardCharsets.UTF_8);
            ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
            buffer.put(data);
            // clear() resets position to 0 and limit to capacity, so the manager reads every byte
            // from the start; after put alone, position would sit at the end.
            buffer.clear();
            MetaDiskCacheManager.getInstance().updateNsrInfo(bridge.J(), buffer, data.length, CodeCacheResult.REQUEST_UPDATE.ordinal(), bridge.K());
        }
    }
}
