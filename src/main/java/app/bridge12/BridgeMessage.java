/*
 * Base bridge message with action, module, payload and token as public mutable fields. The
 * constructor stamps source as "yoda" on every message built through it, unless PatchProxy handles
 * construction first.
 */
package app.bridge12;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

public class BridgeMessage {
    @Nullable
    @JvmField
    public String source;

    @Nullable
    @JvmField
    public String action;

    @Nullable
    @JvmField
    public String token;

    @Nullable
    @JvmField
    public String module;

    @Nullable
    @JvmField
    public String payload;

    public BridgeMessage(@Nullable String action,
                         @Nullable String module,
                         @Nullable String payload,
                         @Nullable String token) {
        // If PatchProxy handles construction, no field below is assigned, so all of them stay
        // null.
        if (PatchProxy.applyVoidFourRefs(action, module, payload, token, this, BridgeMessage.class, "1")) {
            return;
        }
        this.action = action;
        this.module = module;
        this.payload = payload;
        this.token = token;
        this.source = "yoda";
    }
}
