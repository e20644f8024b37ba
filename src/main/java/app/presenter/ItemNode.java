package app.presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import config.ItemConfig;
import datacenter.DataCenter;
import presenter.ModuleContext;

/**
 * One item of a list component: its data and config, the event bus and data center its presenters
 * share, and the presenter bound to it.
 */
public class ItemNode extends ModuleContext {
    public Object data;
    public ItemConfig itemConfig;
    public ComponentEventBus eventBus;
    public DataCenter dataCenter;
    public PresenterV2 presenter;

    public ItemNode(Object data, ItemConfig itemConfig, ComponentEventBus eventBus, DataCenter dataCenter) {
        this.data = data;
        this.itemConfig = itemConfig;
        this.eventBus = eventBus;
        this.dataCenter = dataCenter;
    }

    public ItemConfig getItemConfig() {
        return itemConfig;
    }

    public ComponentEventBus getEventBus() {
        return eventBus;
    }

    public DataCenter getDataCenter() {
        return dataCenter;
    }
}
