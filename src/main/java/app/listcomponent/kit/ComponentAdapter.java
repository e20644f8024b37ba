/*
 * A RecyclerView adapter that joins the pages of the host's data source into one position space.
 * When data is present and the LoadMoreHelper has cached views, it adds that many load-more rows
 * after the data. View types come from an ItemDescriptor built per position and kept in a
 * bidirectional map, so onCreateViewHolder can look the descriptor up again and ask its factory
 * for a holder. Binding either dispatches one item's data, context and state to the holder's
 * presenter, or dispatches a nested config's children. Presenters created here are tracked,
 * unbound on recycle when their config asks, and destroyed on detach.
 */
package app.listcomponent.kit;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.loadmore.bus.ComponentBindings;
import app.loadmore.bus.LoadMoreHelper;
import app.presenter.DiffConfig;
import app.presenter.ItemDescriptor;
import app.presenter.ItemNode;
import app.presenter.ModuleViewFactory;
import app.presenter.NfcFunction;
import app.presenter.PageSection;
import app.presenter.ViewFactoryContract;

import bridge.BridgeModuleManager;
import bridge.ItemStateHelper;
import bridge.PresenterBinder;

import com.google.common.collect.BiMap;

import com.google.common.collect.HashBiMap;
import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import config.ItemConfig;

import detail.binding.CardView;

import factory.StaticViewFactory;

import ui.binding.PresenterHost;

