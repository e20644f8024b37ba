/*
 * Receives Integer values and sets them on the target controller's view pager provider, after two
 * PatchProxy checks, for this subscriber and then the controller, that can each stop the call.
 */
package app.observer;

import com.kwai.robust.PatchProxy;

import app.tab4.TabContainerController;
import callback.ValueConsumer;

public final class IntSubscriber<T> implements ValueConsumer {

    public final TabContainerController target;

    @Override
    public void accept(Object o) {
        Integer value = (Integer) o;
        if (PatchProxy.applyVoidOneRefs(value, this, IntSubscriber.class, "1")) {
            return;
        }

        // A null value throws NullPointerException here when unboxed.
        int intValue = value;
        if (PatchProxy.applyVoidInt(TabContainerController.class, "3", target, intValue)) {
            return;
        }
        target.viewPagerProvider.setValue(intValue);
    }

    public IntSubscriber(TabContainerController target) {
        this.target = target;
    }

}
