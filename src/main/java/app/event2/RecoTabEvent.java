/*
 * Event whose payload is a TabInfo, named RecoTabEvent.
 */
package app.event2;

import org.jetbrains.annotations.NotNull;

import app.tree.view.TabInfo;

public final class RecoTabEvent extends BaseEvent<TabInfo> {
    @Override
    @NotNull
    public String getName() {
        return "RecoTabEvent";
    }
}
