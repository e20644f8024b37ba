package emotioneditor;

import android.view.View;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** The left button closes the editor, handing back what was typed. */
public class LeftButtonClickListener implements View.OnClickListener {
    public final EmotionFloatEditorFragment fragment;

    public LeftButtonClickListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finishEditing();
    }
}
