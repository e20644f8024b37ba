/*
 * Receives ScrollStrategy values and hands them to the target controller's view pager provider;
 * PatchProxy checks for this subscriber and then for the controller run first, and either one can
 * end the call.
 */
package app.observer;

import androidx.core.view.ScrollStrategy;

import com.kwai.robust.PatchProxy;

import app.tab4.TabContainerController;
import callback.ValueConsumer;

public final class ScrollStrategySubscriber<T> implements ValueConsumer {

    public final TabContainerController target;

    @Override
    public void accept(Object value) {
        ScrollStrategy strategy = (ScrollStrategy) value;
        if (PatchProxy.applyVoidOneRefs(strategy, this, ScrollStrategySubscriber.class, "1")) {
            return;
        }

        if (PatchProxy.applyVoidOneRefs(strategy, target, TabContainerController.class, "2")) {
            return;
        }
        target.viewPagerProvider.setScrollStrategy(strategy);
    }

    public ScrollStrategySubscriber(TabContainerController target) {
        this.target = target;
    }

}
