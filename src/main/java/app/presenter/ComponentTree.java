package app.presenter;

import com.velbeno.gifshow.listcomponent.event.ComponentEventBus;

import java.util.List;

import kotlin.ranges.IntRange;
import paging.PagedList;

/**
 * The item nodes of a list component and the adapter positions they take, from start on; the
 * component's event bus and the page list it is loaded from.
 */
public class ComponentTree {
    public final List<ItemNode> nodes;
    public int start;
    public final ComponentEventBus eventBus;
    public final PagedList pageList;

    public ComponentTree(List<ItemNode> nodes, int start, ComponentEventBus eventBus, PagedList pageList) {
        this.nodes = nodes;
        this.start = start;
        this.eventBus = eventBus;
        this.pageList = pageList;
    }

    public IntRange getRange() {
        return new IntRange(start, start + nodes.size() - 1);
    }

    public ItemNode getNode(int index) {
        return nodes.get(index);
    }

    public ComponentEventBus getEventBus() {
        return eventBus;
    }

    public PagedList getPageList() {
        return pageList;
    }
}
