package app.login7;

import io.reactivex.subjects.BehaviorSubject;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import activityresult.ActivityResultListener;
import events.InAppEvent;
import loginevent.LoginEvent;
import loginstat.LoginStatLogger;
import app.loginlog.LoginStatusLogger;

/**
 * Listener that handles the result of the unified login page.
 * Logs the login state, posts an event when still logged out and emits a result.
 */
public final class OneKeyLoginResultHandler implements ActivityResultListener {
    public final BehaviorSubject<Boolean> subject;

    public OneKeyLoginResultHandler(BehaviorSubject<Boolean> subj) {
        this.subject = subj;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code, result code and intent are ignored. The outcome is read from the current
        // user state.
        if (PatchProxy.applyVoidIntIntObject(OneKeyLoginResultHandler.class, "1", this, requestCode, resultCode, data)) return;

        LoginStatLogger.logLoginType(174);
        LoginStatusLogger.logLoginState();

        // A LoginEvent is posted only while the user is still logged out. A logged-in user gets an
        // event log entry instead.
        if (QCurrentUser.me().isLogined()) {
            InAppEvent.EventLogger.create("H5LoginPluginImpl-switchToFullScreenLoginPreFetchFail").log();
        } else {
            RxBus.INSTANCE.post(new LoginEvent());
        }

        // Always emits true after either branch, so subscribers continue whether or not login
        // succeeded.
        subject.onNext(true);
    }
}
