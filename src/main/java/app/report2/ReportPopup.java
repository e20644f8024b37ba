/*
 * Content callback for a report popup. onCreateView records the popup, inflates its layout and
 * binds the report item and close icon. It then attaches ReportClickListener and
 * CloseClickListener, which both read the popup field back to dismiss it. The reason passed at
 * construction is the target ReportClickListener routes to. Each step can be intercepted by
 * PatchProxy, in which case that step is skipped.
 */
package app.report2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import layout.LayoutInflaterUtil;
import popupdefaults.PopupCallbacks;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.llmerchant.player.component.MeldeRioPlayerMoreItemView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportPopup implements PopupInterface.ContentViewCallback {

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public @Nullable ImageView closeIcon;
    public @Nullable MeldeRioPlayerMoreItemView reportItem;
    /**
     * Set in onCreateView. The click listeners dismiss through it, so it stays null until the view
     * is created.
     */
    public Popup popup;
    public View rootView;
    /**
     * Route target for the report item; the no-argument constructor leaves it null.
     */
    public @Nullable String reason;

    public ReportPopup() {
        this(null);
    }

    public ReportPopup(@Nullable String reason) {
        if (PatchProxy.applyVoidOneRefs(reason, this, ReportPopup.class, "1")) {
            return;
        }
        this.reason = reason;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull Popup popup, @NotNull LayoutInflater inflater,
        @NotNull ViewGroup container, @Nullable Bundle bundle) {
        // When PatchProxy supplies a view, that view is returned as is and popup is not stored.
        Object result = PatchProxy.applyFourRefs(popup, inflater, container, bundle, this, ReportPopup.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        this.popup = popup;
        // Inflated with attachToRoot false, so the view is returned unattached and the container
        // only supplies layout params.
        View view = LayoutInflaterUtil.inflate(inflater, 2131559323, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, R.layo\u2026layout, container, false)");
        rootView = view;
        // View lookup block. findViewById can return null, so each use of reportItem is guarded.
        if (!PatchProxy.applyVoid(this, ReportPopup.class, "3")) {
            View root = this.rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            }
            reportItem = root.findViewById(R.id.report_item);
            if (reportItem != null) {
                reportItem.setIconResource(2131233106);
            }
            if (reportItem != null) {
                reportItem.setText("举报");
            }
            root = this.rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            }
            closeIcon = root.findViewById(R.id.close_icon);
        }
        // Listener block; a view missing from the layout simply gets no listener.
        if (!PatchProxy.applyVoid(this, ReportPopup.class, "4")) {
            if (reportItem != null) {
                reportItem.setOnClickListener(new ReportClickListener(this));
            }
            if (closeIcon != null) {
                closeIcon.setOnClickListener(new CloseClickListener(this));
            }
        }
        View root = rootView;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        }
        return root;
    }

    @Override
    public void onPopupShown(Popup popup) {
        PopupCallbacks.onPopupShown(this, popup);
    }

    /**
     * Holds no state; the marker constructor lets COMPANION be created with null.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
