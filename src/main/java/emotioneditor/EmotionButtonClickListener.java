package emotioneditor;

import android.view.View;

import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Switches between the emotion panel and the keyboard. */
public class EmotionButtonClickListener extends OnViewClickListener {
    public final EmotionFloatEditorFragment fragment;
    public final boolean checkSuppressed;

    public EmotionButtonClickListener(EmotionFloatEditorFragment fragment, boolean checkSuppressed) {
        this.fragment = fragment;
        this.checkSuppressed = checkSuppressed;
    }

    @Override
    public void doClick(View view) {
        if (checkSuppressed && fragment.isEmotionPanelSuppressed()) {
            return;
        }
        fragment.isPanelSwitching = true;
        fragment.setPanelShown(!fragment.isEmotionPanelShown());
    }
}
