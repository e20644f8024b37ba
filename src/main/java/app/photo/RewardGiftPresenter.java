/*
 * Drives the reward panel's gift-count entrance, which is made up of a label showing the chosen
 * count, an arrow icon and a bubble listing the count options of the selected coin level. doInject
 * reads the gift bag, photo, panel info and three PublishSubjects from the injection context.
 * doBindView binds the views and wires the touch and click handlers. onBind subscribes to
 * coin-level selection and to the before-reward signal. coinLevelIndex, giftNum and bubble are
 * shared state: a new coin level throws away the bubble and rechecks giftNum, setGiftNum updates
 * the label and emits the count, and the before-reward signal copies giftNum into the current
 * gift.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.feature.component.photofeatures.reward.model.response.RewardPanelInfoResponse;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;

import com.kwai.library.widget.popup.bubble.Bubble;
import gift.RewardGiftBag;
import app.base2.DimensionUtils;
import font.FontLoader;
import kotlin.ranges.RangesKt;
import rewardmodel.RewardMessageInfo;
import toast.ToastUtils;
import utility.ViewBinder;
import util.ViewUtils;

import java.util.Collection;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardGiftPresenter extends PresenterV2 {

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Container for the count label and icon. It is dimmed while pressed and opens the bubble when
     * clicked.
     */
    public ViewGroup countEntrance;
    public TextView countEntranceText;
    /**
     * Index of the selected level in the panel info's mKsCoinLevels. It starts at 0, is replaced
     * on each gift-select emission and is range-checked before every lookup.
     */
    public int coinLevelIndex;

    @Nullable
    public Popup bubble;

    @Nullable
    public int[] entranceLocation;
    /**
     * Arrow icon that PopupRotationListener rotates as the bubble opens and closes.
     */
    public View countEntranceIcon;
    public RewardGiftBag giftBag;
    /**
     * Emits before a reward is sent. The subscription in onBind then stamps giftNum onto the
     * current gift.
     */
    public PublishSubject<Boolean> beforeRewardGiftSubject;
    /**
     * Receives each count passed to setGiftNum.
     */
    public PublishSubject<Integer> rewardGiftCountChangeSubject;
    public RewardPanelInfoResponse.PanelInfo panelInfo;
    /**
     * Selected gift count. It starts at 1 and is clamped to at least 1 when copied into the gift.
     */
    public int giftNum;
    /**
     * Emits the index of each newly selected coin level.
     */
    public PublishSubject<Integer> giftSelectSubject;
    public QPhoto detailPhoto;

    public RewardGiftPresenter() {
        if (PatchProxy.applyVoid(this, RewardGiftPresenter.class, "1")) {
            return;
        }
        // The count starts at 1, the same fallback used whenever a coin level does not offer the
        // current count.
        giftNum = 1;
    }

    /**
     * Returns the injected panel info. Reading it before doInject has stored a value throws an
     * uninitialized-property exception.
     */
    @NotNull
    public final RewardPanelInfoResponse.PanelInfo getPanelInfo() {
        Object apply = PatchProxy.apply(this, RewardGiftPresenter.class, "7");
        if (apply != PatchProxyResult.class) {
            return (RewardPanelInfoResponse.PanelInfo) apply;
        }
        RewardPanelInfoResponse.PanelInfo panelInfo = this.panelInfo;
        if (panelInfo != null) {
            return panelInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPanelInfo");
        return null;
    }

    /**
     * Reads six values by key from the injection context, checks that each is non-null and stores
     * it in the matching field. It must run before onBind, doBindView's click handler and
     * setGiftNum, which all read these fields.
     */
    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, RewardGiftPresenter.class, "2")) {
            return;
        }
        Object giftBagValue = inject("REWARD_GIFT_BAG");
        Intrinsics.checkNotNullExpressionValue(giftBagValue, "inject(RewardAccessIds.REWARD_GIFT_BAG)");
        // Each store is skipped when PatchProxy handles the matching setter.
        if (!PatchProxy.applyVoidOneRefs((RewardGiftBag) giftBagValue, this, RewardGiftPresenter.class, "4")) {
            Intrinsics.checkNotNullParameter((RewardGiftBag) giftBagValue, "<set-?>");
            this.giftBag = (RewardGiftBag) giftBagValue;
        }
        Object photoValue = inject("DETAIL_REWARD_PHOTO");
        Intrinsics.checkNotNullExpressionValue(photoValue, "inject(RewardAccessIds.DETAIL_REWARD_PHOTO)");
        if (!PatchProxy.applyVoidOneRefs((QPhoto) photoValue, this, RewardGiftPresenter.class, "6")) {
            Intrinsics.checkNotNullParameter((QPhoto) photoValue, "<set-?>");
            this.detailPhoto = (QPhoto) photoValue;
        }
        Object panelInfoValue = inject("DETAIL_REWARD_PANEL_INFO");
        Intrinsics.checkNotNullExpressionValue(panelInfoValue, "inject(RewardAccessIds.DETAIL_REWARD_PANEL_INFO)");
        if (!PatchProxy.applyVoidOneRefs((RewardPanelInfoResponse.PanelInfo) panelInfoValue, this, RewardGiftPresenter.class, "8")) {
            Intrinsics.checkNotNullParameter((RewardPanelInfoResponse.PanelInfo) panelInfoValue, "<set-?>");
            this.panelInfo = (RewardPanelInfoResponse.PanelInfo) panelInfoValue;
        }
        Object selectSubjectValue = inject("REWARD_GIFT_SELECT_SUBJECT");
        Intrinsics.checkNotNullExpressionValue(selectSubjectValue, "inject(RewardAccessIds.REWARD_GIFT_SELECT_SUBJECT)");
        if (!PatchProxy.applyVoidOneRefs((PublishSubject) selectSubjectValue, this, RewardGiftPresenter.class, "10")) {
            Intrinsics.checkNotNullParameter((PublishSubject) selectSubjectValue, "<set-?>");
            this.giftSelectSubject = (PublishSubject) selectSubjectValue;
        }
        Object beforeRewardValue = inject("REWARD_BEFORE_REWARD_GIFT_SUBJECT");
        Intrinsics.checkNotNullExpressionValue(beforeRewardValue, "inject(RewardAccessIds.R…FORE_REWARD_GIFT_SUBJECT)");
        if (!PatchProxy.applyVoidOneRefs((PublishSubject) beforeRewardValue, this, RewardGiftPresenter.class, "12")) {
            Intrinsics.checkNotNullParameter((PublishSubject) beforeRewardValue, "<set-?>");
            this.beforeRewardGiftSubject = (PublishSubject) beforeRewardValue;
        }
        Object countChangeValue = inject("REWARD_GIFT_COUNT_CHANGE_SUBJECT");
        Intrinsics.checkNotNullExpressionValue(countChangeValue, "inject(RewardAccessIds.R…IFT_COUNT_CHANGE_SUBJECT)");
        if (!PatchProxy.applyVoidOneRefs((PublishSubject) countChangeValue, this, RewardGiftPresenter.class, "14")) {
            Intrinsics.checkNotNullParameter((PublishSubject) countChangeValue, "<set-?>");
            this.rewardGiftCountChangeSubject = (PublishSubject) countChangeValue;
        }
    }

    /**
     * Subscribes to coin-level changes and to the before-reward signal. Both subscriptions are
     * registered with addToAutoDisposes, so they end with the presenter's auto-dispose cycle and
     * are not kept across unbinds.
     */
    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, RewardGiftPresenter.class, "16")) {
            return;
        }
        // PatchProxy may supply the subject; otherwise the injected field is used.
        Object apply = PatchProxy.apply(this, RewardGiftPresenter.class, "9");
        Observable giftSelectObservable;
        if (apply != PatchProxyResult.class) {
            giftSelectObservable = (PublishSubject) apply;
        } else {
            giftSelectObservable = this.giftSelectSubject;
            if (giftSelectObservable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGiftSelectSubject");
            }
        }
        addToAutoDisposes(giftSelectObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Integer coinLevelIndex = (Integer) obj;
                if (PatchProxy.applyVoidOneRefs(coinLevelIndex, this, getClass(), "1")) {
                    return;
                }
                RewardGiftPresenter presenter = RewardGiftPresenter.this;
                Intrinsics.checkNotNullExpressionValue(coinLevelIndex, "it");
                int index = coinLevelIndex;
                Objects.requireNonNull(presenter);
                if (PatchProxy.applyVoidInt(RewardGiftPresenter.class, "17", presenter, index)) {
                    return;
                }
                // The index is stored first because hasGiftNumOptions and the option lookup below
                // both read it.
                RewardGiftPresenter.this.coinLevelIndex = index;
                Popup currentBubble = RewardGiftPresenter.this.bubble;
                // The old bubble lists the previous level's options, so it is dismissed, released
                // and then cleared, and the next click builds a new one for this level.
                if (currentBubble != null) {
                    currentBubble.dismiss();
                }
                Popup previousBubble = RewardGiftPresenter.this.bubble;
                if (previousBubble != null) {
                    previousBubble.release();
                }
                RewardGiftPresenter.this.bubble = null;
                if (PatchProxy.applyVoid(RewardGiftPresenter.this, RewardGiftPresenter.class, "18")) {
                    return;
                }
                // Keep the current count only if the new coin level offers it
                if (!RewardGiftPresenter.this.hasGiftNumOptions()) {
                    RewardGiftPresenter.this.setGiftNum(1);
                } else if (((Boolean) Observable.fromIterable(RewardGiftPresenter.this.getPanelInfo().mKsCoinLevels.get(RewardGiftPresenter.this.coinLevelIndex).mGiftNumOptions).map(GiftNumMapper.INSTANCE).contains(RewardGiftPresenter.this.giftNum).blockingGet()).booleanValue()) {
                    // Setting the same count again still rewrites the label, runs the subsidy
                    // check and emits on the count-change subject.
                    RewardGiftPresenter.this.setGiftNum(RewardGiftPresenter.this.giftNum);
                } else {
                    RewardGiftPresenter.this.setGiftNum(1);
                }
            }
        }));
        Object beforeRewardApply = PatchProxy.apply(this, RewardGiftPresenter.class, "11");
        Observable rewardObservable = null;
        if (beforeRewardApply != PatchProxyResult.class) {
            rewardObservable = (PublishSubject) beforeRewardApply;
        } else {
            PublishSubject<Boolean> beforeRewardGiftSubject = this.beforeRewardGiftSubject;
            if (beforeRewardGiftSubject != null) {
                rewardObservable = beforeRewardGiftSubject;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBeforeRewardGiftSubject");
            }
        }
        // Each before-reward emission stamps the current count onto the gift the bag currently
        // holds; the Boolean value itself is not read.
        addToAutoDisposes(rewardObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                if (!PatchProxy.applyVoidOneRefs((Boolean) obj, this, getClass(), "1")) {
                    RewardGiftPresenter presenter = RewardGiftPresenter.this;
                    Objects.requireNonNull(presenter);
                    Object giftBagResult = PatchProxy.apply(presenter, RewardGiftPresenter.class, "3");
                    RewardGiftBag rewardGiftBag;
                    if (giftBagResult != PatchProxyResult.class) {
                        rewardGiftBag = (RewardGiftBag) giftBagResult;
                    } else {
                        rewardGiftBag = presenter.giftBag;
                        if (rewardGiftBag == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mGiftBag");
                        }
                    }
                    // With no current gift there is nothing to stamp, so the signal is ignored.
                    RewardMessageInfo messageInfo = rewardGiftBag.getCurrentGift();
                    if (messageInfo == null) {
                        return;
                    }
                    // The count is clamped to at least 1, so a giftNum of 0 or -3 becomes 1.
                    messageInfo.num = RangesKt.coerceAtLeast(RewardGiftPresenter.this.giftNum, 1);
                }
            }
        }));
    }

    /**
     * True only when coinLevelIndex is a valid index into mKsCoinLevels and that level's
     * mGiftNumOptions is non-null and non-empty. For example, index 3 with three levels gives
     * false, and so does an empty option list.
     */
    public final boolean hasGiftNumOptions() {
        Object apply = PatchProxy.apply(this, RewardGiftPresenter.class, "21");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        int index = this.coinLevelIndex;
        boolean inRange = index >= 0 && index < getPanelInfo().mKsCoinLevels.size();
        if (!inRange) {
            return false;
        }
        Collection<RewardPanelInfoResponse.GiftNumOption> collection = getPanelInfo().mKsCoinLevels.get(this.coinLevelIndex).mGiftNumOptions;
        return !(collection == null || collection.isEmpty());
    }

    /**
     * Binds the label, icon and container from the root view and makes the label fake-bold with
     * the alte-din.ttf typeface. It also attaches a touch listener for press feedback and a click
     * listener that opens the count bubble.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void doBindView(@Nullable View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, RewardGiftPresenter.class, "15")) {
            return;
        }
        View entranceView = ViewBinder.bindWidget(view, R.id.reward_count_entrance);
        Intrinsics.checkNotNullExpressionValue(entranceView, "bindWidget(rootView, R.id.reward_count_entrance)");
        this.countEntrance = (ViewGroup) entranceView;
        View entranceTextView = ViewBinder.bindWidget(view, R.id.reward_count_entrance_text);
        Intrinsics.checkNotNullExpressionValue(entranceTextView, "bindWidget(rootView, R.i…ward_count_entrance_text)");
        this.countEntranceText = (TextView) entranceTextView;
        View entranceIconView = ViewBinder.bindWidget(view, R.id.reward_count_entrance_icon);
        Intrinsics.checkNotNullExpressionValue(entranceIconView, "bindWidget(rootView, R.i…ward_count_entrance_icon)");
        this.countEntranceIcon = entranceIconView;
        TextView countEntranceText = this.countEntranceText;
        TextView textView = null;
        if (countEntranceText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntranceText");
            throw null;
        }
        countEntranceText.getPaint().setFakeBoldText(true);
        ViewGroup countEntrance2 = this.countEntrance;
        if (countEntrance2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntrance");
            throw null;
        }
        countEntrance2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                // A non-sentinel PatchProxy result is used as the return value, so no alpha change
                // happens.
                Object result = PatchProxy.applyTwoRefs(view2, motionEvent, this, getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return ((Boolean) result).booleanValue();
                }
                // Up, cancel and every other action restore full opacity.
                int action = motionEvent.getAction();
                // Dim the entrance while it is pressed
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_BUTTON_PRESS) {
                    ViewGroup countEntrance3 = RewardGiftPresenter.this.countEntrance;
                    if (countEntrance3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountEntrance");
                        throw null;
                    }
                    countEntrance3.setAlpha(0.5f);
                } else {
                    ViewGroup countEntrance4 = RewardGiftPresenter.this.countEntrance;
                    if (countEntrance4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCountEntrance");
                        throw null;
                    }
                    countEntrance4.setAlpha(1.0f);
                }
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after the alpha change.
                return false;
            }
        });
        ViewGroup countEntrance3 = this.countEntrance;
        if (countEntrance3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntrance");
            throw null;
        }
        countEntrance3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
                    return;
                }
                RewardGiftPresenter presenter = RewardGiftPresenter.this;
                Objects.requireNonNull(presenter);
                if (PatchProxy.applyVoid(presenter, RewardGiftPresenter.class, "23")) {
                    return;
                }
                // Build the count selection bubble above the entrance on first use
                if (RewardGiftPresenter.this.bubble == null && RewardGiftPresenter.this.hasGiftNumOptions()) {
                    // The location is measured once and cached, and this branch is skipped on
                    // later builds.
                    if (RewardGiftPresenter.this.entranceLocation == null) {
                        ViewGroup entrance = RewardGiftPresenter.this.countEntrance;
                        if (entrance == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCountEntrance");
                        }
                        RewardGiftPresenter.this.entranceLocation = ViewUtils.getLocationOnScreen(entrance);
                    }
                    Activity activity = RewardGiftPresenter.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Bubble.Builder builder = new Bubble.Builder(activity);
                    int[] location = RewardGiftPresenter.this.entranceLocation;
                    Intrinsics.checkNotNull(location);
                    int x = location[0];
                    int[] location2 = RewardGiftPresenter.this.entranceLocation;
                    Intrinsics.checkNotNull(location2);
                    // The bubble is anchored at the entrance's cached x and y and drawn above it
                    // with an arrow.
                    builder.setAnchorLocation(x, location2[1]);
                    builder.setPosition(BubbleInterface.Position.TOP);
                    builder.setShowArrow(true);
                    // The arrow offset is bounded by the same dimension in both directions,
                    // negative and positive.
                    builder.setMinOffset(-DimensionUtils.getDimensionPixelSize(2131165553));
                    builder.setMaxOffset(DimensionUtils.getDimensionPixelSize(2131165553));
                    builder.setBubbleOption(KwaiBubbleOption.DEFAULT);
                    builder.setShowDuration(-1L);
                    // The bubble closes on cancel or on an outside touch, and outside touches are
                    // intercepted instead of reaching the views underneath.
                    builder.setCancelable(true);
                    builder.setCanceledOnTouchOutside(true);
                    builder.setInterceptOutsideTouch(true);
                    builder.setViewStateCallback(new CrashReportCallback(RewardGiftPresenter.this));
                    // PopupRotationListener turns the entrance icon whenever this bubble is shown
                    // or dismissed.
                    builder.setVisibilityListener(new PopupRotationListener(RewardGiftPresenter.this));
                    Intrinsics.checkNotNullExpressionValue(builder, "private fun openSelectCo…bble?.show<Bubble>()\n\n  }");
                    presenter.bubble = builder.build();
                }
                // A bubble that is already showing is dismissed and then shown again, so a click
                // while it is open reopens it rather than closing it.
                Popup currentBubble = RewardGiftPresenter.this.bubble;
                if (currentBubble != null && currentBubble.isShowing()) {
                    Popup showingBubble = RewardGiftPresenter.this.bubble;
                    if (showingBubble != null) {
                        showingBubble.dismiss();
                    }
                }
                // The bubble stays null when the level has no count options, so the click does
                // nothing.
                Popup bubbleToShow = RewardGiftPresenter.this.bubble;
                if (bubbleToShow != null) {
                    bubbleToShow.show();
                }
            }
        });
        TextView countEntranceText2 = this.countEntranceText;
        if (countEntranceText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntranceText");
        } else {
            textView = countEntranceText2;
        }
        // The label typeface is loaded from the alte-din.ttf font file using the app context.
        textView.setTypeface(FontLoader.load("alte-din.ttf", DimensionUtils.getContext()));
    }

    /**
     * Stores the count and shows a toast when the count first goes past the subsidized amount. It
     * then writes the count into the label through a formatted string and emits it on the
     * count-change subject.
     */
    public final void setGiftNum(int count) {
        if (PatchProxy.applyVoidInt(RewardGiftPresenter.class, "19", this, count)) {
            return;
        }
        // The old count is kept so the method can tell when the subsidy limit is crossed.
        int previousNum = this.giftNum;
        if (!PatchProxy.applyVoidIntInt(RewardGiftPresenter.class, "20", this, previousNum, count)) {
            int index = this.coinLevelIndex;
            boolean inRange = index >= 0 && index < getPanelInfo().mKsCoinLevels.size();
            // A warning needs a valid level index and a previous count above zero; the price and
            // subsidy must also be positive.
            if (inRange && previousNum > 0) {
                RewardPanelInfoResponse.KsCoinLevel ksCoinLevel = getPanelInfo().mKsCoinLevels.get(this.coinLevelIndex);
                long ksCoin = ksCoinLevel.mKsCoin;
                if (ksCoin > 0) {
                    long subsidyCoin = ksCoinLevel.mSubsidyCoin;
                    if (subsidyCoin > 0) {
                        // Number of gifts covered by the subsidy; notify when the count goes past it
                        double ratio = (subsidyCoin * 1.0d) / ksCoin;
                        // The limit is the floor of subsidy over price. For example, a subsidy of
                        // 250 at a price of 100 gives 2.5 and a limit of 2. Going from 2 to 3
                        // shows the toast, while going from 3 to 5 or from 1 to 2 does not.
                        int limit = (int) Math.floor(ratio);
                        if (limit > 0 && previousNum <= limit && count > limit) {
                            ToastUtils.show(2131821824, DimensionUtils.getString(2131774017, Integer.valueOf(limit)), 0);
                        }
                    }
                }
            }
        }
        // The field is set even when the toast check was skipped, and before the label and subject
        // read it.
        this.giftNum = count;
        TextView countEntranceText = this.countEntranceText;
        if (countEntranceText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCountEntranceText");
            throw null;
        }
        // The label text is a formatted string resource that takes the count as its argument.
        countEntranceText.setText(DimensionUtils.getString(2131771924, Integer.valueOf(count)));
        Object apply = PatchProxy.apply(this, RewardGiftPresenter.class, "13");
        PublishSubject<Integer> rewardGiftCountChangeSubject = apply != PatchProxyResult.class ? (PublishSubject) apply : this.rewardGiftCountChangeSubject;
        if (rewardGiftCountChangeSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRewardGiftCountChangeSubject");
            throw null;
        }
        // Emits the stored giftNum, which now equals count, to every subscriber of the
        // count-change subject.
        rewardGiftCountChangeSubject.onNext(this.giftNum);
    }

    /**
     * Empty holder class with two constructors; COMPANION is created through the one that takes
     * the marker argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
