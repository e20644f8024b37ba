/*
 * Passes DialogParams from a bridge call to the web view's bridge component and replies with the
 * DialogResult that comes back. ShowDialogSource registers the callback on the main thread. The
 * result is turned into a ShowDialogResult on the background scheduler and sent. Any error in the
 * stream becomes an error reply carrying a stack trace.
 */
package app.bridge.handler;

import android.annotation.SuppressLint;
import android.util.Log;

import app.handler.HandlerResult;
import com.google.gson.annotations.SerializedName;
import app.common.util.NullChecks;
import io.reactivex.Observable;
import bridge.BaseBridgeHandler;
import app.rx.Consumer2;
import schedulers.SchedulerFactory;
import app.util.ErrorCodes;
import app.yoda.model.DialogParams;
import app.yoda.model.DialogResult;
import util.JsonUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public final class ShowDialogBridge extends BaseBridgeHandler {

    /**
     * 返回结果
     */
    public static final class ShowDialogResult extends HandlerResult {

        /**
         * Gson writes this under the JSON key "target"; the constructor starts it as an empty
         * string.
         */
        @SerializedName("target")
        @NotNull
        public String mTarget;

        @NotNull
        public final String getMTarget() {
            return this.mTarget;
        }

        public final void setMTarget(@NotNull String mTarget) {
            // A patch on entry "1" may replace the assignment; otherwise the value goes through
            // NullChecks.requireArg before it is stored.
            if (PatchProxy.applyVoidOneRefs(mTarget, this, ShowDialogResult.class, "1")) {
                return;
            }
            NullChecks.requireArg(mTarget, "<set-?>");
            this.mTarget = mTarget;
        }

        public ShowDialogResult() {
            // If a patch on entry "2" runs, the default target below is not assigned.
            if (PatchProxy.applyVoid(this, ShowDialogResult.class, "2")) {
                return;
            }
            this.mTarget = "";
        }
    }

    @Override // BaseBridgeHandler
    @SuppressLint({"CheckResult"})
    public void handle(@Nullable final YodaBaseWebView yodaBaseWebView, @NotNull final String nameSpace, @NotNull final String command, @NotNull String params, @NotNull final String callbackId) throws YodaException, JSONException {
        if (PatchProxy.isSupport(ShowDialogBridge.class) && PatchProxy.applyVoid(new Object[]{yodaBaseWebView, nameSpace, command, params, callbackId}, this, ShowDialogBridge.class, "1")) {
            return;
        }
        NullChecks.requireArg(nameSpace, "nameSpace");
        NullChecks.requireArg(command, "command");
        NullChecks.requireArg(params, "params");
        NullChecks.requireArg(callbackId, "callbackId");
        DialogParams dialogParams = null;
        // Unlike AsyncPreloadBridge, parse exceptions are swallowed without logging. A failed
        // parse and a null result both end in YodaException 125007, thrown to the caller.
        try {
            dialogParams = JsonUtils.fromJson(params, DialogParams.class);
        } catch (Exception unused) {
        }
        if (dialogParams == null) {
            throw new YodaException(125007, "The Input is invalid: root params should be object.");
        }
        // The returned Disposable is not kept, so the subscription cannot be cancelled from here.
        // If ShowDialogSource never registers its callback, because there is no web view or no
        // bridge, neither consumer runs and no reply is sent.
        Observable.create(new ShowDialogSource<>(yodaBaseWebView, dialogParams)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(SchedulerFactory.background()).subscribe(new Consumer2<DialogResult>() {
            @Override // app.rx.Consumer2
            public void accept(DialogResult dialogResult) {
                if (PatchProxy.applyVoidOneRefs(dialogResult, this, getClass(), "1")) {
                    return;
                }
                // mResult is 1 for every delivered DialogResult. The target falls back to an empty
                // string when the result or its mTarget is null, e.g. a result whose mTarget is
                // null is sent with target "".
                ShowDialogBridge.ShowDialogResult showDialogResult = new ShowDialogBridge.ShowDialogResult();
                showDialogResult.mResult = 1;
                String target;
                if (dialogResult == null || (target = dialogResult.mTarget) == null) {
                    target = "";
                }
                showDialogResult.setMTarget(target);
                // Passes null where BridgeSuccessConsumer passes an empty string.
                ShowDialogBridge.this.sendResult(yodaBaseWebView, showDialogResult, nameSpace, command, null, callbackId);
            }
        }, new Consumer2<Throwable>() {
            @Override // app.rx.Consumer2
            public void accept(Throwable throwable) {
                if (PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                    return;
                }
                NullChecks.requireArg(throwable, "e");
                // The reply message is the full stack trace from Log.getStackTraceString, not just
                // the exception message. The code comes from ErrorCodes.getYodaErrorCode.
                ShowDialogBridge.this.sendError(yodaBaseWebView, nameSpace, command, ErrorCodes.getYodaErrorCode(throwable), Log.getStackTraceString(throwable), callbackId);
            }
        });
    }
}
