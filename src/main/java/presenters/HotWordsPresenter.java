package presenters;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Shows the hot words row while the editor has hot words. */
public class HotWordsPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        if (context.fragment.hotWordsView != null) {
            context.fragment.hotWordsView.setVisibility(context.editorOptions.mHotWords.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
