/*
 * Builds a one-line log message from a biz type and a popup flag when invoked. As a Kotlin
 * Function0, the text is assembled only when a caller asks for it.
 */
package app.welvilio;

import com.kwai.component.welvilio.WelviLioPayHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class BizTypeLogProvider implements Function0 {
    public final String bizType;
    public final boolean popupDialog;

    @Override
    public final Object invoke() {
        Class<WelviLioPayHelper> clazz = WelviLioPayHelper.class;
        String str = this.bizType;
        boolean popupDialog = this.popupDialog;
        // A patch under WelviLioPayHelper key "5" can replace the message.
        Object applyOneRefsWithListener = PatchProxy.applyObjectBooleanWithListener(clazz, "5", null, str, popupDialog);
        if (applyOneRefsWithListener != PatchProxyResult.class) {
            return (String) applyOneRefsWithListener;
        }
        // With bizType "pay" and popupDialog true this gives "bizType: pay, popupDialog: true"; a
        // null bizType prints as "null".
        String str2 = "bizType: " + str + ", popupDialog: " + popupDialog;
        // The exit hook is reported only on the unpatched path, right before returning.
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "5");
        return str2;
    }

    public BizTypeLogProvider(String str, boolean popupDialog) {
        this.bizType = str;
        this.popupDialog = popupDialog;
    }
}
