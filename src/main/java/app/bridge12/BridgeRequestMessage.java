/*
 * Request-kind BridgeMessage with the same shape as BridgeContextMessage: the BridgeContext
 * constructor copies action, module and payload and pairs them with the given token.
 */
package app.bridge12;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yoda.bridge.BridgeContext;

public final class BridgeRequestMessage extends BridgeMessage {
    public BridgeRequestMessage(@NotNull BridgeContext bContext, @Nullable String token) {
        this(bContext.action, bContext.module, bContext.payload, token);
    }

    public BridgeRequestMessage(@Nullable String action, @Nullable String module,
                                @Nullable String payload, @Nullable String token) {
        super(action, module, payload, token);
    }
}
