package emotioneditor;

import android.view.View;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** The wrapper widens the finish button's touch area; it sends only while the button is enabled. */
public class FinishWrapperClickListener implements View.OnClickListener {
    public final EmotionFloatEditorFragment fragment;

    public FinishWrapperClickListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.finishButton.isEnabled()) {
            fragment.sendText();
        }
    }
}
