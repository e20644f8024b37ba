package app.bridge12;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ag.c_2;

import qn3.e_2;

public final class BridgeResponse {
    @NotNull
    @e_2
    @c_2("method")
    public String method;

    @e_2
    @c_2("result")
    public int result;

    @Nullable
    @e_2
    @c_2("params")
    public Object params;

    @Nullable
    @e_2
    @c_2("to")
    public BridgeTarget target;

    @Nullable
    @e_2
    @c_2("message")
    public String message;

    public BridgeResponse() {
        if (PatchProxy.applyVoid(this, BridgeResponse.class, "1")) {
            return;
        }
        // method starts empty rather than null. result defaults to 0, and params, target and
        // message default to null.
        this.method = "";
    }
}
