package emotioneditor;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import app.base2.ValueTransformer;
import media.MediaItem;

/** Removes the attached picture when it is the one deleted, and refreshes the finish button. */
public class SelectionCallback implements ValueTransformer.Callback<MediaItem> {
    public final EmotionFloatEditorFragment fragment;

    public SelectionCallback(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(MediaItem item) {
        if (fragment.selectedEmoji == item) {
            fragment.selectedEmoji = null;
        }
        fragment.afterTextChanged(fragment.editText.getText());
    }
}
