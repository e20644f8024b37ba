package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Keeps the empty editor on one line, so a long hint does not wrap. */
public class SingleLineHintPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        context.fragment.editText.setMaxLines(context.fragment.editText.length() == 0 ? 1 : Integer.MAX_VALUE);
        addToAutoDisposes(context.textSubject.subscribe(text ->
                context.fragment.editText.setMaxLines(text.isEmpty() ? 1 : Integer.MAX_VALUE)));
    }
}
