package emotioneditor;

import android.view.ViewTreeObserver;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Shows the keyboard that showSoftKeyboard held back until the window had focus. */
public class EditorWindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final EmotionFloatEditorFragment fragment;

    public EditorWindowFocusListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && fragment.isSoftInputSuppressed) {
            fragment.showSoftKeyboard();
        }
    }
}
