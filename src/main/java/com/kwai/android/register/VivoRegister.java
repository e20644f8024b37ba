/*
 * Registers the app with the Vivo push client and passes the registration id it gets to
 * TokenManager. register() initializes the client and turns push on, with a listener that logs
 * each reported state and records an error for unexpected ones. It then registers a broadcast
 * receiver so a refresh can be requested from outside, and returns whether the client reports
 * support. refreshToken() either uploads a non-blank id or logs and reports that nothing was
 * uploaded. The receiver only calls refreshToken once register() has put it in place.
 */
package com.kwai.android.register;

import report.SheetParams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Keep;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.kwai.android.common.bean.Channel;
import com.kwai.android.common.utils.ContextProvider;
import com.kwai.android.common.utils.PushLogcat;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import text.KotlinStrings;

import org.jetbrains.annotations.NotNull;

import monitor.KrnDynamicHostView;

@Keep
public final class VivoRegister extends Register {
    /**
     * Only the force-refresh action is acted on; any other action delivered here is ignored. The
     * "ignoreRestrict" extra defaults to false when absent and is handed straight to refreshToken.
     */
    public final BroadcastReceiver refreshTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NotNull Context context, @NotNull Intent intent) {
            if ("com.action.kwai.force.refreshToken.ACTION".equals(intent.getAction())) {
                boolean ignoreRestrict = intent.getBooleanExtra("ignoreRestrict", false);
                refreshToken(ignoreRestrict);
            }
        }
    };

    public VivoRegister(@NotNull Context context) {
        super(context);
    }

    @Override
    public boolean register() throws VivoPushException {
        PushClient.getInstance(getContext()).initialize();
        // The state arrives later through this listener. States 0 and 1 are treated as normal; any
        // other, e.g. 2, is logged as an error with state_code "2".
        PushClient.getInstance(getContext()).turnOnPush(new IPushActionListener() {
            @Override
            public final void onStateChanged(int state) {
                PushLogcat logcat = PushLogcat.INSTANCE;
                Channel channel = Channel.VIVO;
                String channelLogTag = String.valueOf(channel);
                PushClient instance = PushClient.getInstance(getContext());
                logcat.i("KwaiPushSDK", channelLogTag + " onStateChanged: " + state + " isSupport: " + instance.isSupport());
                if (!(state == 0 || state == 1)) {
                    KrnDynamicHostView.getLogger().logError("tag_error_vivo_sdk", channel + " sdk state not right", null, TuplesKt.to("state_code", String.valueOf(state)));
                }
            }
        });
        Context providerContext = ContextProvider.getContext();
        // The receiver is registered with a permission built from the package name, so a broadcast
        // is delivered only from a sender holding "<package>.refreshToken.ALLOW_RECEIVED".
        providerContext.registerReceiver(refreshTokenReceiver, new IntentFilter("com.action.kwai.force.refreshToken.ACTION"), ContextProvider.getContext().getPackageName() + ".refreshToken.ALLOW_RECEIVED", null);
        PushClient instance = PushClient.getInstance(getContext());
        // The result is isSupport at this moment, not the outcome of turnOnPush, whose state may
        // be reported after this returns.
        return instance.isSupport();
    }

    @Override
    public void refreshToken(boolean ignoreRestrict) {
        PushClient instance = PushClient.getInstance(getContext());
        String token = instance.getRegId();
        boolean tokenMissing;
        // An id that is null, or that KotlinStrings.isBlank rejects, counts as missing and is not
        // uploaded.
        if (token != null && !KotlinStrings.isBlank(token)) {
            tokenMissing = false;
        } else {
            tokenMissing = true;
        }

        if (!tokenMissing) {
            TokenManager.uploadToken(Channel.VIVO, token,
                    ignoreRestrict);
        } else {
            PushLogcat logcat = PushLogcat.INSTANCE;
            Channel channel = Channel.VIVO;
            String channelName = String.valueOf(channel);
            // A missing id is only logged and reported; nothing here retries the refresh.
            logcat.i("KwaiPushSDK", channelName + " refreshToken is not execute! isSupport" + PushClient.getInstance(getContext()).isSupport() + " and token maybe is null or empty");
            SheetParams logger = KrnDynamicHostView.getLogger();
            String message = channel + " refreshToken is not execute! token maybe is null or empty";
            Pair[] params = new Pair[2];
            params[0] = TuplesKt.to("isSupport", String.valueOf(PushClient.getInstance(getContext()).isSupport()));
            // The token is reported exactly as read, so the report shows whether it was null or
            // blank.
            params[1] = TuplesKt.to("token", token);
            logger.logInfo("tag_info_refresh_token", message, params);
        }
    }

    @Override
    public String sdkVersion() {
        return "3.7.7";
    }
}
