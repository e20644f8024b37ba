package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Passes every text change of the editor on as the plain text. */
public class EditorCorePresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        addToAutoDisposes(context.textChangedSubject.subscribe(event -> context.textSubject.onNext(event.text)));
    }
}
