package app.push.guide;

import app.dva.work.Task;
import app.popup.dialog.ButtonClickListener;

import com.kwai.android.common.utils.PushLogcat;

/**
 * Waits for the "push_lib_plugin" install of the Huawei path, then shows the guide.
 */
final class BridgeModuleSpec implements Task.TaskListener<Object> {
    private final PushGuideDialog guide;
    private final ButtonClickListener listener;

    BridgeModuleSpec(PushGuideDialog guide, ButtonClickListener listener) {
        this.guide = guide;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        guide.showPermissionDialog(listener);
    }

    @Override
    public void onFailure(Exception ex) {
        PushLogcat.INSTANCE.i("HWNotificationManagerImpl", "push_lib_plugin install failed: " + ex);
    }

    @Override
    public void onProgress(float progress) {
    }
}
