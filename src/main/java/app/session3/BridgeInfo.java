package app.session3;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridge authorization data for a session; only the failure count is always non-null.
 */
public final class BridgeInfo {

    @ag.c_2("auth_fail_cnt")
    @NotNull
    public AtomicInteger authFailCnt;

    @ag.c_2("new_auth_switch")
    @Nullable
    public Boolean newAuthSwitch;

    @ag.c_2("new_auth_config_type")
    @Nullable
    public String newAuthConfigType;

    @ag.c_2("new_auth")
    @Nullable
    public Boolean newAuth;

    /**
     * Returns the live counter; callers increment it in place.
     */
    @NotNull
    public final AtomicInteger getAuthFailCnt() {
        return authFailCnt;
    }

    public BridgeInfo() {
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.applyVoid(this, BridgeInfo.class, "2")) {
            return;
        }
        authFailCnt = new AtomicInteger(0);
    }
}
