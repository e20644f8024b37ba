package emotioneditor;

import android.view.View;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Focusing the text field closes the emotion panel and brings the keyboard back. */
public class EditorFocusChangeListener implements View.OnFocusChangeListener {
    public final EmotionFloatEditorFragment fragment;

    public EditorFocusChangeListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.keyboardVisibleSubject.onNext(hasFocus);
        if (hasFocus && fragment.isEmotionPanelShown() && !fragment.isPanelSwitching) {
            fragment.setPanelShown(false);
        }
    }
}
