package emotioneditor;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Opens the emotion panel once the keyboard has gone. */
public class PanelShownRunnable implements Runnable {
    public final EmotionFloatEditorFragment fragment;

    public PanelShownRunnable(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.isKeyboardHidden) {
            fragment.setEmotionPanelState(true);
        }
    }
}
