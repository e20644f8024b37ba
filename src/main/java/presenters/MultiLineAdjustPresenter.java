package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Lets the editor grow up to four lines before it scrolls. */
public class MultiLineAdjustPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    public static final int MAX_LINES = 4;

    @Override
    protected void onBind() {
        context.fragment.editText.setMaxLines(MAX_LINES);
    }
}
