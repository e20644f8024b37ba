package emotioneditor;

import android.view.View;

import com.velbeno.gifshow.widget.OnViewClickListener;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** The at button opens the user selector; a tap there inserts no typed '@' to take back. */
public class AtButtonClickListener extends OnViewClickListener {
    public final EmotionFloatEditorFragment fragment;
    public final boolean fromButton;

    public AtButtonClickListener(EmotionFloatEditorFragment fragment, boolean fromButton) {
        this.fragment = fragment;
        this.fromButton = fromButton;
    }

    @Override
    public void doClick(View view) {
        if (fromButton) {
            fragment.isAtTriggered = false;
        }
        fragment.openAtUserSelector();
    }
}
