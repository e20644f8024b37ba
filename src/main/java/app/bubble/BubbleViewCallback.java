/*
 * Builds and binds a bubble popup's content for BubblePopupPresenter. onCreateView wraps the
 * content factory's view in an OpacityTouchLayout configured from the bubble's touchable and alpha
 * params. In debug test-channel builds it also adds a source label, then records the layout as the
 * presenter's contentView. onViewCreated later lets the same kind of factory bind to the
 * presenter. Both steps skip the factory when the params have none.
 */
package app.bubble;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import appcontext.AppContextHolder;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base2.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleViewCallback implements PopupInterface.ViewStateCallback {
    public final Activity activity;
    public final BubblePopupPresenter presenter;

    @Override
    public void onViewCreated(@NotNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, BubbleViewCallback.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        // Without a content factory there is nothing to bind.
        BubbleContentFactory factory = presenter.bubble.getParams().getContentFactory();
        if (factory != null) {
            factory.bind(presenter);
        }
    }

    public BubbleViewCallback(Activity activity, BubblePopupPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull Popup popup, @NotNull LayoutInflater inflater,
            @NotNull ViewGroup group, @Nullable Bundle bundle) {
        Object patched = PatchProxy.applyFourRefs(popup, inflater, group, bundle, this, BubbleViewCallback.class, "1");
        if (patched != PatchProxyResult.class) {
            return (View) patched;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(group, "container");
        // The layout takes its touch handling and opacity from the bubble params, read anew on
        // every view creation.
        OpacityTouchLayout layout = new OpacityTouchLayout(activity, presenter.bubble.getParams().touchable, presenter.bubble.getParams().alpha, null, 8, null);
        BubblePopupPresenter owner = presenter;
        BubbleContentFactory factory = owner.bubble.getParams().getContentFactory();
        if (factory != null) {
            // With no factory, the layout is returned empty apart from any debug label.
            layout.addView(factory.createContent(owner, inflater, group, bundle));
        }
        // 测试渠道的调试包在内容上标注容器来源
        if (!PatchProxy.applyVoidOneRefs(layout, owner, BubblePopupPresenter.class, "2") && SystemUtil.isDebug() && AppContextHolder.getInstance().isTestChannel()) {
            // Added after the content, so the label is drawn over it, centred vertically. Its text
            // is the source name followed by a fixed suffix, at size 10.
            TextView view = new TextView(layout.getContext());
            view.setText(owner.bubble.getParams().getSource().getSourceName() + "\u5bb9\u5668");
            view.setTextSize(10.0F);
            view.setTextColor(DimensionUtils.getColor(2131105406));
            view.setBackground(DimensionUtils.getDrawable(2131106170));
            layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        // Recorded before returning, so the presenter's contentView refers to the layout just
        // handed to the popup.
        owner.contentView = layout;
        return layout;
    }
}
