package presenters;


import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Drops the stickers whose keyword is no longer in the text. */
public class AssociativePresenter extends PresenterV2 {
    public EmotionFloatEditorFragment.PresenterContext context;

    @Override
    protected void doInject() {
        context = inject(EmotionFloatEditorFragment.PresenterContext.class);
    }

    @Override
    protected void onBind() {
        addToAutoDisposes(context.textSubject.subscribe(text -> {
            for (int i = context.stickerInfoList.size() - 1; i >= 0; i--) {
                if (!text.contains(context.stickerInfoList.get(i).keyword)) {
                    context.stickerInfoList.remove(i);
                }
            }
        }));
    }
}
