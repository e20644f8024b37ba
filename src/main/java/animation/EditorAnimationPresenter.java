package animation;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Fades the editor's content in when it opens. */
public class EditorAnimationPresenter extends PresenterV2 {
    public static final long DURATION_MS = 200L;
    public final EmotionFloatEditorFragment fragment;

    public EditorAnimationPresenter(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onBind() {
        if (fragment.contentLayout != null) {
            fragment.contentLayout.setAlpha(0f);
            fragment.contentLayout.animate().alpha(1f).setDuration(DURATION_MS).start();
        }
    }
}
