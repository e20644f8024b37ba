package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** A tap on the text field is announced as a preview click. */
public class ClickPreviewPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        context.fragment.editText.setOnClickListener(view -> context.clickPreviewSubject.onNext(true));
    }
}
