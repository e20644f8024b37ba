/*
 * Consumer that restarts third-party authorization when a pre-check result arrives. The
 * BindClickResult value is never inspected; only its arrival triggers the restart. It forwards the
 * stored activity, request code, tag, progress controller, login params and extra to
 * ThirdPlatformLoginProvider.startAuthorization. It then logs the pre-check for that request code.
 */
package app.login;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.loginlog.LoginStatusLogger;
import loginparams.LoginParams;
import response.BindClickResult;
import upload.progress.ProgressController;

public final class LoginRetryConsumer implements Consumer {
    public final GifshowActivity activity;
    public final LoginParams callback;
    public final String extra;
    public final ThirdPlatformLoginProvider loginHelper;
    public final int requestCode;
    public final String tag;
    public final ProgressController tracker;

    @Override
    public final void accept(Object o) {
        ThirdPlatformLoginProvider loginHelper = this.loginHelper;
        GifshowActivity activity = this.activity;
        int requestCode = this.requestCode;
        String tag = this.tag;
        ProgressController tracker = this.tracker;
        LoginParams callback = this.callback;
        String extra = this.extra;
        BindClickResult response = (BindClickResult) o;
        // Authorization starts before the pre-check is logged, so an exception thrown here leaves
        // the pre-check unlogged.
        loginHelper.startAuthorization(activity, requestCode, tag, tracker, callback, extra);
        LoginStatusLogger.logPrecheck(requestCode, true, null);
    }

    public LoginRetryConsumer(ThirdPlatformLoginProvider sessionResourceModule, GifshowActivity gifshowActivity, int requestCode, String tag, ProgressController progressController, LoginParams loginParams, String extra) {
        this.loginHelper = sessionResourceModule;
        this.activity = gifshowActivity;
        this.requestCode = requestCode;
        this.tag = tag;
        this.tracker = progressController;
        this.callback = loginParams;
        this.extra = extra;
    }
}
