/*
 * Holds bridge authorization details for Gson output: a thread-safe failure counter plus three
 * nullable settings fields. getAuthFailCnt returns the counter object itself, so callers increment
 * it in place.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BridgeInfo {

    @SerializedName("auth_fail_cnt")
    @NotNull
    public AtomicInteger authFailCnt;

    @SerializedName("new_auth_switch")
    @Nullable
    public Boolean newAuthSwitch;

    @SerializedName("new_auth_config_type")
    @Nullable
    public String newAuthConfigType;

    @SerializedName("new_auth")
    @Nullable
    public Boolean newAuth;

    @NotNull
    public final AtomicInteger getAuthFailCnt() {
        return authFailCnt;
    }

    public BridgeInfo() {
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.applyVoid(this, BridgeInfo.class, "2")) {
            return;
        }
        // An AtomicInteger lets concurrent callers count failures without locking, and the total
        // appears under auth_fail_cnt.
        authFailCnt = new AtomicInteger(0);
    }
}
