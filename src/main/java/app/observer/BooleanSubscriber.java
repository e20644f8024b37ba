/*
 * Receives Boolean values and sets them as visibility on the target controller's view pager
 * provider; a PatchProxy check for this subscriber, then one for the controller, can each end the
 * call first.
 */
package app.observer;

import com.kwai.robust.PatchProxy;

import app.tab4.TabContainerController;
import callback.ValueConsumer;

public final class BooleanSubscriber<T> implements ValueConsumer {

    public final TabContainerController target;

    @Override
    public void accept(Object value) {
        Boolean isVisible = (Boolean) value;
        if (PatchProxy.applyVoidOneRefs(isVisible, this, BooleanSubscriber.class, "1")) {
            return;
        }

        // A null value throws NullPointerException here when unboxed.
        boolean isVisibleValue = isVisible;
        if (PatchProxy.applyVoidBoolean(TabContainerController.class, "1", target, isVisibleValue)) {
            return;
        }
        target.viewPagerProvider.setVisible(isVisibleValue);
    }

    public BooleanSubscriber(TabContainerController target) {
        this.target = target;
    }

}
