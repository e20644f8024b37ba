package emotioneditor;

import android.view.View;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

public class FinishClickListener implements View.OnClickListener {
    public final EmotionFloatEditorFragment fragment;

    public FinishClickListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sendText();
    }
}
