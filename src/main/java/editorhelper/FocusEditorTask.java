package editorhelper;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import util.ViewUtils;

/** Gives the editor's text field focus and the keyboard back, once the editor shows again. */
public final class FocusEditorTask implements Runnable {
    public final EmotionFloatEditorFragment fragment;

    public FocusEditorTask(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null || fragment.editText == null) {
            return;
        }
        fragment.editText.requestFocus();
        ViewUtils.showKeyboard(fragment.getContext(), fragment.editText, true);
        fragment.editText.setSelected(true);
    }
}
