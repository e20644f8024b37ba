package emotioneditor;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import app.base2.ValueTransformer;
import media.MediaItem;

/** A picked picture becomes the editor's attachment and is announced to the presenters. */
public class EmotionListCallback implements ValueTransformer.Callback<MediaItem> {
    public final EmotionFloatEditorFragment fragment;

    public EmotionListCallback(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(MediaItem item) {
        fragment.selectedEmoji = item;
        fragment.emotionSelectSubject.onNext(item);
        fragment.afterTextChanged(fragment.editText.getText());
    }
}
