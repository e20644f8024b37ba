package com.velbeno.gifshow.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.album.viewmodel.AlbumAssetViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A binder of one album screen or list item. Methods other than the view lifecycle ones have
 * bodies in DefaultImpls that do nothing and bind no view model.
 */
public interface IAlbumViewBinder {

    @NotNull
    View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initViews(@NotNull View rootView);

    void onDestroy();

    default void bindRootView(@NotNull View rootView) {
    }

    default boolean shouldHandle(@Nullable AlbumAssetViewModel viewModel) {
        return false;
    }

    default void initItemView(@NotNull View itemView, int viewType) {
        DefaultImpls.initItemView(this, itemView, viewType);
    }

    default void bindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        DefaultImpls.bindViewHolder(this, viewHolder);
    }

    default void setViewHolder(@NotNull RecyclerView.ViewHolder viewHolder) {
        DefaultImpls.setViewHolder(this, viewHolder);
    }

    default boolean bindViewModel(@Nullable ViewModel viewModel) {
        return DefaultImpls.bindViewModel(this, viewModel);
    }

    default boolean accept(@Nullable ViewModel viewModel) {
        return DefaultImpls.accept(this, viewModel);
    }

    default void adjustItemSize(@NotNull View itemView, int itemWidth) {
    }

    default <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
        DefaultImpls.onBindItem(this, adapter, position, payloads, viewModel);
    }

    default <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel model) {
        DefaultImpls.onBindViewHolder(this, adapter, position, payloads, model);
    }

    default <T, VH extends RecyclerView.ViewHolder> void bindItem(@NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
        DefaultImpls.bindItem(this, adapter, position, payloads, viewModel);
    }

    final class DefaultImpls {

        public static void initItemView(@NotNull IAlbumViewBinder binder, @NotNull View itemView, int viewType) {
        }

        public static void bindViewHolder(@NotNull IAlbumViewBinder binder, @NotNull RecyclerView.ViewHolder viewHolder) {
        }

        public static void setViewHolder(@NotNull IAlbumViewBinder binder, @NotNull RecyclerView.ViewHolder viewHolder) {
        }

        public static boolean bindViewModel(@NotNull IAlbumViewBinder binder, @Nullable ViewModel viewModel) {
            return false;
        }

        public static boolean accept(@NotNull IAlbumViewBinder binder, @Nullable ViewModel viewModel) {
            return false;
        }

        public static <T, VH extends RecyclerView.ViewHolder> void onBindItem(@NotNull IAlbumViewBinder binder, @NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
        }

        public static <T, VH extends RecyclerView.ViewHolder> void onBindViewHolder(@NotNull IAlbumViewBinder binder, @NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel model) {
        }

        public static <T, VH extends RecyclerView.ViewHolder> void bindItem(@NotNull IAlbumViewBinder binder, @NotNull BaseListAdapter<T, VH> adapter, int position, @NotNull List<?> payloads, @Nullable ViewModel viewModel) {
        }
    }
}
