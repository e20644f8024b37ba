/*
 * Turns a Bubble into a shown popup. build() copies the bubble's params into a PopupBuilder kept
 * in popup. setListener() builds on demand, shows the popup, stores the result in popupView and
 * relays its visibility events to a BubbleStateListener. BubbleViewCallback, installed by build(),
 * creates the content and records it in contentView. getView and updateProgress act on popupView,
 * so they have nothing to work on until setListener has shown the popup. Progress changes are
 * posted to the main thread.
 */
package app.bubble;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import popupdefaults.PopupCallbacks;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pop.Bubble;
import app.pop.BubbleType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import widget.PopupBuilder;

public final class BubblePopupPresenter implements PopupInterface.VisibilityListener {
    @NotNull
    public final Bubble bubble;
    /**
     * Set by BubbleViewCallback.onCreateView to the layout it creates; it is null before the popup
     * builds its view.
     */
    @Nullable
    public OpacityTouchLayout contentView;
    /**
     * Builder from the last build() that found an activity; it stays null if no such build has
     * happened.
     */
    @Nullable
    public PopupBuilder popup;
    /**
     * Holds the popup returned by show(), and is repointed at the popup passed to onPopupCancel.
     */
    @Nullable
    public Popup popupView;

    public static final class BubblePopupCompanion {
        public BubblePopupCompanion() {
        }

        public BubblePopupCompanion(DefaultConstructorMarker marker) {
        }
    }

    @NotNull
    public static final BubblePopupCompanion COMPANION = new BubblePopupCompanion(null);
    /**
     * Bound to the main looper, so progress tasks run on the main thread whatever thread calls
     * updateProgress.
     */
    @NotNull
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public BubblePopupPresenter(@NotNull Bubble kwaiPop) {
        Intrinsics.checkNotNullParameter(kwaiPop, "kwaiPop");
        this.bubble = kwaiPop;
    }

    @Nullable
    public final View getView() {
        Object apply = PatchProxy.apply(this, BubblePopupPresenter.class, "5");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        // Returns null before setListener has shown the popup, or when there was no builder to
        // show.
        Popup current = this.popupView;
        return current != null ? current.getPopupView() : null;
    }

    @NotNull
    public final BubblePopupPresenter build() {
        Object apply = PatchProxy.apply(this, BubblePopupPresenter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BubblePopupPresenter) apply;
        }
        // Without an activity nothing is built and popup keeps its previous value; the method
        // still returns this.
        Activity activity = this.bubble.getActivity();
        if (activity != null) {
            PopupBuilder builder = new PopupBuilder(activity);
            // Title, subtitle and both offsets are reset to null and zero on every build.
            builder.setTitle(null);
            builder.setSubtitle(null);
            builder.setOffsetX(0);
            builder.setOffsetY(0);
            builder.setIcon(this.bubble.getParams().icon);
            Number anchorId = this.bubble.getParams().anchorId;
            // The message is applied only when there is an anchor id, narrowed to an int. A null
            // anchorId leaves the builder's message unset.
            if (anchorId != null) {
                builder.setMessage(this.bubble.getParams().message, anchorId.intValue());
            }
            builder.setStartTime(this.bubble.getParams().startTime);
            // This only ever turns showing on; a false param leaves the builder's own value in
            // place.
            if (this.bubble.getParams().showing) {
                builder.showing = true;
            }
            KwaiDialogOption kwaiDialogOption;
            BubbleType style = this.bubble.getParams().style;
            // Maps the three bubble styles one to one onto dialog options. Any other style value,
            // null included, throws NoWhenBranchMatchedException and no builder is stored.
            if (Intrinsics.areEqual(style, BubbleType.VariantA.INSTANCE)) {
                kwaiDialogOption = KwaiDialogOption.VARIANT_A;
            } else if (Intrinsics.areEqual(style, BubbleType.VariantC.INSTANCE)) {
                kwaiDialogOption = KwaiDialogOption.VARIANT_C;
            } else if (Intrinsics.areEqual(style, BubbleType.VariantB.INSTANCE)) {
                kwaiDialogOption = KwaiDialogOption.VARIANT_B;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            builder.setDialogOption(kwaiDialogOption);
            builder.setPersistent(this.bubble.getParams().persistent);
            // The callback receives this presenter so it can read the params and store
            // contentView.
            builder.setViewStateCallback(new BubbleViewCallback(activity, this));
            // Each build() replaces the stored builder with a new one.
            this.popup = builder;
        }
        return this;
    }

