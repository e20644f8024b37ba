/*
 * Turns a tapped list item in a popup dialog into a numbered result and passes it, with the stored
 * callback, to the provider's notifyButtonResult. Item positions 0, 1 and 2 become results 1, 2
 * and 3.
 */
package app.platform.bridge;

import android.view.View;

import app.popup.dialog.ItemClickListener;
import app.popup.dialog.PopupDialog;
import app.bridge6.ResultCallback;
import com.kwai.bridge.common.BridgeDialogProvider;

/**
 * 桥接回调开关类，实现ItemClickListener接口
 */
public final class BridgeCallbackSwitch implements ItemClickListener {
    public final BridgeDialogProvider bridge;
    public final ResultCallback callback;

    /**
     * 构造函数
     * @param bridge BridgeDialogProvider实例
     * @param callback ResultCallback实例
     */
    public BridgeCallbackSwitch(BridgeDialogProvider bridge, ResultCallback callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(PopupDialog dialog, View view, int position) {
        BridgeDialogProvider bridge = this.bridge;
        ResultCallback callback = this.callback;
        // 条目位置0、1、2依次对应结果1、2、3
        if (position != 0) {
            if (position != 1) {
                // Any other position, including a negative one, matches no branch, so no result is
                // sent and the callback is never notified. Example: position 1 sends 2, while
                // position 5 sends nothing.
                if (position == 2) {
                    bridge.notifyButtonResult(3, callback);
                }
            } else {
                bridge.notifyButtonResult(2, callback);
            }
        } else {
            bridge.notifyButtonResult(1, callback);
        }
    }
}
