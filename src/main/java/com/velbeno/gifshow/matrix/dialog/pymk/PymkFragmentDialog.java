/*
 * A bottom-anchored, full-width dialog that fills a title, a description and up to three
 * overlapping avatar pictures from the push message data that the base class supplies. initViews
 * caches the views in fields, and bindClickListeners and updateContent skip any field that is
 * null, so they need initViews to have run before they do anything. Taps on the close view go to
 * the close listener, while taps on the action button or anywhere on the root share one content
 * listener. Data the base class reports as invalid, or any failure while filling content,
 * dismisses the dialog.
 */
package com.velbeno.gifshow.matrix.dialog.pymk;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.matrix.MatrixBaseDialog;
import com.velbeno.gifshow.push.model.KwaiPushMsgData;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class PymkFragmentDialog extends MatrixBaseDialog {
    
    @Nullable
    public View rootView;
    
    @Nullable
    public View closeButton;
    
    @Nullable
    public TextView titleText;
    
    @Nullable
    public TextView descText;
    
    @Nullable
    public View actionButton;
    
    @Nullable
    public ViewGroup avatarContainer;
    
    @Nullable
    public KwaiImageView leftAvatar;
    
    @Nullable
    public KwaiImageView middleAvatar;
    
    @Nullable
    public KwaiImageView rightAvatar;
    
    /**
     * 所需资源
     */
    public int layoutResId;
    
    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }
    
    /**
     * 构造方法
     */
    public PymkFragmentDialog() {
        // If the patch hook handles construction, layoutResId stays 0 and getLayoutId returns 0.
        if (PatchProxy.applyVoid(this, PymkFragmentDialog.class, "1")) {
            return;
        }
        this.layoutResId = 2131559341;
    }
    
    /**
     * 绑定监听
     */
    @Override
    public void bindClickListeners() {
        if (PatchProxy.applyVoid(this, PymkFragmentDialog.class, "5")) {
            return;
        }
        
        if (this.closeButton != null) {
            View closeView = this.closeButton;
            closeView.setOnClickListener(getCloseClickListener());
        }
        if (this.actionButton != null) {
            View actionView = this.actionButton;
            actionView.setOnClickListener(getContentClickListener());
        }
        if (this.rootView != null) {
            View root = this.rootView;
            root.setOnClickListener(getContentClickListener());
        }
    }
    
    /**
     * 设置窗口属性
     */
    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, PymkFragmentDialog.class, "2")) {
            return;
        }
        try {
            super.onStart();
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // BOTTOM gravity with no x or y offset pins the window to the bottom edge.
                attributes.gravity = Gravity.BOTTOM;
            }
            if (attributes != null) {
                // MATCH_PARENT, so the dialog spans the full window width.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (window != null) {
                window.setAttributes(attributes);
            }
        }
        catch (Throwable unused) {
        }
    }
    
    /**
     * 初始化view
     */
    @Override
    public void initViews() {
        if (PatchProxy.applyVoid(this, PymkFragmentDialog.class, "3")) {
            return;
        }
        // Each cast throws ClassCastException if the found view has another type, and initViews
        // has no catch, so the exception reaches the caller.
        this.rootView = findView(R.id.pymk_root);
        this.closeButton = findView(R.id.pymk_close);
        this.titleText = (TextView) findView(R.id.pymk_title);
        this.descText = (TextView) findView(R.id.pymk_desc);
        this.actionButton = findView(R.id.pymk_btn);
        this.avatarContainer = (ViewGroup) findView(R.id.pymk_avatar_container);
        this.leftAvatar = (KwaiImageView) findView(R.id.pymk_avatar_left);
        this.middleAvatar = (KwaiImageView) findView(R.id.pymk_avatar_middle);
        this.rightAvatar = (KwaiImageView) findView(R.id.pymk_avatar_right);
    }
    
    /**
     * 更新内容
     */
    @Override
    public void updateContent() {
        if (PatchProxy.applyVoid(this, PymkFragmentDialog.class, "4")) {
            return;
        }
        try {
            if (!isDataValid()) {
                dismissAllowingStateLoss();
                return;
            }
            KwaiPushMsgData data = getPushMsgData();
            // Null data leaves every view as it is and keeps the dialog open.
            if (data != null) {
                TextView titleView = this.titleText;
                if (titleView != null) {
                    titleView.setText(data.title);
                }
                TextView descView = this.descText;
                if (descView != null) {
                    descView.setText(data.body);
                }
                // The slots are in fixed left, middle, right order, so picture i of picArray goes
                // to slot i; picArray is expected to hold at most three URIs.
                List<? extends KwaiImageView> avatars = CollectionsKt.listOf(this.leftAvatar, this.middleAvatar, this.rightAvatar);
                Collection collection = data.picArray;
                boolean isEmpty = false;
                // A null or empty picArray skips both loops, so no avatar's picture or visibility
                // is changed.
                if (collection != null && !collection.isEmpty()) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    int size = data.picArray.size();
                    for (int i = 0; i < size; i++) {
                        KwaiImageView avatar = avatars.get(i);
                        // A null slot is skipped, so its picture is not shown while the others
                        // still are.
                        if (avatar != null) {
                            avatar.setImageURI(data.picArray.get(i));
                            avatar.setVisibility(View.VISIBLE);
                        }
                    }
                    // bring the avatars to front from right to left so the left one ends on top
                    for (int i = size - 2; -1 < i; i--) {
                        KwaiImageView avatar = avatars.get(i);
                        if (avatar != null) {
                            avatar.bringToFront();
                        }
                    }
                }
            }
        }
        catch (Throwable unused) {
            // Any exception thrown while filling content dismisses the dialog rather than leaving
            // it partly filled.
            dismissAllowingStateLoss();
        }
    }
}
