package com.kwai.feature.component.photofeatures.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardRequireResponse;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.photo.GiftAnimLayoutRunnable;
import app.photo.GiftPressTouchListener;

/**
 * Gift picker of the reward panel: the gift button dims while pressed and springs back when
 * released, the count label follows giftCount, and a failed reward stops the gift animation.
 */
public abstract class BaseRewardPhotoSelectGiftWithAnimPresenter extends PresenterV2 {

    public View targetView;
    public View animView;
    public LottieAnimationView lottieView;
    public TextView giftCountView;
    public Animator pressAnimator;
    public Animator releaseAnimator;
    public boolean pressed;
    public Integer giftCount = 1;
    // The photo the reward goes to.
    public QPhoto photo;

    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (!pressed) {
                onPressReleased();
            }
        }
    };

    public abstract int getLayoutResId();

    @Override
    protected void doInject() {
        photo = inject(QPhoto.class);
    }

    @Override
    protected void doBindView(View rootView) {
        targetView = rootView.findViewById(R.id.reward_gift_target);
        animView = rootView.findViewById(R.id.reward_gift_anim);
        lottieView = rootView.findViewById(R.id.reward_gift_lottie);
        giftCountView = rootView.findViewById(R.id.reward_gift_count);
    }

    @Override
    protected void onBind() {
        targetView.setOnTouchListener(new GiftPressTouchListener(this));
        getRootView().post(new GiftAnimLayoutRunnable(this));
        refresh();
    }

    /**
     * Springs the button back, after the press animation if that is still running.
     */
    public void onPressReleased() {
        if (pressAnimator != null && pressAnimator.isRunning()) {
            return;
        }
        if (releaseAnimator == null) {
            releaseAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.95f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.95f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.5f, 1.0f));
            releaseAnimator.setDuration(200);
        }
        releaseAnimator.start();
    }

    public void refresh() {
        int count = giftCount == null ? 0 : giftCount;
        if (giftCountView != null) {
            giftCountView.setText("x" + count);
        }
        targetView.setEnabled(count > 0);
    }

    public void onRewardFailed(Throwable error, int errorCode) {
        lottieView.cancelAnimation();
        animView.setVisibility(View.GONE);
        refresh();
    }

    /**
     * A reward went through: the gift animation plays. The response may be null.
     */
    public void onRewardResponse(RewardRequireResponse response) {
        animView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        refresh();
    }
}
