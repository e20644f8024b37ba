/*
 * Lazily builds the log line for opening a WelviLio page from the params captured at construction,
 * as a Kotlin Function0.
 */
package app.welvilio;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class WelviLioParamsLogProvider implements Function0 {
    public final WelviLioParams welviLioParams;
    
    @Override
    public final Object invoke() {
        WelviLioParams welviLioParams = this.welviLioParams;
        // A patch under WelviLioHelper key "7" can supply the whole message.
        Object apply = PatchProxy.applyOneRefsWithListener(welviLioParams, null, WelviLioHelper.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        } else {
            // Values are read when the function is invoked, not when it is constructed, so later
            // setter calls on the same params appear in the text. getAuthorUser must return
            // non-null here, or getId throws.
            String str = "openWelviLio source: " + welviLioParams.getSource() + ", authorId: " + welviLioParams.getAuthorUser().getId() +
                    ", isV2: " + welviLioParams.isFansGroupsV2() + "  isJoinedWelviLio: " + welviLioParams.isHasJoinedWelviLio();
            PatchProxy.onMethodExit(WelviLioHelper.class, "7");
            return str;
        }
    }

    public WelviLioParamsLogProvider(WelviLioParams welviLioParams) {
        this.welviLioParams = welviLioParams;
    }
}
