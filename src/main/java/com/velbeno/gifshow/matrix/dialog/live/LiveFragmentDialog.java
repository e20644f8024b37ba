/*
 * A dialog anchored at the bottom-right that shows a fixed logo and an optional background picture
 * taken from the "image_uri" argument. initViews stores the looked-up views in fields.
 * bindClickListeners wires the close view and the whole layout to the base class's close and
 * content listeners. updateContent fills the images, and both it and bindClickListeners act only
 * on fields that initViews has already set. onStart sizes and places the window each time the
 * dialog starts.
 */
package com.velbeno.gifshow.matrix.dialog.live;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.matrix.MatrixBaseDialog;

import app.base2.DimensionUtils;

import org.jetbrains.annotations.Nullable;

public final class LiveFragmentDialog extends MatrixBaseDialog {

    @Nullable
    public View layoutView;
    
    @Nullable
    public KwaiImageView bgImage;
    
    @Nullable
    public View closeButton;
    
    @Nullable
    public ImageView logoImage;
    
    /**
     * 所需资源
     */
    public int layoutResId;
    
    /**
     * 构造方法
     */
    public LiveFragmentDialog() {
        // When PatchProxy reports it handled the call, the body is skipped, so layoutResId keeps
        // its default of 0 and getLayoutId returns 0.
        if (PatchProxy.applyVoid(this, LiveFragmentDialog.class, "1")) {
            return;
        }
        this.layoutResId = 2131559178;
    }
    
    /**
     * 获取布局资源ID
     */
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }
    
    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        if (PatchProxy.applyVoid(this, LiveFragmentDialog.class, "3")) {
            return;
        }
        this.layoutView = findView(R.id.live_layout);
        this.bgImage = (KwaiImageView) findView(R.id.live_bg);
        this.closeButton = findView(R.id.live_close);
        this.logoImage = (ImageView) findView(R.id.live_logo);
    }
    
    /**
     * 绑定点击事件
     */
    @Override
    public void bindClickListeners() {
        if (PatchProxy.applyVoid(this, LiveFragmentDialog.class, "5")) {
            return;
        }
        
        // The null checks make this a no-op for any view that initViews did not find or has not
        // yet stored, so calling it before initViews attaches nothing.
        if (this.closeButton != null) {
            View closeView = this.closeButton;
            closeView.setOnClickListener(getCloseClickListener());
        }
        if (this.layoutView != null) {
            View layout = this.layoutView;
            layout.setOnClickListener(getContentClickListener());
        }
    }
    
    /**
     * 更新内容
     */
    @Override
    public void updateContent() {
        if (PatchProxy.applyVoid(this, LiveFragmentDialog.class, "4")) {
            return;
        }
        try {
            if (!isDataValid()) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                return;
            }
            ImageView imageView = this.logoImage;
            if (imageView != null) {
                imageView.setImageResource(2131232897);
            }
            Bundle arguments = getArguments();
            // No arguments yields null, and a missing key yields the "" default; both count as
            // empty below, so the background image is left untouched.
            String imageUri = arguments != null ? arguments.getString("image_uri", "") : null;
            boolean isEmpty = false;
            if (imageUri == null || imageUri.length() == 0) {
                isEmpty = true;
            }
            if (!isEmpty) {
                SimpleDraweeView simpleDraweeView = this.bgImage;
                if (simpleDraweeView != null) {
                    simpleDraweeView.setImageURI(imageUri);
                }
            }
        }
        catch (Throwable unused) {
            // Any failure while filling content closes the dialog instead of leaving it
            // half-filled.
            dismissAllowingStateLoss();
        }
        
    }
    
    /**
     * 设置窗口属性
     */
    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, LiveFragmentDialog.class, "2")) {
            return;
        }
        try {
            super.onStart();
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // With BOTTOM|RIGHT gravity, the x and y set below are offsets inward from the
                // right and bottom edges rather than from the top-left corner.
                attributes.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            }
            if (attributes != null) {
                attributes.x = DimensionUtils.getDimensionPixelSize(2131165571);
            }
            if (attributes != null) {
                attributes.y = DimensionUtils.getDimensionPixelSize(2131165555);
            }
            if (attributes != null) {
                attributes.height = DimensionUtils.getDimensionPixelSize(2131165622);
            }
            if (attributes != null) {
                attributes.width = DimensionUtils.getDimensionPixelSize(2131165546);
            }
            // The catch below swallows exceptions, including any from super.onStart, so a layout
            // failure does not propagate to the host.
            if (window != null) {
                window.setAttributes(attributes);
            }
        }
        catch (Throwable unused) {
        }
    }
}
