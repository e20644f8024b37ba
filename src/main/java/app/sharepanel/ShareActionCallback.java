/*
 * Reacts to progress state changes of a share panel page by telling the fragment's listener and
 * event callback about entering, leaving and rendering that page, and by showing views on the
 * fragment. onStart reports entry and shows the view, and onEnabledChanged reports exit and may
 * dismiss the dialog. onStop shows either the retry bundle or the plain view, and onResult reports
 * a render status. Both notification targets are optional and are skipped when null.
 */
package app.sharepanel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressStateListener;

import app.share.report.ShareEventCallback;

import share.model.PanelState;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.widget.ForwardFansSectionFragment;

import org.jetbrains.annotations.NotNull;

import share.panel.ActionBatch;
import share.panel.ExecutableOp;

public final class ShareActionCallback implements ProgressStateListener {
    public final ForwardFansSectionFragment fragment;
    public final PanelState config;
    public final View view;

    public ShareActionCallback(ForwardFansSectionFragment fragment, PanelState config, View view) {
        this.fragment = fragment;
        this.config = config;
        this.view = view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, ShareActionCallback.class, "1")) {
            return;
        }
        PanelListener panelListener = this.fragment.panelListener;
        if (panelListener != null) {
            panelListener.onPanelShow(this.config);
        }
        ShareEventCallback shareEventCallback = this.fragment.eventCallback;
        if (shareEventCallback != null) {
            shareEventCallback.onPanelStateEnter(this.config);
        }
        this.fragment.showView(this.view);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (PatchProxy.applyVoidBoolean(ShareActionCallback.class, "2", this, enabled)) {
            return;
        }
        // The pending operation runs on every call, before any dismiss and whatever enabled is.
        ExecutableOp executableOp = this.fragment.pendingOperation;
        if (executableOp != null) {
            executableOp.execute();
        }
        // Only a true value closes the whole dialog; the hide and exit notifications below follow
        // in both cases.
        if (enabled) {
            this.fragment.dialog.dismiss();
        }
        PanelListener panelListener = this.fragment.panelListener;
        if (panelListener != null) {
            panelListener.onPanelHide(this.config);
        }
        ShareEventCallback shareEventCallback = this.fragment.eventCallback;
        if (shareEventCallback != null) {
            shareEventCallback.onPanelStateExit(this.config);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.applyVoid(this, ShareActionCallback.class, "3")) {
            return;
        }
        Boolean retryNative = this.config.isRetryNative;
        // A null flag fails here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(retryNative, "tkConfig.isRetryNative");
        // The view gets the retry bundle only when native retry is on and a retry bundle is
        // stored; every other case falls back to showView.
        if (retryNative.booleanValue()) {
            ForwardFansSectionFragment sharePanelFragment = this.fragment;
            ActionBatch actionBatch = sharePanelFragment.retryBundle;
            if (actionBatch != null) {
                sharePanelFragment.showBundle(this.view, actionBatch);
                return;
            } else {
                sharePanelFragment.showView(this.view);
                return;
            }
        }
        this.fragment.showView(this.view);
    }

    @Override
    public void onResult(@NotNull String status) {
        if (PatchProxy.applyVoidOneRefs(status, this, ShareActionCallback.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(status, "status");
        ShareEventCallback shareEventCallback = this.fragment.eventCallback;
        if (shareEventCallback != null) {
            // The mask 4 marks the third argument, passed as null here, so that it takes its
            // default value.
            ShareEventCallback.DefaultImpls.onTkViewRenderEvent$default(shareEventCallback, this.config, status, null, 4, null);
        }
    }
}
