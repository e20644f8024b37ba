package app.bridge12;

import org.jetbrains.annotations.Nullable;

import qn3.e_2;

public final class BridgeResultMessage extends BridgeMessage {
    @Nullable
    @e_2
    public final String message;

    public BridgeResultMessage(@Nullable String action, @Nullable String module, @Nullable String payload,
                               @Nullable String message) {
        // Result messages never carry a token. message is an extra field next to payload.
        super(action, module, payload, null);
        this.message = message;
    }
}
