package emotioneditor;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Shows the at-friends tip above the at button, while the editor is still shown. */
public class AtGuideTipsRunnable implements Runnable {
    public final EmotionFloatEditorFragment fragment;

    public AtGuideTipsRunnable(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.atButton.getWindowToken() == null) {
            return;
        }
        TextView tip = new TextView(fragment.atButton.getContext());
        tip.setText(fragment.atButton.getContentDescription());
        PopupWindow popup = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(fragment.atButton, 0, -2 * fragment.atButton.getHeight());
    }
}
