package com.velbeno.gifshow.matrix.dialog.focus;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.intercept.Interceptor;
import com.kwai.android.register.core.notification.NotificationChain;

import app.pushlog.PushLogger;

/**
 * Focus (in-app) display of a push. With no focus surface approving it, the push goes on to the
 * system notification; a refused focus push falls back to it as well.
 */
public class FocusNotificationInterceptor implements Interceptor<NotificationChain> {

    @Override
    public void intercept(NotificationChain chain) {
        chain.proceed();
    }

    public boolean isFallbackEnabled(Channel channel) {
        return true;
    }

    public void fallbackToNotification(NotificationChain chain) {
        chain.proceed();
    }

    public void reportFocusFailed(Channel channel, int pushStyle) {
        PushLogger.info("focus push failed channel=" + channel + " style=" + pushStyle);
    }

    public void reportFocusShown(Channel channel, int pushStyle) {
        PushLogger.info("focus push shown channel=" + channel + " style=" + pushStyle);
    }
}
