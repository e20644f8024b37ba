/*
 * Bridge message built either from a BridgeContext, by copying its action, module and payload and
 * adding a token, or from those four strings directly; both constructors end in the BridgeMessage
 * constructor.
 */
package app.bridge12;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yoda.bridge.BridgeContext;

public final class BridgeContextMessage extends BridgeMessage {
    public BridgeContextMessage(@NotNull BridgeContext bContext,
                                @Nullable String token) {
        this(bContext.action, bContext.module, bContext.payload, token);
    }

    public BridgeContextMessage(@Nullable String action,
                                @Nullable String module,
                                @Nullable String payload,
                                @Nullable String token) {
        super(action, module, payload, token);
    }
}
