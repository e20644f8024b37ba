package app.presenter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Module config of a list component, held by its ComponentHolder; as the config of a list differ
 * (app.recycler.diff.AsyncListDiffer), it gives how items compare and what to run once an update
 * has been dispatched (may be null).
 */
public class DiffConfig {
    private DiffUtil.ItemCallback itemCallback;
    private Runnable listUpdatedCallback;

    /** In a list page: the component's item nodes and positions, and how its items are shown. */
    public ComponentTree tree;
    public ViewFactoryContract viewFactory;
    public Object[] extraArgs;
    /** A nested component is one row holding its children, bound to them all at once. */
    public boolean nested;
    public List<Object> children = new ArrayList<>();
    /** Bound after the item's target, context and binding state; may be null. */
    public ArrayList<Object> payloads;
    /** How many holders of a static view factory's type the recycled view pool keeps. */
    public int maxRecycled = 5;
    /** Whether a recycled holder's presenter is unbound. */
    public boolean unbindOnRecycle;

    public DiffConfig() {
    }

    public DiffConfig(DiffUtil.ItemCallback itemCallback, Runnable listUpdatedCallback) {
        this.itemCallback = itemCallback;
        this.listUpdatedCallback = listUpdatedCallback;
    }

    public DiffUtil.ItemCallback getItemCallback() {
        return itemCallback;
    }

    public Runnable getListUpdatedCallback() {
        return listUpdatedCallback;
    }

    public ComponentTree getTree() {
        return tree;
    }

    public ViewFactoryContract getViewFactory(int index) {
        return viewFactory;
    }

    public Object[] getExtraArgs(int index) {
        return extraArgs;
    }

    public boolean isNested() {
        return nested;
    }

    public List<Object> getChildren() {
        return children;
    }

    public boolean needsUnbind() {
        return unbindOnRecycle;
    }
}
