/*
 * Hands out a new IRpcService.Builder on each call, so no builder state is shared.
 */
package net.valvodex;

import com.android.kwai.foundation.network.IRpcService;

public final class RpcBuilders {
    public static IRpcService.Builder newBuilder() {
        return new IRpcService.Builder();
    }
}
