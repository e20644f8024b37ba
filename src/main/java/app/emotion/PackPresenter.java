/*
 * Presenter for PackModel that hands its context and creator to BasePresenter and keeps the
 * context, typed to EmotionItem, in its own field.
 */
package app.emotion;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import context.PresenterContext;
import creator.PresenterCreator;
import app.emotion2.EmotionItem;
import model.PackModel;
import presenter.BasePresenter;

import java.util.ArrayList;

public class PackPresenter extends BasePresenter<PackModel> {
    public ArrayList<Object> items;

    public PresenterContext<EmotionItem> context;

    public PackPresenter(@NonNull PresenterContext<EmotionItem> context, @NonNull PresenterCreator<PackModel> presenterCreator) {
        super(context, presenterCreator);
        if (PatchProxy.applyVoidTwoRefs(context, presenterCreator, this, PackPresenter.class, "1")) {
            return;
        }
        // Assigned only when PatchProxy does not handle the constructor; otherwise the field stays
        // null.
        this.context = context;
    }

}
