package com.velbeno.gifshow.album.home;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velbeno.gifshow.album.AlbumOptions;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.selected.AlbumSelectedController;
import com.velbeno.gifshow.album.selected.SelectedContainer;
import com.velbeno.gifshow.album.viewbinder.AbsAlbumFragmentViewBinder;

import app.album.viewmodel.AlbumAssetViewModel;
import util.ViewUtils;

/**
 * The album page: the media grid with the container of the selected items, and the album (folder)
 * list that the folder header opens over the grid.
 */
public class AlbumFragment extends RxFragment {
    @Nullable
    public AlbumAssetViewModel viewModel;
    @Nullable
    public SelectedContainer selectedContainer;

    /** The container of the media list; the list's snapshot is laid over it. */
    @Nullable
    public ViewGroup listContainer;

    /** The page shown in the fragment's pager (home, or another tab). */
    @Nullable
    public Fragment currentFragment;

    public boolean albumListEnabled = true;

    /** Whether the media list's date slider may be resized to the list. */
    public boolean sliderAdjustEnabled;

    /** The folder header's arrow: rotation 0 means the album list is closed. */
    @Nullable
    public ImageView folderArrow;

    public boolean albumListShowing;

    @Nullable
    public AbsAlbumFragmentViewBinder viewBinder;

    @Nullable
    public AlbumSelectedController selectedController;

    public AlbumOptions albumOptions = new AlbumOptions();

    /** The album list page, placed in album_list_container under albumListTag. */
    public Fragment albumListFragment;

    public String albumListTag = "album_list";

    @Nullable
    public IAlbumMainFragment.AlbumListListener albumListListener;

    @Nullable
    public ViewGroup getListContainer() {
        return listContainer;
    }

    @Nullable
    public SelectedContainer getSelectedContainer() {
        return selectedContainer;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public AbsAlbumFragmentViewBinder getViewBinder() {
        return viewBinder;
    }

    /** Closes the album list: the reverse of the folder header's open path. */
    public void hideAlbumList() {
        if (!albumListShowing) {
            return;
        }
        if (getViewBinder().getTabLayout() != null) {
            ViewUtils.setVisibility(getViewBinder().getTabLayout(), View.VISIBLE, true);
        }
        if (folderArrow != null) {
            folderArrow.animate().rotation(0.0f).start();
        }
        View maskView = getViewBinder().getMaskView();
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
        ViewUtils.setVisibility(getViewBinder().getAlbumListLayout(), View.GONE, true);
        FragmentManager manager = albumOptions.getUiOptions().useChildFragmentManager()
                ? getChildFragmentManager()
                : (getActivity() != null ? getActivity().getSupportFragmentManager() : null);
        if (manager != null && albumListFragment != null && albumListFragment.isAdded()) {
            try {
                manager.beginTransaction().hide(albumListFragment).commitAllowingStateLoss();
            } catch (IllegalArgumentException e) {
                handleIllegalArgumentException(e);
            } catch (IllegalStateException e) {
                handleIllegalStateException(e);
            }
        }
        if (viewModel != null) {
            viewModel.getAlbumListShown().setValue(Boolean.FALSE);
        }
        albumListShowing = false;
    }

    public void handleIllegalArgumentException(IllegalArgumentException e) {
        Log.e("AlbumFragment", "album list transaction failed", e);
    }

    public void handleIllegalStateException(IllegalStateException e) {
        Log.e("AlbumFragment", "album list transaction failed", e);
    }
}
