/*
 * On a finger lift, turns the presenter's message EditText into a focused input: enables focus,
 * takes it, switches the presenter to edit state and shows the soft keyboard.
 */
package app.photo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.ViewUtils;

public final class MessageFocusTouchListener implements View.OnTouchListener {
    public final RewardMessagePresenter presenter;

    public MessageFocusTouchListener(RewardMessagePresenter rewardMessagePresenter) {
        this.presenter = rewardMessagePresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A non-sentinel patch result becomes the touch result and the body is skipped.
        Object result = PatchProxy.applyTwoRefs(view, motionEvent, this, MessageFocusTouchListener.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        RewardMessagePresenter rewardMessagePresenter = this.presenter;
        // Only ACTION_UP is handled. Returning false leaves the touch to the view's own
        // handling.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        EditText editText = rewardMessagePresenter.messageContent;
        // Focusability must be enabled first, since requestFocus does nothing on a view that
        // cannot take focus; both the normal and touch-mode flags are set.
        editText.setFocusable(true);
        rewardMessagePresenter.messageContent.setFocusableInTouchMode(true);
        rewardMessagePresenter.messageContent.requestFocus();
        rewardMessagePresenter.messageContent.requestFocusFromTouch();
        // Edit state is switched and the keyboard requested only after the field holds focus.
        rewardMessagePresenter.switchEditState(true);
        Context context = rewardMessagePresenter.getContext();
        ViewUtils.showKeyboard(context, rewardMessagePresenter.messageContent, false);
        return false;
    }
}
