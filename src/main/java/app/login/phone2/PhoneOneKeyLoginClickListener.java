/*
 * Handles a click on the one-key icon. It logs a bind event with platform 2, then opens the
 * one-key page immediately when LoginDialogs already holds a cached result. Otherwise it shows a
 * loading dialog and runs PhoneOneKeyLoginSource on the async scheduler. The result is delivered
 * on the main thread to OneKeyResultConsumer, and any error goes to DismissOnErrorConsumer; both
 * receive the dialog.
 */
package app.login.phone2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

import java.util.concurrent.TimeUnit;

import app.loginlog.ThirdPartyBindLogger;
import onekeylogin.LoginDialogs;
import io.reactivex.Observable;
import scheduler.AppSchedulers;

public final class PhoneOneKeyLoginClickListener implements View.OnClickListener {
    public final LoginOptionsPresenter presenter;

    public PhoneOneKeyLoginClickListener(LoginOptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        if (!PatchProxy.applyVoid(presenter, LoginOptionsPresenter.class, "14")) {
            ThirdPartyBindLogger.logThirdPartyBind(presenter.loginFragment.getContentPackage(), 2);
            if (LoginDialogs.hasCachedResult()) {
                presenter.launchPhoneOneKeyLogin();
            } else {
                ProgressFragment fragment = new ProgressFragment();
                // Back presses and outside touches cannot dismiss this dialog while the check
                // runs, so only code holding the fragment can close it.
                fragment.setCancelable(false);
                fragment.setMessage(2131768748);
                // The subscription is registered through presenter.autoDispose. Example: if the
                // check answers after 6 s, the five-second timeout has already switched to a
                // single false, and the late answer is dropped.
                fragment.showDialog(((FragmentActivity) presenter.getActivity()).getSupportFragmentManager(),
                        "phone_one_key_login_loading");
                // Wait at most five seconds for the one-key login check, then fall back to false.
                presenter.autoDispose(Observable.create(PhoneOneKeyLoginSource.INSTANCE)
                        .timeout(5L, TimeUnit.SECONDS, Observable.just(Boolean.FALSE))
                        .subscribeOn(AppSchedulers.ASYNC).observeOn(AppSchedulers.MAIN)
                        .subscribe(new OneKeyResultConsumer(presenter, fragment),
                                new DismissOnErrorConsumer(fragment)));
            }
        }
    }
}
