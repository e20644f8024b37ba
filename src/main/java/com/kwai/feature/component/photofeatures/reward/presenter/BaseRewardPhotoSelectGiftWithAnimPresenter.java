package com.kwai.feature.component.photofeatures.reward.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.kwai.ksquan.R;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.feature.component.photofeatures.reward.model.response.RewardRequireResponse;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import app.anim2.AnimationEndListener;
import app.anim2.AnimationOverlay;
import app.photo.GiftAnimLayoutRunnable;
import app.photo.GiftDismissCallback;
import app.photo.GiftLevelClickListener;
import app.photo.GiftPressTouchListener;
import app.photo.meta.PhotoMetaUtils;
import io.reactivex.subjects.PublishSubject;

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
    // The panel's coin levels, listed in coinLevelList; a picked level goes out on giftSelectSubject by its index.
    public RewardPanelInfoResponse.PanelInfo panelInfo;
    public PublishSubject<Integer> giftSelectSubject;
    public ViewGroup coinLevelList;
    public RewardPanelInfoResponse.KsCoinLevel selectedCoinLevel;
    // The dialog that plays the reward animation, if one is open.
    public Dialog animDialog;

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
        panelInfo = inject("DETAIL_REWARD_PANEL_INFO");
        giftSelectSubject = inject("REWARD_GIFT_SELECT_SUBJECT");
    }

    @Override
    protected void doBindView(View rootView) {
        targetView = rootView.findViewById(R.id.reward_gift_target);
        animView = rootView.findViewById(R.id.reward_gift_anim);
        lottieView = rootView.findViewById(R.id.reward_gift_lottie);
        giftCountView = rootView.findViewById(R.id.reward_gift_count);
        coinLevelList = rootView.findViewById(R.id.reward_coin_level_list);
    }

    @Override
    protected void onBind() {
        targetView.setOnTouchListener(new GiftPressTouchListener(this));
        getRootView().post(new GiftAnimLayoutRunnable(this));
        refresh();
        refreshList();
    }

    /**
     * Picks a coin level: it is marked in the list and its index goes to the panel's other
     * presenters. byDefault is true when the panel picks it rather than the user.
     */
    public void selectCoinLevel(RewardPanelInfoResponse.KsCoinLevel coinLevel, boolean byDefault) {
        selectedCoinLevel = coinLevel;
        int index = panelInfo == null || panelInfo.mKsCoinLevels == null ? -1 : panelInfo.mKsCoinLevels.indexOf(coinLevel);
        if (giftSelectSubject != null && index >= 0) {
            giftSelectSubject.onNext(index);
        }
        refreshList();
    }

    /**
     * Lists the panel's coin levels, each picked by a click, the selected one marked.
     */
    public void refreshList() {
        if (coinLevelList == null || panelInfo == null || panelInfo.mKsCoinLevels == null) {
            return;
        }
        coinLevelList.removeAllViews();
        for (RewardPanelInfoResponse.KsCoinLevel coinLevel : panelInfo.mKsCoinLevels) {
            TextView levelView = new TextView(coinLevelList.getContext());
            levelView.setText(coinLevel.mDisplayName);
            levelView.setSelected(coinLevel == selectedCoinLevel);
            levelView.setOnClickListener(new GiftLevelClickListener(this, coinLevel));
            coinLevelList.addView(levelView);
        }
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
        // Coin levels can't be picked until the animation ends.
        if (photo != null) {
            PhotoMetaUtils.setPrivate(photo.getPhotoMeta(), true);
        }
        View rootView = getRootView();
        AnimationOverlay overlay = new AnimationOverlay(rootView instanceof ViewGroup ? (ViewGroup) rootView : null);
        overlay.lottieView = lottieView;
        overlay.endListener = new GiftDismissCallback(this);
        lottieView.removeAllAnimatorListeners();
        lottieView.addAnimatorListener(new AnimationEndListener(overlay));
        animView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        refresh();
    }
}
