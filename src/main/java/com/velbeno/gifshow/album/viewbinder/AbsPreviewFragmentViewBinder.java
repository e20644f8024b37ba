/*
 * Abstract base for the preview page's fragment layout. It keeps the fragment and a position fixed
 * at construction, and optional top bar, bottom bar, check box, title, edit and view pager
 * references that subclasses set and callers read through the getters. When selectBinder is set,
 * bindView, interceptEvent and onDestroy are forwarded to it, so the select list follows this
 * binder's calls; when it is null they do nothing. Every override first offers the call to
 * PatchProxy and returns early if it is handled. The remaining interface calls go to
 * IPreviewViewBinder.DefaultImpls.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.PreviewEvent;

/**
 * @Desc 本地选择，多类型预览页，Fragment的布局
 */
public abstract class AbsPreviewFragmentViewBinder implements IPreviewViewBinder {
    public final int position;
    /**
     * Optional and assignable at any time. Each forwarding method copies it to a local before the
     * null check, so the binder it tested is the one it calls.
     */
    public AbsPreviewSelectViewBinder selectBinder;
    @NotNull
    public final Fragment fragment;
    @Nullable
    public View topBarView;
    @Nullable
    public View bottomBarView;
    @Nullable
    public View checkBoxView;
    @Nullable
    public TextView titleView;
    @Nullable
    public View editView;
    @Nullable
    public PreviewViewPager viewPager;

    public AbsPreviewFragmentViewBinder(@NotNull Fragment fragment, int position) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.position = position;
    }

    @Nullable
    public final TextView getTitleView() {
        return titleView;
    }

    @Nullable
    public final View getTopBarView() {
        return topBarView;
    }

    @Nullable
    public final View getBottomBarView() {
        return bottomBarView;
    }

    @Nullable
    public final View getCheckBoxView() {
        return checkBoxView;
    }

    @Nullable
    public final View getEditView() {
        return editView;
    }

    @Nullable
    public final PreviewViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Entry point for the root view; the select binder, when present, binds against the same root.
     */
    @Override
    public void bindView(@NotNull View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, AbsPreviewFragmentViewBinder.class, "2")) {
            return;
        }
        // Fails fast on a null root view before anything is forwarded.
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        AbsPreviewSelectViewBinder selectBinder = this.selectBinder;
        if (selectBinder != null) {
            selectBinder.bindView(rootView);
        }
    }

    @Override
    public boolean interceptEvent(@Nullable PreviewEvent previewEvent) {
        // Unpatched, this always returns false; the select binder sees the event, but its own
        // boolean is not passed on.
        Object applyOneRefs = PatchProxy.applyOneRefs(previewEvent, this, AbsPreviewFragmentViewBinder.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        AbsPreviewSelectViewBinder selectBinder = this.selectBinder;
        if (selectBinder != null) {
            selectBinder.interceptEvent(previewEvent);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, AbsPreviewFragmentViewBinder.class, "4")) {
            return;
        }
        AbsPreviewSelectViewBinder selectBinder = this.selectBinder;
        if (selectBinder != null) {
            // Forwards teardown; with no select binder, destruction does nothing here.
            selectBinder.onDestroy();
        }
    }

    @Override // com.velbeno.gifshow.base.fragment.IPreviewViewBinder
    public boolean bindViewModel(@Nullable ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewFragmentViewBinder.class, "5");
        // Same PatchProxyResult.class check as the other Boolean hooks: any other value is taken
        // as the answer.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewFragmentViewBinder.class, "6")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // The holder is not stored here; the interface default decides what happens to it.
        IPreviewViewBinder.DefaultImpls.setViewHolder(this, viewHolder);
    }

    @Override
    public <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel model) {
        // isSupport guards the four-argument hook, so the hook is skipped entirely when this class
        // is not patchable.
        if (PatchProxy.isSupport(AbsPreviewFragmentViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, model, this, AbsPreviewFragmentViewBinder.class, "7")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        IPreviewViewBinder.DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }

    public final void setTitleView(@Nullable TextView textView) {
        this.titleView = textView;
    }

    public final void setTopBarView(@Nullable View view) {
        this.topBarView = view;
    }

    public final void setBottomBarView(@Nullable View view) {
        this.bottomBarView = view;
    }

    public final void setCheckBoxView(@Nullable View view) {
        this.checkBoxView = view;
    }

    public final void setEditView(@Nullable View view) {
        this.editView = view;
    }

    public final void setViewPager(@Nullable PreviewViewPager previewViewPager) {
        this.viewPager = previewViewPager;
    }

}
