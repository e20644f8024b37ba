package app.login7;

import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.login.model.PhoneNumModel;
import app.loginlog.FollowLoginEntranceReporter;
import kotlin.jvm.internal.Ref;

/**
 * Renders the follow-login entry once the phone lookup answered: the prefetched number when there
 * is one, else the plain login entry.
 */
public final class PrePhoneLoginTask implements Runnable {
    public final boolean success;
    public final Ref.ObjectRef<String> loginType;
    public final FollowLoginPresenter presenter;
    public final GifshowActivity activity;
    public final PhoneNumModel phoneNumModel;
    public final FollowLoginPresenter.FollowLoginViews followLoginViews;

    public PrePhoneLoginTask(boolean success, Ref.ObjectRef<String> loginType, FollowLoginPresenter presenter,
            GifshowActivity activity, PhoneNumModel phoneNumModel, FollowLoginPresenter.FollowLoginViews followLoginViews) {
        this.success = success;
        this.loginType = loginType;
        this.presenter = presenter;
        this.activity = activity;
        this.phoneNumModel = phoneNumModel;
        this.followLoginViews = followLoginViews;
    }

    @Override
    public void run() {
        if (success && phoneNumModel != null) {
            loginType.element = "phone_number_login";
            presenter.showPhoneNumberLogin(activity, phoneNumModel, followLoginViews, loginType.element);
            return;
        }
        loginType.element = "normal_login";
        if (followLoginViews != null && followLoginViews.getNormalTitle() != null) {
            followLoginViews.getNormalTitle().setVisibility(View.VISIBLE);
        }
        presenter.bindLoginClicks(activity, followLoginViews, loginType.element, 1);
        FollowLoginEntranceReporter.INSTANCE.reportEntranceExposure(loginType.element);
    }
}
