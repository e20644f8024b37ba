package ui.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import binder.ViewBinder;
import listener.AdapterClickListener;
import listener.AdapterLongClickListener;
import listener.ViewHolderClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class extends the BaseListAdapter and is used to bind data to a ViewHolder.
 *
 * @param <D> The data type of the item to be bound.
 * @param <V> The view binder type.
 * @param <VH> The view holder type.
 */
public abstract class BindingAdapter<D, V extends ViewBinder, VH extends BindingViewHolder<D, V>> extends BaseListAdapter {
    /**
     * Whether itemView gets click and long-click handlers is decided when a holder is created.
     * Setting these later does not add handlers to existing holders.
     */
    public AdapterClickListener itemClickListener;
    public AdapterLongClickListener itemLongClickListener;
    public ViewHolderClickListener viewHolderListener;

    @NotNull
    public abstract V createViewBinder(int i);

    @NotNull
    public abstract VH createViewHolder(@NotNull View view, int i, @NotNull V v);

    @Nullable
    public ViewModel getViewModel() {
        return null;
    }

    public BindingAdapter() {
        super(true);
        items = new ArrayList<>();
    }

    /**
     * This function creates a new ViewHolder of the given type.
     *
     * @param viewGroup The ViewGroup into which new View will be added after it is bound to an adapter position.
     * @param viewType The type of view to create.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Object applyObjectInt = PatchProxy.applyObjectInt(BindingAdapter.class, "2", this, viewGroup, viewType);
        if (applyObjectInt != PatchProxyResult.class) {
            return (BindingViewHolder) applyObjectInt;
        } else {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            V createViewBinder = createViewBinder(viewType);
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Intrinsics.checkExpressionValueIsNotNull(from, "LayoutInflater.from(parent.context)");
            // The binder is created first because the item view comes from its inflateView.
            VH createViewHolder = createViewHolder(createViewBinder.inflateView(from, viewGroup, null), viewType, createViewBinder);
            // setupView runs before any click wiring. The binder is therefore attached and
            // initView has run when onBindClickEvent is called.
            createViewHolder.setupView();
            ViewModel viewModel = getViewModel();
            // A patched result is negated the same way as interceptClickEvents. True means none of
            // the default wiring below happens.
            Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, createViewHolder, BindingViewHolder.class, "4");
            // Default click listeners are attached only when the view binder does not take over click handling
            boolean booleanValue = applyOneRefs != PatchProxyResult.class ? !((Boolean) applyOneRefs).booleanValue() : !createViewHolder.getViewBinder().interceptClickEvents(viewModel);
            if (booleanValue) {
                Class<BindingAdapter> cls = BindingAdapter.class;
                ViewModel viewModel2 = getViewModel();
                // When PatchProxy handles this step, no listeners are set on the holder.
                if (!PatchProxy.applyVoidObjectIntObject(cls, "5", this, createViewHolder, viewType, viewModel2)) {
                    Intrinsics.checkParameterIsNotNull(createViewHolder, "viewHolder");
                    // The listener is copied at creation time. Changing viewHolderListener later
                    // leaves existing holders with the old value.
                    createViewHolder.clickListener = this.viewHolderListener;
                    if (this.itemClickListener != null) {
                        createViewHolder.itemView.setOnClickListener(new ItemClickListener(this, createViewHolder));
                    }
                    if (this.itemLongClickListener != null) {
                        createViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, createViewHolder));
                    }
                    createViewHolder.onBindClickEvent(viewType, viewModel2);
                }
            }
            return createViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        if (!PatchProxy.applyVoidObjectInt(BindingAdapter.class, "3", this, holder, position)) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            // The two-argument form binds with a fresh empty payload list, so bindViewHolder
            // always receives a non-null list.
            bindViewHolder((VH) holder, position, new ArrayList<>());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        // This form skips the PatchProxy check and the null checks made by the two-argument form.
        bindViewHolder((VH) viewHolder, position, list);
    }

    public void bindItem(@NotNull VH viewHolder, int i, @NotNull List<Object> payloads) {
        if (!PatchProxy.applyVoidObjectIntObject(BindingAdapter.class, "1", this, viewHolder, i, payloads)) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            viewHolder.bind((D) getItem(i), payloads, getViewModel());
        }
    }

    public void bindViewHolder(@NotNull VH viewHolder, int i, @NotNull List<Object> payloads) {
        if (!PatchProxy.applyVoidObjectIntObject(BindingAdapter.class, "4", this, viewHolder, i, payloads)) {
            Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            // Data is bound first and the binder's onBind runs after it, so onBind sees the holder
            // with the current item.
            bindItem(viewHolder, i, payloads);
            viewHolder.getViewBinder().onBind(this, i, payloads, getViewModel());
        }
    }
}
