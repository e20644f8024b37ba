/*
 * Shows a half-height dialog that hosts a KwaiRnFragment and is sized and styled from its
 * arguments. onActivityCreated copies the author id, membership flag, source type, page flag and
 * height settings into fields, then calls the parent. In portrait it sets the window height, and
 * it picks one of two window backgrounds. onViewCreated attaches the child fragment to this
 * dialog's window, forwards the launch model and registers this class as the child's close
 * handler. It also subscribes to AuthorWelviLioEvent so the dialog closes for a matching author,
 * and onDestroyView disposes that subscription.
 */
package com.kwai.component.welvilio.detail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;

import appcontext.AppContextHolder;

import app.base2.DimensionUtils;
import app.base2.Disposables;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.welvilio.WelviLioParams;
import app.koi.launch.DialogHeightSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.functions.Consumer;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.core.dialog.BaseWelviLioDialogFragment;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import krn.CloseHandler;

import welvilio.event.AuthorWelviLioEvent;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;
import util.ViewUtils;

public final class KoiHalfRnFragment extends BaseWelviLioDialogFragment implements CloseHandler {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onViewCreated and disposed in onDestroyView, so events stop reaching this fragment
     * once its view is gone.
     */
    @Nullable
    public Disposable busSubscription;
    /**
     * Built by DialogHeightSupplier from this fragment and first read when the top inset is
     * computed, after the arguments are loaded.
     */
    @NotNull
    public Lazy dialogHeight;
    public boolean welviLioPageV2;
    /**
     * Fraction of screen height; exactly 0.0 means halfRealHeightDp is used instead.
     */
    public float halfHeightRatio;
    public int halfRealHeightDp;
    public boolean hasJoinedWelviLio;
    /**
     * Kept non-null: "" by default and when the argument is missing or null; it is matched against
     * event author ids.
     */
    @NotNull
    public String authorId;
    /**
     * Raw int from the "source" argument, mapped through WelviLioSourceType.nameOf wherever it is
     * tested.
     */
    public int sourceType;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, KoiHalfRnFragment.class, "7")) {
            return;
        }
        super.onDestroyView();
        Disposables.dispose(this.busSubscription);
    }

    public KoiHalfRnFragment() {
        if (PatchProxy.applyVoid(this, KoiHalfRnFragment.class, "1")) {
            return;
        }
        this.authorId = "";
        // The supplier only runs on the first getValue, so it sees the fields already filled by
        // onActivityCreated.
        this.dialogHeight = LazyKt.lazy(new DialogHeightSupplier(this));
    }

    @Override
    public boolean onClose(boolean needReportBackPressInfo) {
        Object applyBoolean = PatchProxy.applyBoolean(KoiHalfRnFragment.class, "10", this, needReportBackPressInfo);
        if (applyBoolean != PatchProxyResult.class) {
            return (Boolean) applyBoolean;
        }
        // A close request from the hosted page dismisses this dialog and is always reported as
        // handled.
        dismissAllowingStateLoss();
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        Window window;
        boolean useRealHeight;
        Window window2;
        Window window3;
        if (PatchProxy.applyVoidOneRefs(bundle, this, KoiHalfRnFragment.class, "6")) {
            return;
        }
        // Every argument falls back to a default when the bundle is absent, so the fields are
        // always set before the sizing below.
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            str = arguments.getString("authorId", "");
            if (str == null) {
                str = "";
            }
        }
        this.authorId = str;
        Bundle arguments2 = getArguments();
        boolean needTopInset = false;
        this.hasJoinedWelviLio = arguments2 != null ? arguments2.getBoolean("isHasJoinedWelviLio", false) : false;
        Bundle arguments3 = getArguments();
        this.sourceType = arguments3 != null ? arguments3.getInt("source", 0) : 0;
        Bundle arguments4 = getArguments();
        this.welviLioPageV2 = arguments4 != null ? arguments4.getBoolean("isFansGroupPageV2", false) : false;
        Bundle arguments5 = getArguments();
        this.halfHeightRatio = arguments5 != null ? arguments5.getFloat("halfRnFragmentHeightRatio", 0.0f) : 0.0f;
        Bundle arguments6 = getArguments();
        this.halfRealHeightDp = arguments6 != null ? arguments6.getInt("halfRnFragmentRealHeightDp", 0) : 0;
        super.onActivityCreated(bundle);
        // Portrait only; in landscape the parent's onActivityCreated has already sized the window.
        if (!isLandscapeOrientation()) {
            // With a ratio of 0.0 the dp height is used: 400 dp becomes pixels via dip2px, then
            // getHalfDialogHeight adjusts it using the source type and page flag.
            useRealHeight = this.halfHeightRatio == 0.0f;
            if (useRealHeight) {
                Dialog dialog4 = getDialog();
                if (dialog4 != null && (window3 = dialog4.getWindow()) != null) {
                    int heightPx = DimensionUtils.dip2px(this.halfRealHeightDp);
                    window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WelviLioParams.getHalfDialogHeight(heightPx, WelviLioSourceType.nameOf(this.sourceType), this.welviLioPageV2));
                }
            } else {
                // For example, ratio 0.6 on a 2000 px screen gives 1200.0, which is truncated to
                // an int before the same adjustment.
                float ratioHeight = this.halfHeightRatio * ViewUtils.getScreenHeight(AppContextHolder.getAppContext());
                Dialog dialog5 = getDialog();
                if (dialog5 != null && (window2 = dialog5.getWindow()) != null) {
                    window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WelviLioParams.getHalfDialogHeight((int) ratioHeight, WelviLioSourceType.nameOf(this.sourceType), this.welviLioPageV2));
                }
            }
        }
        // Unless patched, the inset is off for the COMMENT source and for the v2 page. Otherwise
        // it is on when the author is the current user, or else only when the viewer has not
        // joined; a joined non-author gets the plain background.
        Object applyRes = PatchProxy.apply(this, KoiHalfRnFragment.class, "8");
        if (applyRes != PatchProxyResult.class) {
            needTopInset = ((Boolean) applyRes).booleanValue();
        } else if (WelviLioSourceType.nameOf(this.sourceType) != WelviLioSourceType.COMMENT && !this.welviLioPageV2) {
            if (WelviLioHelper.INSTANCE.isCurrentUser(this.authorId)) {
                needTopInset = true;
            } else {
                needTopInset = !this.hasJoinedWelviLio;
            }
        }
        if (needTopInset) {
            // A patch for this step replaces the whole inset-and-background block.
            if (!PatchProxy.applyVoid(this, KoiHalfRnFragment.class, "9")) {
                // The inset starts at a dimension resource and, for any source but REWARD_GIFT,
                // takes dialogHeight if larger: 200 px against 600 gives 600.
                int topInset = DimensionUtils.getDimensionPixelSize(2131165708);
                if (WelviLioSourceType.nameOf(this.sourceType) != WelviLioSourceType.REWARD_GIFT) {
                    Object apply = PatchProxy.apply(this, KoiHalfRnFragment.class, "3");
                    topInset = Math.max(topInset, ((Number) (apply != PatchProxyResult.class ? apply : this.dialogHeight.getValue())).intValue());
                }
                Drawable drawable = DimensionUtils.getDrawable(2131231257);
                // Only a LayerDrawable gets the inset, on the top edge of its first layer; any
                // other drawable is set as it is.
                if (drawable instanceof LayerDrawable) {
                    ((LayerDrawable) drawable).setLayerInset(0, 0, topInset, 0, 0);
                }
                Dialog dialog6 = getDialog();
                if (dialog6 != null && (window = dialog6.getWindow()) != null) {
                    window.setBackgroundDrawable(drawable);
                }
            }
        } else {
            // When no inset is needed, a different background drawable is used unchanged.
            Dialog dialog7 = getDialog();
            if (dialog7 != null && (window = dialog7.getWindow()) != null) {
                window.setBackgroundDrawable(DimensionUtils.getDrawable(2131231235));
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, KoiHalfRnFragment.class, "5")) {
            return;
        }
        super.onViewCreated(view, bundle);
        KwaiRnFragment kwaiRnFragment = new KwaiRnFragment();
        Dialog dialog = getDialog();
        // The child gets this dialog's window, or null if there is no dialog yet.
        kwaiRnFragment.setAttachedWindow(dialog != null ? dialog.getWindow() : null);
        kwaiRnFragment.setCloseHandler(this);
        // Only the launch model is forwarded, renamed from key_launch_model to rn_launch_model,
        // and it is set before the commit so the child has it when created.
        kwaiRnFragment.setArguments(new Bundle());
        Bundle arguments = kwaiRnFragment.getArguments();
        if (arguments != null) {
            Bundle arguments2 = getArguments();
            arguments.putParcelable("rn_launch_model", arguments2 != null ? arguments2.getParcelable("key_launch_model") : null);
        }
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // The inflated layout must contain content_fragment, the container the child replaces.
        beginTransaction.replace(com.kwai.ksquan.R.id.content_fragment, kwaiRnFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
        beginTransaction.commitAllowingStateLoss();
        // Events arrive on the main thread, and one whose authorId equals this dialog's authorId
        // closes it; events for other authors are ignored.
        this.busSubscription = RxBus.f.d(AuthorWelviLioEvent.class, RxBus.ThreadMode.MAIN).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                AuthorWelviLioEvent welviLioEvent = (AuthorWelviLioEvent) obj;
                if (PatchProxy.applyVoidOneRefs(welviLioEvent, this, getClass(), "1")) {
                    return;
                }
                if (StringUtils.equals(welviLioEvent.authorId, KoiHalfRnFragment.this.authorId)) {
                    KoiHalfRnFragment.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, viewGroup, bundle, this, KoiHalfRnFragment.class, "4");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        return inflater.inflate(2131558768, viewGroup);
    }
}
