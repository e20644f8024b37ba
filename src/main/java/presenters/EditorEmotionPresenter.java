package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Logs the emotion panel each time it opens. */
public class EditorEmotionPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        addToAutoDisposes(context.emotionPanelVisibleSubject.subscribe(shown -> {
            if (shown) {
                context.emojiLogger.markPanelShown();
            }
        }));
    }
}
