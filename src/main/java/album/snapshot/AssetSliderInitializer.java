/*
 * Runs when an animation on the asset page ends and finishes slider work that was left pending. If
 * a height adjustment is pending and the slider state is ready, it clears that flag and sizes the
 * slider to the list's current height, provided the grandparent AlbumFragment allows it.
 * Otherwise, when the fragment can init the slider and an init is pending, it builds the slider
 * from the saved position and data, shows it, and clears the pending flags.
 */
package album.snapshot;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.home.AlbumAssetFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.utility.Log;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import listener.AnimationEndListener;

import app.album.slider.SliderView;

public final class AssetSliderInitializer implements AnimationEndListener {
    public final AlbumAssetFragment fragment;

    public AssetSliderInitializer(AlbumAssetFragment albumAssetFragment) {
        this.fragment = albumAssetFragment;
    }

    @Override
    public final void onAnimationEnd() {
        List<Long> list;
        if (PatchProxy.applyVoid(this, AssetSliderInitializer.class, "1")) {
            return;
        }
        AlbumAssetFragment albumAssetFragment = this.fragment;
        // The height branch returns in every case, so one animation end never does both the resize
        // and the init.
        if (albumAssetFragment.sliderEnabled && albumAssetFragment.sliderHeightPending
                && albumAssetFragment.getViewModel().getSliderState().isReady()) {
            AlbumAssetFragment albumAssetFragment2 = this.fragment;
            // Cleared before resizing, so a pending request is handled once even when no
            // AlbumFragment is found.
            albumAssetFragment2.sliderHeightPending = false;
            Objects.requireNonNull(albumAssetFragment2);
            if (!PatchProxy.applyVoid(albumAssetFragment2, AlbumAssetFragment.class, "61")) {
                // The hosting AlbumFragment sits two levels up in the fragment hierarchy.
                Fragment parentFragment = albumAssetFragment2.getParentFragment();
                Object parentFragment2 = parentFragment != null ? parentFragment.getParentFragment() : null;
                Object obj = parentFragment2;
                // Any other grandparent type, or none at all, becomes null and skips the resize.
                if (!(parentFragment2 instanceof AlbumFragment)) {
                    obj = null;
                }
                AlbumFragment albumFragment = (AlbumFragment) obj;
                if (albumFragment != null && albumFragment.sliderAdjustEnabled) {
                    ViewGroup listView = albumAssetFragment2.getViewBinder().getRecyclerView();
                    if (listView != null) {
                        int height = listView.getHeight();
                        Log.i("AlbumAssetFragment", "slider ready, adjust height....rvH=" + height);
                        SliderView sliderView = albumAssetFragment2.sliderView;
                        if (sliderView != null) {
                            sliderView.setHeight(height);
                        }
                    }
                }
            }
            return;
        }
        if (!this.fragment.canInitSlider()) {
            return;
        }
        AlbumAssetFragment albumAssetFragment3 = this.fragment;
        if (albumAssetFragment3.sliderInitPending) {
            // Marked running before the disposable check, so the flag stays true when a live
            // subscription makes this call return early.
            albumAssetFragment3.sliderInitRunning = true;
            Disposable disposable = albumAssetFragment3.sliderDisposable;
            // A live sliderDisposable ends this pass and leaves sliderInitPending set.
            if (disposable != null && disposable != null && !disposable.isDisposed()) {
                return;
            }
            Number position = this.fragment.getViewModel().getSliderState().getPosition().getValue();
            // With no position value yet, both pending flags stay as they are and a later
            // animation end can retry.
            if (position != null) {
                int intValue = position.intValue();
                Log.i("AlbumAssetFragment", "init slider after animation end");
                AlbumAssetFragment albumAssetFragment4 = this.fragment;
                // Without sliderData nothing is built, but the pending flags below are still
                // cleared.
                if (!(albumAssetFragment4.sliderData == null || (list = albumAssetFragment4.sliderData) == null)) {
                    albumAssetFragment4.initSlider(intValue, list);
                    SliderView sliderView2 = this.fragment.sliderView;
                    if (sliderView2 != null) {
                        sliderView2.show();
                    }
                }
                AlbumAssetFragment albumAssetFragment5 = this.fragment;
                albumAssetFragment5.sliderInitPending = false;
                albumAssetFragment5.sliderInitRunning = false;
            }
        }
    }
}
