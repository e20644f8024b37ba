/*
 * Press feedback for the gift view. A down event sets pressed, cancels a running release animation
 * and starts a lazily built press animation; up or cancel clears pressed and calls
 * onPressReleased. The handler always returns false, so the view's own touch handling, clicks
 * included, still runs.
 */
package app.photo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;

import com.kwai.feature.component.photofeatures.reward.presenter.BaseRewardPhotoSelectGiftWithAnimPresenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class GiftPressTouchListener implements View.OnTouchListener {
    public final BaseRewardPhotoSelectGiftWithAnimPresenter presenter;

    public GiftPressTouchListener(BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter) {
        this.presenter = baseRewardPhotoSelectGiftWithAnimPresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseRewardPhotoSelectGiftWithAnimPresenter baseRewardPhotoSelectGiftWithAnimPresenter = this.presenter;
        // Down, up and cancel are handled; move is ignored.
        int action = motionEvent.getAction();
        // getAction is compared unmasked, so secondary-pointer events match none of these cases
        // and are ignored like moves.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                baseRewardPhotoSelectGiftWithAnimPresenter.pressed = false;
                baseRewardPhotoSelectGiftWithAnimPresenter.onPressReleased();
            }
        } else {
            baseRewardPhotoSelectGiftWithAnimPresenter.pressed = true;
            // If the patch check returns true the animation step is skipped, but pressed has
            // already been set.
            if (!PatchProxy.applyVoid(baseRewardPhotoSelectGiftWithAnimPresenter, BaseRewardPhotoSelectGiftWithAnimPresenter.class, "21")) {
                Animator animator = baseRewardPhotoSelectGiftWithAnimPresenter.releaseAnimator;
                if (animator != null && animator.isRunning()) {
                    baseRewardPhotoSelectGiftWithAnimPresenter.releaseAnimator.cancel();
                }
                // Created once and cached on the presenter; animatorListener is added only here,
                // so repeat presses never register it twice.
                if (baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator == null) {
                    Object result = PatchProxy.apply(baseRewardPhotoSelectGiftWithAnimPresenter, BaseRewardPhotoSelectGiftWithAnimPresenter.class, "19");
                    Animator pressAnimator;
                    // A non-sentinel patch result is used as the animator in place of the default
                    // one.
                    if (result != PatchProxyResult.class) {
                        pressAnimator = (Animator) result;
                    } else {
                        // Shrinks to 95% on both axes and fades to half opacity over 200 ms, so a
                        // 200 px wide view ends at 190 px.
                        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(baseRewardPhotoSelectGiftWithAnimPresenter.targetView, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.95f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.95f), PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.5f));
                        pressAnimator = scaleAnimator;
                        scaleAnimator.setDuration(200);
                    }
                    baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator = pressAnimator;
                    pressAnimator.addListener(baseRewardPhotoSelectGiftWithAnimPresenter.animatorListener);
                }
                // A down arriving mid-animation cancels it first so start plays again from full
                // size.
                if (baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.isRunning()) {
                    baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.cancel();
                }
                baseRewardPhotoSelectGiftWithAnimPresenter.pressAnimator.start();
            }
        }
        return false;
    }
}
