/*
 * Button listener that, on click, reports result 1 with its stored callback through the provider's
 * notifyButtonResult; the dialog and view arguments are not read.
 */
package app.platform.bridge;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;
import app.bridge6.ResultCallback;
import com.kwai.bridge.common.BridgeDialogProvider;

/**
 * 第一个按钮点击处理类，实现ButtonClickListener接口
 */
public final class BridgeCallbackOne implements ButtonClickListener {
    /**
     * Both fields are fixed at construction, so a listener always reports to the same provider and
     * callback.
     */
    public final BridgeDialogProvider bridge;
    public final ResultCallback callback;

    /**
     * 构造函数
     * @param bridge BridgeDialogProvider接口实例
     * @param callback ResultCallback接口实例
     */
    public BridgeCallbackOne(BridgeDialogProvider bridge, ResultCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void onClick(PopupDialog dialog, View view) {
        bridge.notifyButtonResult(1, callback);
    }
}
