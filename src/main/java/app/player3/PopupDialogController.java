/*
 * Decides whether an egg popup may be shown, and shows queued popups one at a time. tryShow wraps
 * the trigger in an EggEvent, prepares its view holder and calls canShowDialog. canShowDialog runs
 * the child-lock, compliance, orientation, remote-switch and queue checks, then calls showNext.
 * showNext builds a dialog for the head of PendingEventQueue and records it in currentDialog,
 * which blocks further dialogs until dismissCurrent clears it and drops the head. The static
 * canShow flag, flipped by background and foreground events, holds dialogs back while the app is
 * in the background.
 */
package app.player3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import app.base2.EventRegistrar;
import app.base2.OrientationUtil;
import kotlin.jvm.internal.Intrinsics;
import appcontext.AppContextHolder;
import childlock.ChildLockChecker;
import compliance.SystemCompliance;
import dialog.PopupBuilder;
import egg.EggEvent;
import eggmodel.EggTriggerEvent;
import lifecycle.BackgroundEvent;
import lifecycle.ForegroundEvent;
import annotations.Loggable;
import popuplog.PopupLogger;
import layout.LayoutInflaterUtil;

import java.util.LinkedHashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupDialogController {
    /**
     * Non-null from the moment showNext builds a dialog until dismissCurrent runs; while it is
     * set, showNext shows nothing.
     */
    @Nullable
    public static PopupHolder currentDialog;
    @NotNull
    public static final PopupDialogController INSTANCE = new PopupDialogController();

    /**
     * Notified by showNext in insertion order.
     */
    @NotNull
    public static Set<ResultListener> listeners = new LinkedHashSet();
    /**
     * False between a BackgroundEvent and the next ForegroundEvent.
     */
    public static boolean canShow = true;

    static {
        // Registers the singleton so its @Subscribe handlers receive background and foreground
        // events.
        EventRegistrar.register(INSTANCE);
    }

    public interface ResultListener {
        void onResult(boolean allDone);
    }

    @Loggable
    public static final boolean tryShow(@NotNull EggTriggerEvent params, @NotNull EggFilter listener) {
        boolean shown = false;
        Object applyTwoRefs =
                PatchProxy.applyTwoRefs(params, listener, null, PopupDialogController.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) return ((Boolean) applyTwoRefs).booleanValue();
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(listener, "eventListener");

        EggEvent event = new EggEvent(params, listener);
        // An unavailable CDN resource ends the call with false before any listener callback, so
        // onPopupDismiss is not sent in this case.
        if (!CdnCacheHelper.INSTANCE.isAvailable(event.getParams().getConfig())) return false;

        var holder = PopupFactory.create(params);
        PopupHolderImpl holderImpl = null;
        if (holder instanceof PopupHolderImpl) holderImpl = (PopupHolderImpl) holder;
        if (holderImpl != null) holderImpl.setParams(params);
        if (holderImpl != null) holderImpl.setEvent(event);
        if (holderImpl != null) {
            PopupHolderImpl it = holderImpl;
            // Unless patched, the holder has its content view inflated now and bound by its
            // presenter, so showNext can reuse the prepared holder.
            if (!PatchProxy.applyVoid(it, PopupHolderImpl.class, "1")) {
                View root =
                        LayoutInflaterUtil.inflate(
                                AppContextHolder.getAppContext(),
                                R.layout.player_egg_entry_layout,
                                null,
                                false);
                it.contentView = root;
                it.presenter.create(root);
                it.presenter.bind(it);
            }
        }

        event.holder = holderImpl;
        // False comes back both when a check rejects the event and when the event is queued but
        // showNext declines because a dialog is open or the app is in the background. In the
        // second case the event stays queued for a later showNext, although the listener has
        // already received onPopupDismiss.
        if (INSTANCE.canShowDialog(event)) {
            PopupLogger.INSTANCE.logStart(event.getParams());
            shown = true;
        } else {
            listener.onPopupDismiss(params);
        }

        return shown;
    }

    public final void dismissCurrent() {
        if (PatchProxy.applyVoid(this, PopupDialogController.class, "11")) return;
        // Drops the queue head, taken to be the event on screen, and frees the slot; it neither
        // dismisses the popup nor shows the next event.
        if (currentDialog != null) {
            EggEvent event = PendingEventQueue.INSTANCE.peekPending();
            if (event != null) {
                PendingEventQueue.INSTANCE.remove(event);
            }
            currentDialog = null;
        }
    }

    public final boolean showNext() {
        Object applyVoid = PatchProxy.apply(this, PopupDialogController.class, "7");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();

        // Only one dialog may be open at a time, and none while the app is in the background.
        if (currentDialog != null || !canShow) return false;

        // Listeners learn whether the queue is empty before the head is looked at, on every call
        // that passes the guard.
        for (ResultListener listener : listeners) {
            listener.onResult(PendingEventQueue.INSTANCE.isEmpty());
        }

        EggEvent event = PendingEventQueue.INSTANCE.peekPending();
        if (event == null) return false;

        // Only events whose params are an EggTriggerEvent can be shown. True is returned for them
        // even when no Activity is found and nothing is shown, in which case currentDialog stays
        // null.
        if (event.getParams() instanceof EggTriggerEvent) {
            // Reuses the holder that tryShow prepared, or builds a fresh one when the event has
            // none.
            PopupHolder holder =
                    event.holder != null
                            ? event.holder
                            : PopupFactory.create((EggTriggerEvent) event.getParams());

            if (!PatchProxy.applyVoidTwoRefs(
                    event, holder, this, PopupDialogController.class, "8")) {
                // Prefer the event's own activity, otherwise fall back to the current one
                Context ctx = event.getParams().getActivity();
                if (ctx == null) {
                    ctx = AppContextHolder.get().getCurrentActivity();
                }

                if (ctx instanceof Activity) {
                    // disableBack makes the dialog non-cancelable and blocks back presses;
                    // disableClick is inverted and passed to the popup callback as the flag
                    // described below.
                    boolean clickable = !event.getParams().getConfig().disableClick;
                    boolean backKeyCancelable = event.getParams().getConfig().disableBack;

                    PopupBuilder builder = new PopupBuilder((Activity) ctx);
                    builder.setFocusable(true);
                    builder.setAnimationEnabled(false);
                    builder.setShowAnimator(null);
                    builder.setDismissAnimator(null);
                    builder.setDialogOption(KwaiDialogOption.DEFAULT);
                    builder.setCancelable(!backKeyCancelable);
                    builder.blockBackPress = backKeyCancelable;
                    builder.setCanceledOnTouchOutside(false);
                    builder.setBackPressEnabled(!backKeyCancelable);
                    builder.setViewHolder(holder);
                    builder.setBackground(new ColorDrawable(ContextCompat.getColor(ctx, R.color.black_opacity_70)));
                    // The listener's flag stretches the window and makes it untouchable, which
                    // is how a popup with clicks disabled lets touches through.
                    builder.setPopupCallback(
                            new PlayerPopupListener(
                                    !clickable, holder, event, ctx));

                    Popup popup;
                    // Full-screen popups have their top and bottom margins zeroed; others keep the
                    // builder's defaults.
                    if (event.getParams().getConfig().isFullScreen()) {
                        builder.setTopMargin(0);
                        builder.setBottomMargin(0);
                        popup = builder.build();
                    } else {
                        popup = builder.build();
                    }
                    holder.popup = popup;
                    holder.setParams(event.getParams());
                    holder.setEvent(event);
                    // Recorded before the listener and show calls, so any showNext reached from
                    // them returns false.
                    currentDialog = holder;

                    event.getListener().onPopupShow(event.getParams(), popup);
                    if (popup != null) {
                        popup.show();
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(@Nullable BackgroundEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, PopupDialogController.class, "6")) return;
        // Blocks showNext until the next ForegroundEvent. A showing dialog is dismissed here, but
        // currentDialog is left as it is.
        canShow = false;
        if (currentDialog != null) {
            var popup = currentDialog.getPopup();
            if (popup != null && popup.isShowing()) {
                var dismiss = currentDialog;
                if (dismiss != null) {
                    var p = dismiss.getPopup();
                    if (p != null) p.dismiss();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(@Nullable ForegroundEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, PopupDialogController.class, "5")) return;
        canShow = true;

        // Resumes the queue only when no dialog is recorded.
        if (currentDialog == null) {
            showNext();
        }
    }

    public final boolean canShowDialog(final EggEvent event) {
        Object applyVoid = PatchProxy.applyOneRefs(event, this, PopupDialogController.class, "2");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();

        // This local shadows the static canShow field, which showNext still checks.
        boolean canShow = true;
        // Default reason, kept when the device checks fail; an accepted event logs the empty
        // string returned by check.
        String reason = "check_can_not_show";

        if (!checkCanShow()) {
            canShow = false;
        } else if (!checkKSwitch(event)) {
            canShow = false;
            reason = "kswitch_is_close";
        } else {
            reason = PendingEventQueue.INSTANCE.check(event);
            canShow = reason.length() == 0;
        }

        PopupLogger.INSTANCE.logCheckResult(event.getParams(), reason);

        // showNext runs only for events that passed every check and were queued.
        return canShow && showNext();
    }

    private boolean checkCanShow() {
        final Object applyVoid = PatchProxy.apply(this, PopupDialogController.class, "3");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();
        // Requires the child lock to be off, a compliant system and portrait orientation.
        return !ChildLockChecker.isChildLockOn() && SystemCompliance.isCompliant() && !OrientationUtil.isLandscape();
    }

    private boolean checkKSwitch(EggEvent event) {
        Object applyVoid = PatchProxy.applyOneRefs(event, this, PopupDialogController.class, "4");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();
        // The key is the activity id, "_" and the scene id, as in "a1_s2". An absent switch reads
        // as true, so popups are allowed by default.
        final String switchKey =
                event.getParams().getConfig().getActivityInfo().mActivityId + "_" + event.getParams().getConfig().getSceneId();
        return SwitchConfigManager.getInstance()
                .getBooleanValue(
                        switchKey,
                        true);
    }
}
