package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.album.slider.SliderView;
import app.album.viewmodel.AlbumAssetViewModel;
import io.reactivex.disposables.Disposable;

import java.util.List;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.album.viewbinder.AbsAlbumAssetFragmentViewBinder;
import com.velbeno.gifshow.album.viewbinder.DefaultAlbumAssetFragmentViewBinder;

/**
 * One tab of the album: the grid of photos and videos, laid out by its view binder.
 */
public class AlbumAssetFragment extends RxFragment {
    @Nullable
    public AbsAlbumAssetFragmentViewBinder viewBinder;

    /** The date slider beside the media list, made by initSlider. */
    @Nullable
    public SliderView sliderView;
    @Nullable
    public List<Long> sliderData;
    @Nullable
    public Disposable sliderDisposable;
    public boolean sliderEnabled;
    public boolean sliderHeightPending;
    public boolean sliderInitPending;
    public boolean sliderInitRunning;

    public AlbumAssetViewModel getViewModel() {
        return ViewModelProviders.of(requireActivity()).get(AlbumAssetViewModel.class);
    }

    public boolean canInitSlider() {
        return sliderEnabled && sliderView == null && getView() instanceof ViewGroup;
    }

    public void initSlider(int position, List<Long> timestamps) {
        SliderView slider = new SliderView(requireContext());
        slider.position = position;
        slider.timestamps = timestamps;
        ((ViewGroup) requireView()).addView(slider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sliderView = slider;
    }

    @NonNull
    public AbsAlbumAssetFragmentViewBinder getViewBinder() {
        if (viewBinder == null) {
            viewBinder = new DefaultAlbumAssetFragmentViewBinder(this);
        }
        return viewBinder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getViewBinder().createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewBinder().initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getViewBinder().onDestroy();
    }
}
