/*
 * Receives Drawable values and passes them to the target controller's view pager provider; a
 * PatchProxy check for this subscriber, then one for the controller, can each end the call before
 * the drawable is set.
 */
package app.observer;

import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;

import app.tab4.TabContainerController;
import callback.ValueConsumer;

public final class DrawableSubscriber<T> implements ValueConsumer {

    public final TabContainerController target;

    @Override
    public void accept(Object value) {
        Drawable drawable = (Drawable) value;
        if (PatchProxy.applyVoidOneRefs(drawable, this, DrawableSubscriber.class, "1")) {
            return;
        }

        if (PatchProxy.applyVoidOneRefs(drawable, target, TabContainerController.class, "4")) {
            return;
        }
        target.viewPagerProvider.setDrawable(drawable);
    }

    public DrawableSubscriber(TabContainerController controller) {
        this.target = controller;
    }

}
