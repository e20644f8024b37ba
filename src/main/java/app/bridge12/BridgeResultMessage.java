/*
 * Result-kind BridgeMessage that passes a null token up to the base class and adds an immutable
 * message string alongside action, module and payload.
 */
package app.bridge12;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

public final class BridgeResultMessage extends BridgeMessage {
    @Nullable
    @JvmField
    public final String message;

    public BridgeResultMessage(@Nullable String action, @Nullable String module, @Nullable String payload,
                               @Nullable String message) {
        super(action, module, payload, null);
        this.message = message;
    }
}
