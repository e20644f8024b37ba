package ui.recycler;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

import java.util.List;

import binder.ViewBinder;
import listener.ViewHolderClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A generic view holder that can bind data to a view binder.
 *
 * @param <D> The type of data to be bound.
 * @param <V> The type of view binder.
 */
public abstract class BindingViewHolder<D, V extends ViewBinder> extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * BindingAdapter sets this when it wires default click handling. Otherwise it stays null and
     * clicks do nothing.
     */
    @Nullable
    public ViewHolderClickListener clickListener;

    @NotNull
    public final V viewBinder;

    /**
     * Gets the view binder.
     *
     * @return The view binder.
     */
    @NotNull
    public V getViewBinder() {
        return this.viewBinder;
    }

    /**
     * Sets up the view.
     */
    public void setupView() {
        if (PatchProxy.applyVoid(this, BindingViewHolder.class, "2")) {
            return;
        }

        // The holder is attached before initView, so initView can already reach it.
        getViewBinder().attachViewHolder(this);

        V binder = getViewBinder();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        binder.initView(itemView);
    }

    /**
     * Binds data to the view.
     *
     * @param data The data to be bound.
     * @param payloads The list of payloads.
     * @param viewModel The view model.
     */
    public void bind(@Nullable D data, @NotNull List<? extends Object> payloads, @Nullable ViewModel viewModel) {
        if (PatchProxy.applyVoidThreeRefs(data, payloads, viewModel, this, BindingViewHolder.class, "1")) {
            return;
        }

        // The base implementation binds nothing. It only checks that payloads is not null.
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    }

    /**
     * Binds a click event.
     *
     * @param viewType The view type.
     * @param viewModel The view model.
     */
    public void onBindClickEvent(int viewType, @Nullable ViewModel viewModel) {
    }

    /**
     * This function is called when the view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(@Nullable View v) {
        if (PatchProxy.applyVoidOneRefs(v, this, BindingViewHolder.class, "3")) {
            return;
        }

        // There is no -1 check here, unlike ItemClickListener. The listener can receive
        // RecyclerView.NO_POSITION.
        ViewHolderClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onViewClick(v, getAdapterPosition());
        }
    }

    public BindingViewHolder(@NotNull View view, @NotNull V v) {
        // Java requires super first, so RecyclerView.ViewHolder sees the view before the null
        // checks below run.
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        Intrinsics.checkParameterIsNotNull(v, "viewBinder");

        this.viewBinder = v;
    }
}
