package emotioneditor;

import android.view.MotionEvent;
import android.view.View;

import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** A tap on the space above the editor ends editing; a drag longer than the slop does not. */
public class PlaceholderTouchListener implements View.OnTouchListener {
    public final EmotionFloatEditorFragment fragment;
    public float downY;

    public PlaceholderTouchListener(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getY() - downY) < fragment.touchSlop) {
            fragment.finishEditing();
        }
        return true;
    }
}
