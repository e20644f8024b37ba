/*
 * Presenter for EmotionModel that passes its context and creator to BasePresenter and also keeps
 * the context, typed to EmotionItem, in its own public field.
 */
package app.emotion;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import context.PresenterContext;
import creator.PresenterCreator;
import app.emotion2.EmotionItem;
import model.EmotionModel;
import presenter.BasePresenter;

public class EmotionPresenter extends BasePresenter<EmotionModel> {
    public PresenterContext<EmotionItem> context;

    public EmotionPresenter(@NonNull PresenterContext<EmotionItem> context, @NonNull PresenterCreator<EmotionModel> presenterCreator) {
        super(context, presenterCreator);
        if (PatchProxy.applyVoidTwoRefs(context, presenterCreator, this, EmotionPresenter.class, "1")) {
            return;
        }
        // Set only when PatchProxy does not handle the constructor; otherwise the field stays
        // null.
        this.context = context;
    }

}
