/*
 * Deferred tab switch that DataUpdateConsumer posts to the main handler while the container node
 * is dispatching.
 */
package app.tab4;

import com.kwai.robust.PatchProxy;

public final class SwitchTabTask implements Runnable {
    public final TabContainerController controller;
    public final SwitchTabInfo info;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, SwitchTabTask.class, "1")) {
            return;
        }

        TabContainerController tabContainerController = this.controller;
        // The index is looked up when the task runs, not when it was posted, so it follows any
        // change to the children in between.
        int indexOfChild = tabContainerController.containerTabNode.indexOfChild(this.info.getIdentifier());
        SwitchTabInfo switchTabInfo = this.info;
        tabContainerController.viewPagerProvider.setCurrentItem(indexOfChild, switchTabInfo.isSwitchWithAnim(), switchTabInfo.getExtParams().getReason());
    }

    public SwitchTabTask(TabContainerController tabContainerController, SwitchTabInfo info) {
        this.controller = tabContainerController;
        this.info = info;
    }
}
