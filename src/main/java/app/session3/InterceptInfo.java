package app.session3;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class InterceptInfo {

    @ag.c_2("intercept_info")
    @Nullable
    @qn3.e_2
    public String interceptInfo;

    @ag.c_2("intercepted_session_info")
    @Nullable
    @qn3.e_2
    public String interceptedSessionInfo;

    @ag.c_2("is_replace")
    @Nullable
    @qn3.e_2
    public Boolean isReplace;

    /**
     * isReplace starts false rather than null. The two text fields start null.
     */
    public InterceptInfo() {
        if (PatchProxy.applyVoid(this, InterceptInfo.class, "1")) {
            return;
        }
        isReplace = Boolean.FALSE;
    }
}
