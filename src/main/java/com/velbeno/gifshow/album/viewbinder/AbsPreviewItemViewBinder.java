/*
 * Abstract base for a single preview page item. It holds the fragment and position fixed at
 * construction, plus optional references for static images, a zoomable image and a
 * SubsamplingScaleImageView. It also holds a video player with a seek bar and current and total
 * time labels, top and bottom containers, and pass-through and overlay views. Subclasses fill
 * these through the setters and other code reads them through the getters; every reference may be
 * null, so readers must check. setViewHolder stores the holder and onDestroy recycles the scale
 * image view, while the other interface calls are offered to PatchProxy and then handed to
 * IPreviewViewBinder.DefaultImpls.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.velbeno.gifshow.album.imageloader.CompatZoomImageView;
import com.velbeno.gifshow.album.widget.preview.KSAPassThroughEventView;
import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.base.fragment.IPreviewViewBinder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsPreviewItemViewBinder implements IPreviewViewBinder {
    /**
     * Fixed at construction and exposed through getPosition; independent of the position argument
     * that onBindViewHolder receives.
     */
    public final int position;
    @NotNull
    public final Fragment fragment;
    @Nullable
    public RecyclerView.ViewHolder viewHolder;
    @Nullable
    public TextView currentTimeView;
    @Nullable
    public SeekBar seekBar;
    @Nullable
    public ViewGroup topContainer;
    @Nullable
    public ViewGroup bottomContainer;
    @Nullable
    public KsAlbumVideoPlayerView videoPlayerView;
    @Nullable
    public SubsamplingScaleImageView scaleImageView;
    @Nullable
    public TextView totalTimeView;
    @Nullable
    public CompatZoomImageView zoomImageView;
    @Nullable
    public KSAPassThroughEventView passThroughView;
    @Nullable
    public View overlayView;
    @Nullable
    public CompatImageView imageView;
    /**
     * playerControlView and playerStatusView have getters but no setters, so they can only be set
     * by assigning the public fields.
     */
    @Nullable
    public View playerControlView;
    @Nullable
    public View playerStatusView;

    public AbsPreviewItemViewBinder(@NotNull Fragment fragment, int position) {
        // Rejects a null fragment, so getFragment never returns null.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
        this.position = position;
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @Nullable
    public final TextView getCurrentTimeView() {
        return this.currentTimeView;
    }

    @Nullable
    public final SeekBar getSeekBar() {
        return this.seekBar;
    }

    @Override
    public void onDestroy() {
        // When PatchProxy handles the call, the scale image view is left untouched.
        if (PatchProxy.applyVoid(this, AbsPreviewItemViewBinder.class, "2")) {
            return;
        }
        // Only the SubsamplingScaleImageView is released here; recycle frees its decoded image
        // data, and the field still points at the view afterwards. No other held view is released
        // by this method.
        SubsamplingScaleImageView subsamplingScaleImageView = this.scaleImageView;
        if (subsamplingScaleImageView != null) {
            subsamplingScaleImageView.recycle();
            return;
        }
    }

    @Override
    public boolean bindViewModel(@Nullable ViewModel viewModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(viewModel, this, AbsPreviewItemViewBinder.class, "3");
        // Unpatched, the answer comes from the interface default; a patch must return a Boolean or
        // the cast fails.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : IPreviewViewBinder.DefaultImpls.bindViewModel(this, viewModel);
    }

    @Override
    public void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        if (PatchProxy.applyVoidOneRefs(viewHolder, this, AbsPreviewItemViewBinder.class, "1")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Stored directly rather than passed to the interface default.
        this.viewHolder = viewHolder;
    }


    @Override
    public <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<? extends Object> payloads, @Nullable ViewModel model) {
        // The four-argument hook is only tried when isSupport reports this class as patchable.
        if (PatchProxy.isSupport(AbsPreviewItemViewBinder.class) && PatchProxy.applyVoidFourRefs(adapter, position, payloads, model, this, AbsPreviewItemViewBinder.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Arguments are forwarded unchanged after the null checks.
        IPreviewViewBinder.DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }

    /**
     * The time labels and seek bar are kept as separate references; nothing here links their
     * values.
     */
    public final void setCurrentTimeView(@Nullable TextView textView) {
        this.currentTimeView = textView;
    }

    public final void setSeekBar(@Nullable SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public final void setTopContainer(@Nullable ViewGroup viewGroup) {
        this.topContainer = viewGroup;
    }

    public final void setBottomContainer(@Nullable ViewGroup viewGroup) {
        this.bottomContainer = viewGroup;
    }

    public final void setVideoPlayerView(@Nullable KsAlbumVideoPlayerView ksAlbumVideoPlayerView) {
        this.videoPlayerView = ksAlbumVideoPlayerView;
    }

    /**
     * Setting a new scale image view does not recycle the previous one; only onDestroy recycles,
     * and only the current one.
     */
    public final void setScaleImageView(@Nullable SubsamplingScaleImageView subsamplingScaleImageView) {
        this.scaleImageView = subsamplingScaleImageView;
    }

    public final void setTotalTimeView(@Nullable TextView textView) {
        this.totalTimeView = textView;
    }

    public final void setZoomImageView(@Nullable CompatZoomImageView compatZoomImageView) {
        this.zoomImageView = compatZoomImageView;
    }

    public final void setPassThroughView(@Nullable KSAPassThroughEventView kSAPassThroughEventView) {
        this.passThroughView = kSAPassThroughEventView;
    }

    public final void setOverlayView(@Nullable View view) {
        this.overlayView = view;
    }

    public final void setImageView(@Nullable CompatImageView compatImageView) {
        this.imageView = compatImageView;
    }

    public final int getPosition() {
        return this.position;
    }
    @Nullable
    public final KSAPassThroughEventView getPassThroughView() {
        return this.passThroughView;
    }
    @Nullable
    public final View getOverlayView() {
        return this.overlayView;
    }
    @Nullable
    public final CompatImageView getImageView() {
        return this.imageView;
    }
    @Nullable
    public final View getPlayerControlView() {
        return this.playerControlView;
    }
    @Nullable
    public final ViewGroup getTopContainer() {
        return this.topContainer;
    }
    @Nullable
    public final ViewGroup getBottomContainer() {
        return this.bottomContainer;
    }
    @Nullable
    public final KsAlbumVideoPlayerView getVideoPlayerView() {
        return this.videoPlayerView;
    }
    @Nullable
    public final View getPlayerStatusView() {
        return this.playerStatusView;
    }
    @Nullable
    public final SubsamplingScaleImageView getScaleImageView() {
        return this.scaleImageView;
    }
    @Nullable
    public final TextView getTotalTimeView() {
        return this.totalTimeView;
    }
    @Nullable
    public final CompatZoomImageView getZoomImageView() {
        return this.zoomImageView;
    }
}
