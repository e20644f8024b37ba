/*
 * Callback that receives a Boolean approval result for a focus display of one NotificationChain. A
 * rejection optionally falls back to a normal notification and reports failure. An approval logs
 * delivery with the push style attached and reports the display as shown. Its patch checks are
 * keyed on FocusNotificationHandler.class with "2", although its dialog field is a
 * FocusNotificationInterceptor.
 */
package app.focus;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.bean.PushData;
import com.kwai.android.register.core.notification.NotificationChain;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.matrix.dialog.focus.FocusNotificationHandler;
import com.velbeno.gifshow.matrix.dialog.focus.FocusNotificationInterceptor;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.pushlog.PushLogger;
import app.pushprovider.PushLoggerProvider;

public final class FocusDeliverDefaultCallback implements Function1 {
    public final FocusNotificationInterceptor dialog;
    public final NotificationChain chain;
    public final int pushStyle;

    @Override
    public Object invoke(Object o) {
        NotificationChain pushSource = chain;
        int pushStyle = this.pushStyle;
        boolean isApproved = (Boolean) o;
        // A value other than the PatchProxyResult.class sentinel returned under key "2" replaces
        // the method's result. In that case no reporting or onMethodExit happens here.
        if (PatchProxy.isSupport2(FocusNotificationHandler.class, "2")) {
            Object pushSourceLambda = PatchProxy.applyFourRefsWithListener(dialog, pushSource, pushStyle, isApproved, null, FocusNotificationHandler.class, "2");
            if (pushSourceLambda != PatchProxyResult.class){
                return (Unit)pushSourceLambda;
            }
        }

        // Both captured references must be non-null. Otherwise these checks throw before any
        // branch runs.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(pushSource, "$chain");
        if (!isApproved) {
            // The interceptor decides per channel whether a rejected chain is re-shown as an
            // ordinary notification. The failure report follows whether or not that happens.
            if (dialog.isFallbackEnabled(pushSource.getChannel())) {
                dialog.fallbackToNotification(pushSource);
            }
            dialog.reportFocusFailed(pushSource.getChannel(), pushStyle);
        } else {
            PushLogger pushManager = PushLoggerProvider.get();
            Channel channel = pushSource.getChannel();
            PushData pushData = pushSource.getPushData();
            Map<String, String> deliverParam = pushSource.getDeliverParam();
            // push_style is added to the chain's deliver parameter map so the delivery log carries
            // the style, e.g. 2 is stored as "2".
            deliverParam.put("push_style", String.valueOf(pushStyle));
            Unit unit = Unit.INSTANCE;
            pushManager.logDeliver(channel, pushData, deliverParam);
            dialog.reportFocusShown(pushSource.getChannel(), pushStyle);
        }
        Unit unit2 = Unit.INSTANCE;
        PatchProxy.onMethodExit(FocusNotificationHandler.class, "2");
        return unit2;
    }

    public FocusDeliverDefaultCallback(FocusNotificationInterceptor dialog, NotificationChain chain, int pushStyle) {
        this.dialog = dialog;
        this.chain = chain;
        this.pushStyle = pushStyle;
    }
}
