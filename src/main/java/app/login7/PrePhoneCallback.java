/*
 * Receives the phone-prefetch dialog result started by FollowLoginPresenter.bindView. Unless
 * PatchProxy handles the call, it posts a PrePhoneLoginTask through FloatUtils.postRunnable
 * carrying the success flag, the phone model, and the presenter, activity and views captured at
 * construction. The login type stays the same Ref object that bindView created.
 */
package app.login7;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import upload.progress.ResultCallback;
import kotlin.jvm.internal.Ref;
import app.login.model.PhoneNumModel;
import util.FloatUtils;

public final class PrePhoneCallback<T> implements ResultCallback {
    public final Ref.ObjectRef<String> loginType;

    public final FollowLoginPresenter presenter;

    public final GifshowActivity activity;

    public final FollowLoginPresenter.FollowLoginViews followLoginViews;

    @Override
    public void onComplete(boolean success, Object result, String message) {
        // result is cast before the PatchProxy check, so only a PhoneNumModel or null can be
        // passed on.
        PhoneNumModel phoneNumModel = (PhoneNumModel) result;
        if (!PatchProxy.applyVoidBooleanObjectObject(PrePhoneCallback.class, "1", this, success, phoneNumModel, message)) {
            FloatUtils.postRunnable(new PrePhoneLoginTask(success, loginType, presenter, activity, phoneNumModel, followLoginViews));
        }
    }

    public PrePhoneCallback(Ref.ObjectRef<String> loginType, FollowLoginPresenter followLoginPresenter, GifshowActivity gifshowActivity, FollowLoginPresenter.FollowLoginViews followLoginViews) {
        this.loginType = loginType;
        this.presenter = followLoginPresenter;
        this.activity = gifshowActivity;
        this.followLoginViews = followLoginViews;
    }
}