    @NotNull
    public final BubblePopupPresenter setListener(@NotNull BubbleStateListener listener) {
        Object applyOneRefs = PatchProxy.applyOneRefs(listener, this, BubblePopupPresenter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BubblePopupPresenter) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Builds lazily. If build() finds no activity, popup stays null and popupView is set to
        // null below.
        if (this.popup == null) {
            build();
        }
        Popup.Builder popupBuilder = this.popup;
        // Each call shows the builder again and overwrites popupView with the newly returned
        // popup.
        this.popupView = popupBuilder != null ? popupBuilder.show(new PopupInterface.VisibilityListener() {
            @Override
            public void onPopupCancel(@NotNull Popup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(popup, "popup");
                // Each callback first hands the event to PopupCallbacks along with this anonymous
                // listener, then informs the bubble's listener.
                PopupCallbacks.onPopupCancel(this, popup);
                BubblePopupPresenter owner = BubblePopupPresenter.this;
                // A cancel also repoints popupView at the cancelled popup before the listener is
                // notified.
                owner.popupView = popup;
                listener.onCancel(owner.bubble);
            }

            @Override
            public void onPopupShow(@NotNull Popup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "4")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(popup, "popup");
                PopupCallbacks.onPopupShow(this, popup);
                listener.onShow(BubblePopupPresenter.this.bubble);
            }

            @Override
            public void onPopupDismiss(@NotNull Popup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "3")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(popup, "popup");
                PopupCallbacks.onPopupDismiss(this, popup);
                listener.onDismiss(BubblePopupPresenter.this.bubble);
            }

            @Override
            public void onPopupDismissReason(@NotNull Popup popup, int reason) {
                if (PatchProxy.applyVoidObjectInt(getClass(), "2", this, popup, reason)) {
                    return;
                }
                Intrinsics.checkNotNullParameter(popup, "popup");
                PopupCallbacks.onPopupDismissReason(this, popup, reason);
                listener.onDismissReason(BubblePopupPresenter.this.bubble, reason);
            }

            // Discard and pending events go only to PopupCallbacks; the BubbleStateListener hears
            // nothing of them.
            @Override
            public void onPopupDiscard(Popup popup, int code) {
                PopupCallbacks.onPopupDiscard(this, popup, code);
            }

            @Override
            public void onPopupPending(Popup popup) {
                PopupCallbacks.onPopupPending(this, popup);
            }
        }) : null;
        return this;
    }

    /**
     * The presenter's own listener methods only forward each event to PopupCallbacks, passing the
     * presenter itself.
     */
    @Override
    public void onPopupDismiss(Popup target) {
        PopupCallbacks.onPopupDismiss(this, target);
    }

    @Override
    public void onPopupCancel(Popup target) {
        PopupCallbacks.onPopupCancel(this, target);
    }

    @Override
    public void onPopupDiscard(Popup target, int code) {
        PopupCallbacks.onPopupDiscard(this, target, code);
    }

    @Override
    public void onPopupDismissReason(Popup target, int code) {
        PopupCallbacks.onPopupDismissReason(this, target, code);
    }

    @Override
    public void onPopupPending(Popup target) {
        PopupCallbacks.onPopupPending(this, target);
    }

    @Override
    public void onPopupShow(Popup target) {
        PopupCallbacks.onPopupShow(this, target);
    }

    /**
     * A null value resets progress and a number sets it. The work runs later on the main thread,
     * against whatever popupView holds at that moment.
     */
    public final void updateProgress(@Nullable Integer num) {
        if (!PatchProxy.applyVoidOneRefs(num, this, BubblePopupPresenter.class, "4")) {
            MAIN_HANDLER.post(new ProgressUpdateTask(num, this));
        }
    }
}