import util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ComponentAdapter extends RecyclerView.Adapter {

    /**
     * Stands in for null item data in resolve, so the first argument a presenter receives is never
     * null.
     */
    public static final Object PLACEHOLDER = new Object();

    public ListPageHost<? extends Fragment> host;
    public Map<String, Object> attributes;
    /**
     * Insertion-ordered set of presenters created by this adapter; clearDestroyedComponents
     * destroys and empties it.
     */
    public Set<PresenterHost> boundComponents = new LinkedHashSet<>();
    /**
     * Holder kept for view type -101 in createFooterHolder and reused while its view has no
     * parent; headerHolder does the same for -100.
     */
    public CardView footerHolder;
    public CardView headerHolder;

    // item descriptor <-> view type
    public volatile BiMap<ItemDescriptor, Integer> viewTypeMap = HashBiMap.create();

    /**
     * One shared empty list, passed as the payloads of every full bind.
     */
    public List<Object> emptyPayloads = new ArrayList<>();

    public String logTag = "KsRecyclerViewAdapter";

    /**
     * attributes starts empty, and that same map object is put into every bound holder's
     * BindingState.
     */
    public ComponentAdapter(ListPageHost host) {
        this.host = host;
        this.attributes = new HashMap<>();
    }

    public ListPageHost<? extends Fragment> getHost() {
        return host;
    }

    /**
     * Pages of sizes 3 and 5 give 8. With cached views and a cached count of 2 the result is 10.
     * With no data nothing is added, so an empty list shows no load-more rows.
     */
    @Override
    public int getItemCount() {
        int count = getDataCount();

        if (getConfig().hasCachedViews() && count != 0) {
            count += getConfig().getCachedCount();
        }

        return count;
    }

    public LoadMoreHelper getConfig() {
        return host.getDataSource().loadMoreHelper;
    }

    /**
     * Sums getIntSize over all pages, and returns 0 when the page list is empty by
     * CollectionUtils.
     */
    public int getDataCount() {
        if (CollectionUtils.isEmpty(host.getDataSource().getPages())) {
            return 0;
        }

        int count = 0;
        for (PageSection component : host.getDataSource().getPages()) {
            count += component.getIntSize();
        }
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        BridgeModuleManager.getInstance().logInfo(logTag, "onAttachedToRecyclerView");
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        BridgeModuleManager.getInstance().logInfo(logTag, "registerAdapterDataObserver", observer.getClass().getName());
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        BridgeModuleManager.getInstance().logInfo(logTag, "unRegisterAdapterDataObserver", observer.getClass().getName());
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Load-more positions are rebased past the data: with 8 data items, position 9 asks the helper
     * for the type of index 1. Data positions get an interned descriptor type.
     */
    @Override
    public int getItemViewType(int position) {
        if (getConfig().isLoadMoreItem(position)) {
            return getConfig().getViewType(position - getDataCount());
        } else {
            return getIndexedViewType(position);
        }
    }

    private int getIndexedViewType(int position) {
        NfcFunction dataHolder = host.getDataSource()
                                     .getItemHolder(position);
        DiffConfig diffConfig = dataHolder.getDiffConfig();
        // The index is relative to the start of the component tree's range: a start of 5 and
        // position 7 give index 2.
        int index = position - diffConfig.getTree().getRange().getStart().intValue();
        ViewFactoryContract factory = diffConfig.getViewFactory(index);
        boolean moduleFactory = factory instanceof ModuleViewFactory;
        ItemNode node;
        // Node data, and a node's item config, go into the descriptor only for ModuleViewFactory;
        // the item config is also dropped for nested configs. So different node data can give
        // different view types.
        if (moduleFactory) {
            node = diffConfig.getTree().getNode(index);
        } else {
            node = null;
        }
        Object nodeData = node != null ? node.data : null;
        ItemConfig itemConfig = !diffConfig.isNested() && moduleFactory && node != null ? node.getItemConfig() : null;
        Object[] extraArgs = diffConfig.getExtraArgs(index);
        ItemDescriptor descriptor = new ItemDescriptor(factory, nodeData, 0, diffConfig, itemConfig, extraArgs);
        return registerViewType(descriptor);
    }

    /**
     * The first time a descriptor is seen, this also sets the pool's recycled-view limit for the
     * new type. Static factories use the config's maxRecycled, and other factories use
     * getItemType(descriptor) as the limit.
     */
    private int registerViewType(ItemDescriptor descriptor) {
        Integer type = viewTypeMap.get(descriptor);
        if (type == null) {
            // A new descriptor gets the map size before insertion. For example, the
            // third new descriptor gets type 2.
            type = viewTypeMap.size();
            viewTypeMap.put(descriptor, type);
            if (descriptor.factory instanceof StaticViewFactory) {
                getHost().getRecyclerView().getRecycledViewPool().setMaxRecycledViews(type, descriptor.diffConfig.maxRecycled);
            } else {
                getHost().getRecyclerView().getRecycledViewPool().setMaxRecycledViews(type, descriptor.factory.getItemType(descriptor));
            }
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CardView presenterHolder;

        // The shared header or footer path is used only for head or footer types while cached
        // views exist and data is present. Every other case, special types included, goes to the
        // factory path.
        if (!getConfig().isHeadOrFooter(viewType)
                || !getConfig().hasCachedViews()
                || getDataCount() == 0) {
            presenterHolder = onCreatePresenterHolder(parent, viewType);
            BridgeModuleManager.getInstance().logInfo(logTag,
                    "onCreatePresenterHolder, holder presenter is: " + presenterHolder.presenter.getClass().getSimpleName());
            // The presenter was already added in onPresenterHolderCreated; the set keeps a single
            // entry.
            boundComponents.add(presenterHolder.presenter);
        } else {
            presenterHolder = createFooterHolder(viewType);
        }

        return presenterHolder;
    }

    /**
     * Depends on getItemViewType having registered viewType first. An unknown type is logged and
     * gives a null holder.
     */
    protected CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        CardView presenterHolder;
        ItemDescriptor descriptor = viewTypeMap.inverse().get(viewType);
        if (descriptor != null) {
            presenterHolder = descriptor.factory.createViewHolder(parent, descriptor);
            onPresenterHolderCreated(presenterHolder.presenter);
        } else {
            BridgeModuleManager.getInstance().logError(logTag, "onCreatePresenterHolder not find viewType ", viewType);
            presenterHolder = null;
        }
        return presenterHolder;
    }

    /**
     * A stored holder is reused unless its itemView currently has a parent. In that case a fresh
     * holder is built on the helper's view for type -102, and it is not stored. Other types are
     * logged and give null.
     */
    private CardView createFooterHolder(int viewType) {
        CardView presenterHolder = null;
        switch (viewType) {
            case -101: {
                if (footerHolder == null) {
                    footerHolder = new CardView(getConfig().getViewForType(viewType), new PresenterV2());
                    presenterHolder = footerHolder;
                } else {
                    View itemView = footerHolder.itemView;
                    if (itemView != null && itemView.getParent() != null) {
                        presenterHolder = new CardView(getConfig().getViewForType(-102), new PresenterV2());
                    } else {
                        presenterHolder = footerHolder;
                    }
                }
                break;
            }
            case -100: {
                if (headerHolder == null) {
                    headerHolder = new CardView(getConfig().getViewForType(viewType), new PresenterV2());
                    presenterHolder = headerHolder;
                } else {
                    View itemView = headerHolder.itemView;
                    if (itemView != null && itemView.getParent() != null) {
                        presenterHolder = new CardView(getConfig().getViewForType(-102), new PresenterV2());
                    } else {
                        presenterHolder = headerHolder;
                    }
                }
                break;
            }
            default:
                presenterHolder = null;
                BridgeModuleManager.getInstance().logError(logTag, "createFooterHolder not find viewType ", viewType);
                break;
        }
        // Only logs; a returned holder whose view is still attached is handed back anyway.
        if (presenterHolder != null && presenterHolder.itemView.getParent() != null) {
            BridgeModuleManager.getInstance().logInfo(logTag, "createFooterHolder has parent");
        }
        BridgeModuleManager.getInstance().logInfo(logTag, "createFooterHolder with type " + viewType);
        return presenterHolder;
    }

    /**
     * Load-more rows bind nothing; data rows get a full bind with the shared empty payloads.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final CardView holder = (CardView) viewHolder;
        if (getConfig().isLoadMoreItem(position)) {
            return;
        }

        onBindHolder(holder, position, emptyPayloads);
    }

    /**
     * RecyclerView binds through this overload, so the two-argument version is bypassed and
     * load-more positions are filtered inside onBindHolder instead.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        onBindHolder((CardView) viewHolder, position, payloads);
    }

    /**
     * бинд вью и презенцию
     */
    public void onBindHolder(CardView holder, int position, List<Object> payloads) {
        if (getConfig().isLoadMoreItem(position)) {
            return;
        }
        final NfcFunction dataHolder = host.getDataSource()
                                           .getItemHolder(position);
        DiffConfig diffConfig = dataHolder.getDiffConfig();

        // The config is stored on the view so onViewRecycled can later decide whether to unbind
        // the presenter.
        holder.itemView.setTag(R.id.item_parent_component, diffConfig);
        if (!diffConfig.isNested()) {

            PresenterV2 vp2 = holder.presenter;
            // The node is looked up relative to the tree range start, while the index passed to
            // wrap below is relative to the data holder's position range start.
            ItemNode itemModule = diffConfig
                    .getTree()
                    .getNode(
                            position -
                                    diffConfig
                                            .getTree()
                                            .getRange()
                                            .getStart().intValue());
            PresenterBinder.bind(vp2, itemModule, null);

            // A position range starting at 10 and position 12 give index 2.
            int index = position - dataHolder.getPositionRange().getStart().intValue();
            ComponentBindings.ComponentHolder data = wrap(diffConfig, index);

            // The position and the data tags are cleared again in onViewRecycled.
            holder.bindingState.position = position;
            holder.itemView.setTag(R.id.item_view_bind_data, host.getDataSource()
                                                                 .getItemData(position));
            holder.itemView.setTag(R.id.item_view_position, position);

            Object wrapped = host.getDataSource()
                                 .getItemData(position);
            Object target = resolve(wrapped);

            CardView.BindingState state = holder.bindingState;
            // Every holder gets the same host and the same attributes map object.
            state.host = host;
            state.attributes = attributes;

            // The holder is bound with the payloads before the presenter receives its dispatch.
            holder.bind(payloads);

            ArrayList<Object> extraPayloads = diffConfig.payloads;

            // Prepending at index 0 in reverse order makes the dispatch order target, data, state
            // and then the extras. For example, extras [a, b] become [target, data, state, a, b].
            // The clone leaves the config's own list unchanged.
            if (extraPayloads != null && !extraPayloads.isEmpty()) {
                ArrayList<Object> toNotify = (ArrayList) extraPayloads.clone();
                toNotify.add(0, state);
                toNotify.add(0, data);
                toNotify.add(0, target);

                presenterDispatch(holder, toNotify);
            } else {

                holder.presenter.dispatch(target, data, state);
            }

            afterPresenterBind(holder, data);
        } else {
            // A nested config dispatches its children as separate arguments, then announces the
            // bind on the tree's event bus.
            Object[] originData = diffConfig.getChildren().toArray();
            Object[] mutable = new Object[originData.length];
            System.arraycopy(originData, 0, mutable, 0, originData.length);
            holder.presenter.dispatch(mutable);
            diffConfig
                    .getTree()
                    .getEventBus()
                    .emit("kscc.event.component.arch.nest_recycler.bind", null, false);
        }
    }

    private Object resolve(Object o) {
        if (o == null) {
            return PLACEHOLDER;
        }

        return o;
    }

    /**
     * Spreads the list into the presenter's variable-argument dispatch.
     */
    private void presenterDispatch(CardView holder, ArrayList<Object> toNotify) {
        holder.presenter.dispatch(toNotify.toArray());
    }

    private void afterPresenterBind(CardView holder, ComponentBindings.ComponentHolder data) {
        // The item bind event is emitted before onItemBindEnd runs.
        data.eventBus.emit("kscc.event.item.arch.vertical_item.bind", new HashMap<>(), false);

        // 在onItemBind后，再通知total解析完成
        ItemStateHelper.onItemBindEnd(data.moduleContext);
    }

    /**
     * Destroys every tracked presenter and releases the data source. viewTypeMap, footerHolder and
     * headerHolder are kept.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        BridgeModuleManager.getInstance().logInfo(logTag, "onDetachedFromRecyclerView");
        clearDestroyedComponents();

        getHost().getDataSource()
                 .release();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The parent config tag is read before anything is cleared, because its needsUnbind
        // decides the unbind below.
        final CardView cardView = (CardView) viewHolder;

        DiffConfig component = (DiffConfig) cardView.itemView.getTag(R.id.item_parent_component);

        if (cardView.itemView != null) {
            cardView.itemView.setTag(R.id.item_view_bind_data, null);
            cardView.itemView.setTag(R.id.item_view_position, null);
        }

        // Only presenters this adapter created are unbound. Exceptions are logged rather than
        // rethrown, and the parent tag is cleared only on this path.
        if (boundComponents.contains(cardView.presenter) && component != null && component.needsUnbind()) {
            try {
                cardView.presenter.unbind();
            } catch (Exception e) {
                BridgeModuleManager.getInstance().logError(logTag, "onViewRecycled", e.toString());
            }
            cardView.itemView.setTag(R.id.item_parent_component, null);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((CardView) holder).attach();
    }

    /**
     * Null entries are skipped. Clearing afterwards makes a second call do nothing.
     */
    protected void clearDestroyedComponents() {
        for (PresenterHost presenterHost : boundComponents) {
            if (presenterHost != null) {
                presenterHost.destroy();
            }
        }

        boundComponents.clear();
    }

    /**
     * Builds the binding context of the item at {@code index} inside its component.
     */
    private ComponentBindings.ComponentHolder wrap(DiffConfig diffConfig, int index) {
        // The node is taken by index from the config's tree. Its event bus, data center and the
        // tree's page list are bundled with it and the config.
        ItemNode node = diffConfig.getTree().getNode(index);
        return new ComponentBindings.ComponentHolder(
                node.getEventBus(),
                node.getDataCenter(),
                node,
                diffConfig,
                diffConfig.getTree().getPageList()
        );
    }

    /**
     * Base behaviour records the new presenter for later destroy. Subclasses may override this,
     * since it is protected.
     */
    protected void onPresenterHolderCreated(final PresenterHost component) {
        boundComponents.add(component);
    }
}
