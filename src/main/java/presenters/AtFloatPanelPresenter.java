package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Tracks whether the at float panel is open. */
public class AtFloatPanelPresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        addToAutoDisposes(context.finishSubject.subscribe(open -> context.fragment.setAtPanelOpen(open)));
    }
}
