/*
 * Runs the one-click phone login for the follow scene on top of LoginCallbackHelper. login() shows
 * a progress dialog tagged with getLoginScene() and starts LoginUtils.startOneClickLogin without a
 * popup. Success logs the result, stores the platform and calls onLoginSuccess, while failure and
 * cancel only clean up. Every outcome dismisses the progress dialog and emits true on the optional
 * dialog-close subject, so the caller's login dialog closes however the attempt ends.
 */
package login2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.util.rx.RxBus;

import account.prefs.AccountPreferences;

import loginevent.LoginCancelEvent;
import app.login.flow2.LoginCallbackHelper;
import app.login.flow2.LoginUtils;
import app.loginlog.LoginEventLogger;

import loginparams.LoginParams;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.subjects.Subject;

import model.LoginResponse;

import app.login.callback.LoginCallback;

public class FollowPhoneLogin extends LoginCallbackHelper {

    public FollowPhoneLogin(@NotNull GifshowActivity activity, @NotNull LoginParams loginParams, @Nullable Subject<Boolean> loginDialogCloseSubject) {
        super(activity, loginParams, loginDialogCloseSubject);
    }

    /**
     * Scene tag for the progress dialog; subclasses override it to run the same flow under another
     * scene name.
     */
    @NotNull
    public String getLoginScene() {
        return "follow_login_phone";
    }

    @Override
    public void login() {
        if (PatchProxy.applyVoid(this, FollowPhoneLogin.class, "1")) {
            return;
        }
        // Final so that the anonymous callback can dismiss this same dialog instance.
        final ProgressFragment fragment = new ProgressFragment();
        fragment.showDialog(getActivity().getSupportFragmentManager(), getLoginScene());
        LoginUtils.startOneClickLogin(null, getActivity(), getLoginParams(),
                new LoginCallback() {
                    @Override
                    public void onSuccess(@Nullable LoginResponse response) {
                        if (PatchProxy.applyVoidOneRefs(response, this, getClass(), "2")) {
                            return;
                        }
                        fragment.dismiss();
                        AccountPreferences.setLastThirdPlatform(10);
                        // The second argument is true only for a non-null response whose user is
                        // not a new third-platform user; a null response gives false.
                        LoginEventLogger.logLoginResultFull(PhoneOneKeyLoginPresenter.buildContentPackage(response, null, getLoginParams()),
                                response != null && !response.mIsNewThirdPlatformUser, 7,
                                0, "", 36, null,
                                "", getLoginParams());
                        // A null response is passed on with isNew set to false rather than being
                        // dereferenced.
                        FollowPhoneLogin.this.onLoginSuccess(response, response != null ? response.mIsNewThirdPlatformUser : false);
                        Subject<Boolean> subject = getLoginDialogCloseSubject();
                        if (subject != null) {
                            subject.onNext(true);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String errMessage) {
                        if (PatchProxy.applyVoidIntObject(getClass(), "1", this, errorCode, errMessage)) {
                            return;
                        }
                        fragment.dismiss();
                        Subject<Boolean> subject = getLoginDialogCloseSubject();
                        if (subject != null) {
                            subject.onNext(true);
                        }
                    }

                    @Override
                    public void onCancel(int reason) {
                        if (PatchProxy.applyVoidInt(getClass(), "3", this, reason)) {
                            return;
                        }
                        fragment.dismiss();
                        // Only reason 1 broadcasts a LoginCancelEvent on the RxBus; other reasons
                        // just close the dialog.
                        if (reason == 1) {
                            RxBus.INSTANCE.post(new LoginCancelEvent());
                        }
                        Subject<Boolean> subject = getLoginDialogCloseSubject();
                        if (subject != null) {
                            subject.onNext(true);
                        }
                    }
                });
    }

}
