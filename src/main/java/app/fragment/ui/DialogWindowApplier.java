/*
 * Configures a dialog's Window from its container fragment. It makes the background transparent
 * and uses full width with the container's height. It also applies the container's dim amount when
 * one was set.
 */
package app.fragment.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.velbeno.gifshow.fragment.DialogContainerFragment;

import app.base2.ValueTransformer;

import utility.ScreenUtils;

import appcontext.AppContextHolder;

public final class DialogWindowApplier implements ValueTransformer.Action {
    public final DialogContainerFragment container;

    public DialogWindowApplier(DialogContainerFragment container) {
        this.container = container;
    }

    @Override
    public final void apply(Object obj) {
        Window window = (Window) obj;
        window.setBackgroundDrawable(new ColorDrawable(0));
        // 未指定高度时按屏幕情况选择 WRAP_CONTENT 或 MATCH_PARENT
        if (container.mDialogHeight < 0 && !"sensitive_words".equals(container.getTag())) {
            container.mDialogHeight = ScreenUtils.isLandscape(AppContextHolder.get().getContext()) ? -2 : -1;
        }
        // -1 is MATCH_PARENT for the width; the height is whatever the container holds, -2 and -1
        // meaning WRAP_CONTENT and MATCH_PARENT.
        window.setLayout(-1, container.mDialogHeight);
        // Only values above -1 override the window's default dim. For example, 0.5 is applied,
        // while -1 keeps the default.
        if (container.mDimAmount > -1.0F) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = container.mDimAmount;
            window.setAttributes(attributes);
        }
    }
}
