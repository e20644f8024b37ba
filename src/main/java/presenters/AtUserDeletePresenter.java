package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Unselects a mentioned user once the mention is deleted from the text. */
public class AtUserDeletePresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        addToAutoDisposes(context.textChangedSubject.subscribe(event -> {
            if (event.before > 0) {
                context.fragment.removeStaleAtUsers();
            }
        }));
    }
}
