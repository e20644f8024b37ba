package app.popup.dialog;

import android.animation.Animator;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * A dialog fades in while growing from 90% to full size.
 */
public final class DialogEnterAnimation implements PopupInterface.OnAnimatorCallback {
    public static final DialogEnterAnimation INSTANCE = new DialogEnterAnimation();

    @Override
    public void onStartAnimator(View view, Animator.AnimatorListener listener) {
        view.setAlpha(0f);
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200L).setListener(listener).start();
    }
}
