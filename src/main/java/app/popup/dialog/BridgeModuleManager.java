package app.popup.dialog;

import android.animation.Animator;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * A dialog's exit: it fades out.
 */
public final class BridgeModuleManager implements PopupInterface.OnAnimatorCallback {
    public static final BridgeModuleManager INSTANCE = new BridgeModuleManager();

    @Override
    public void onStartAnimator(View view, Animator.AnimatorListener listener) {
        view.animate().alpha(0f).setDuration(150L).setListener(listener).start();
    }
}
