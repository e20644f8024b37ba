/*
 * Shows a dialog that asks the user to confirm creating a fans group chat, with the user's avatar
 * and the group name. Callers use show(), which either updates an already attached instance
 * through setData or creates and shows a new one. setData stores the data and refreshes views, but
 * the refresh methods do nothing until onViewCreated has bound the views, and onViewCreated then
 * refreshes again. Tapping create passes the resolved name to the listener, then clearState
 * dismisses and drops the user, group and listener references.
 */
package com.kwai.component.welvilio.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.KwaiDialogFragment;

import com.kwai.framework.model.user.UserInfo;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.tools.HeadImageSize;
import com.velbeno.gifshow.widget.OnViewClickListener;

import avatar.HeadImageLoader;

import ui.binding.ViewBindable;

import handlers.GroupCloseClickListener;

import layout.LayoutInflaterUtil;

import app.base2.DimensionUtils;

import socialgroup.SocialGroupInfo;

import util.text2.StringUtils;
import utility.ViewBinder;

/**
 * Confirm dialog for creating a fans group chat. show() reuses an instance already registered
 * under the tag "WelviLioCreate" instead of adding a second one.
 */
public class LiveWelviLioChatCreateDialogFragment extends KwaiDialogFragment implements ViewBindable {
    public interface OnNameConfirmListener {
        void onConfirm(@NonNull String name);
    }

    public KwaiImageView avatarView;
    public TextView groupNameView;
    /**
     * The fields below are filled by setData and nulled by clearState. The refresh methods and the
     * create button check them for null.
     */
    public UserInfo userInfo;
    public SocialGroupInfo socialGroup;
    public OnNameConfirmListener listener; // 传入的确定事件监听器
    public boolean creatable;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void dismiss() {
        // When the patch hook handles the call it returns true and the body is skipped. The same
        // pattern opens each method here.
        if (PatchProxy.applyVoid(this, LiveWelviLioChatCreateDialogFragment.class, "9")) {
            return;
        }
        // Always dismisses allowing state loss, so dismissing after onSaveInstanceState does not
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (PatchProxy.applyVoid(this, LiveWelviLioChatCreateDialogFragment.class, "10")) {
            return;
        }
        try {
            // Skips dismissal when the fragment is not attached or has no manager. Any exception
            // thrown while dismissing is ignored.
            if (!isAdded() || getFragmentManager() == null) {
                return;
            }
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    public final void refreshAvatar() {
        if (PatchProxy.applyVoid(this, LiveWelviLioChatCreateDialogFragment.class, "5")) {
            return;
        }
        if (avatarView != null && userInfo != null) {
            // Does nothing until doBindView has set avatarView and setData has set userInfo.
            HeadImageLoader.load(avatarView, userInfo, HeadImageSize.MIDDLE);
        }
    }

    public void clearState() {
        if (PatchProxy.applyVoid(this, LiveWelviLioChatCreateDialogFragment.class, "7")) {
            return;
        }
        // Dismisses only while attached. Then it drops the references so the listener is not kept
        // and later refreshes become no-ops.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
        this.userInfo = null;
        this.socialGroup = null;
        this.listener = null; // clear State
    }

    public final void refreshGroupName() {
        if (PatchProxy.applyVoid(this, LiveWelviLioChatCreateDialogFragment.class, "6")) {
            return;
        }
        if (groupNameView != null && socialGroup != null) {
            String suffix = DimensionUtils.getString(2131763648);
            // Falls back to a default name resource when the group name is null or empty. The
            // create button resolves the name the same way.
            String name = StringUtils.defaultIfEmpty(socialGroup.mSocialGroupName, suffix);
            groupNameView.setText(name);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Object result = PatchProxy.applyOneRefs(savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "1");
        if (result != PatchProxyResult.class) {
            return (Dialog) result;
        }
        // The style must be set before super.onCreateDialog, which builds the dialog with the
        // current theme.
        setStyle(STYLE_NO_TITLE, 2131821185);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true); // 外边可以点击消失弹框
        return dialog;
    }

    @Override
    public void doBindView(@NonNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, LiveWelviLioChatCreateDialogFragment.class,"4")) {
            return;
        }
        avatarView = (KwaiImageView) ViewBinder.findView(rootView, R.id.popup_avatar);
        groupNameView = (TextView) ViewBinder.findView(rootView, R.id.popup_group_name);
        ViewBinder.bindClick(rootView, new GroupCloseClickListener(this), R.id.popup_close); // 关闭按钮
        ViewBinder.bindClick(rootView, new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "1")) {
                    return;
                }
                // The listener is called only when the listener, group and user are all set.
                if (listener != null && socialGroup != null && userInfo != null) {
                    String suffix = DimensionUtils.getString(2131763648);
                    String name = StringUtils.defaultIfEmpty(socialGroup.mSocialGroupName, suffix);
                    listener.onConfirm(name);
                    boolean create = creatable;
                    UserInfo user = userInfo;
                }
                // Runs even when the guard above fails, so every tap on create closes the dialog
                // and clears its state.
                clearState();
            }
        }, R.id.popup_create); // 创建群按钮
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(rootView, savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "3")) {
            return;
        }
        super.onViewCreated(rootView, savedInstanceState);
        // Binding must come first because the refresh methods skip work while the view fields are
        // null.
        doBindView(rootView);
        refreshAvatar();
        refreshGroupName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, LiveWelviLioChatCreateDialogFragment.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return LayoutInflaterUtil.inflate(inflater, 2131559166, container, false);
    }

    public final void setData(@NonNull UserInfo user, @NonNull SocialGroupInfo groupInfo, boolean create, @NonNull OnNameConfirmListener listener) {
        if (PatchProxy.isSupport(LiveWelviLioChatCreateDialogFragment.class)
                && PatchProxy.applyVoidFourRefs(user, groupInfo, create, listener, this, LiveWelviLioChatCreateDialogFragment.class, "8")) {
            return;
        }
        this.creatable = create;
        this.listener = listener;
        // Compares references, so passing the same object again skips reloading. Before the view
        // exists the refresh is a no-op and onViewCreated fills it in later.
        if (this.userInfo != user) {
            this.userInfo = user;
            refreshAvatar();
        }
        if (this.socialGroup != groupInfo) {
            this.socialGroup = groupInfo;
            refreshGroupName();
        }
    }
    public static void show(@NonNull FragmentManager manager, @NonNull UserInfo user, @NonNull SocialGroupInfo groupInfo, boolean create, @NonNull OnNameConfirmListener listener) {
        if (PatchProxy.isSupport(LiveWelviLioChatCreateDialogFragment.class)
                && PatchProxy.applyVoid(new Object[]{manager, user, groupInfo, Boolean.valueOf(create), listener}, null, LiveWelviLioChatCreateDialogFragment.class, "11")) {
            return;
        }
        // An instance already registered under the tag only gets new data. It is not shown a
        // second time.
        Fragment fragment = manager.findFragmentByTag("WelviLioCreate");
        if (fragment instanceof LiveWelviLioChatCreateDialogFragment) {
            ((LiveWelviLioChatCreateDialogFragment) fragment).setData(user, groupInfo, create, listener);
        } else {
            LiveWelviLioChatCreateDialogFragment dialogFragment = new LiveWelviLioChatCreateDialogFragment();
            dialogFragment.setData(user, groupInfo, create, listener);
            dialogFragment.show(manager, "WelviLioCreate");
        }
    }
}
