/*
 * Turns each SwitchTabInfo from the container's switch event into a pager page change. Any earlier
 * deferred switch is cancelled first. While the container node is dispatching, the switch is
 * posted to the main handler as a SwitchTabTask; otherwise it runs at once.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;

import callback.ValueConsumer;

public final class DataUpdateConsumer<T> implements ValueConsumer {
    public final TabContainerController controller;

    @Override
    public void accept(Object obj) {
        SwitchTabInfo switchTabInfo = (SwitchTabInfo) obj;
        if (PatchProxy.applyVoidOneRefs(switchTabInfo, this, DataUpdateConsumer.class, "1")) {
            return;
        }
        if (switchTabInfo != null) {
            // Cancelling the previous task means rapid requests collapse to the latest one.
            Runnable runnable = this.controller.pendingRunnable;
            if (runnable != null) {
                this.controller.mainHandler.removeCallbacks(runnable);
            }
            if (this.controller.containerTabNode.dispatching()) {
                TabContainerController tabContainerController = this.controller;
                // Stored on the controller so the next request or onDestroy can remove it.
                tabContainerController.pendingRunnable = new SwitchTabTask(tabContainerController, switchTabInfo);
                this.controller.mainHandler.post(this.controller.pendingRunnable);
                return;
            }
            TabContainerController tabContainerController2 = this.controller;
            int indexOfChild = tabContainerController2.containerTabNode.indexOfChild(switchTabInfo.getIdentifier());
            tabContainerController2.viewPagerProvider.setCurrentItem(indexOfChild, switchTabInfo.isSwitchWithAnim(), switchTabInfo.getExtParams().getReason());
        }
    }

    public DataUpdateConsumer(TabContainerController tabContainerController) {
        this.controller = tabContainerController;
    }
}
