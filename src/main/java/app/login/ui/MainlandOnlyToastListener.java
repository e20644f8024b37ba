/*
 * Stateless click listener shared through INSTANCE that shows the same fixed message through
 * ServiceMessages on every click, whatever view fired it.
 */
package app.login.ui;

import android.view.View;

import toast.ServiceMessages;

/**
 * 仅支持大陆手机号，弹出提示
 */
public final class MainlandOnlyToastListener implements View.OnClickListener {
    public static final MainlandOnlyToastListener INSTANCE = new MainlandOnlyToastListener();

    @Override
    public final void onClick(View v) {
        ServiceMessages.showMessage("仅支持中国大陆手机号注册登录");
    }
}
