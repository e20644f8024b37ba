/*
 * Handles a click on the album folder control by opening or closing the album list on the host
 * AlbumFragment. The click acts only while the host's current page is an AlbumHomeFragment and the
 * list is enabled. The folder arrow's rotation serves as the open/closed state: at 0 the list is
 * opened, and at any other angle hideAlbumList closes it. Opening hides the tab layout, turns the
 * arrow, and shows the mask and list layout. It then shows or adds the list fragment through
 * either the child or the activity fragment manager. Finally it sets albumListShowing and notifies
 * the list listener.
 */
package album.snapshot;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.album.IAlbumMainFragment;
import com.velbeno.gifshow.album.home.AlbumFragment;
import com.velbeno.gifshow.album.home.AlbumHomeFragment;
import com.velbeno.gifshow.widget.OnViewClickListener;

import common.AlbumClickLogger;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import app.album.viewmodel.AlbumAssetViewModel;

public final class AlbumFolderOpener extends OnViewClickListener {
    /**
     * Host whose views, flags and fragment managers are read and changed on every click; it is set
     * once in the constructor.
     */
    public final AlbumFragment fragment;

    public AlbumFolderOpener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onViewClick(@Nullable View view) {
        // A true result from PatchProxy skips the whole handler, and clicks on any page other than
        // an AlbumHomeFragment are ignored.
        if (!PatchProxy.applyVoidOneRefs(view, this, AlbumFolderOpener.class, "1") && (this.fragment.getCurrentFragment() instanceof AlbumHomeFragment)) {
            AlbumFragment albumFragment = this.fragment;
            Objects.requireNonNull(albumFragment);
            if (!PatchProxy.applyVoid(albumFragment, AlbumFragment.class, "70")) {
                // With the list disabled the click does nothing, not even the click log below.
                if (!albumFragment.albumListEnabled) {
                    return;
                }
                ImageView imageView = albumFragment.folderArrow;
                // Rotation 0 means the list is closed. A null arrow or any other angle, including
                // an arrow still animating (for example at -90), takes the close path. That path
                // returns before the click is logged.
                if (!(imageView != null && imageView.getRotation() == 0.0f)) {
                    albumFragment.hideAlbumList();
                    return;
                }
                if (!PatchProxy.applyVoid(this.fragment, AlbumFragment.class, "53")) {
                    AlbumFragment albumFragment2 = this.fragment;
                    // Guards against opening twice. Both open paths set albumListShowing to true
                    // at their end, so a repeated open request while the list is up changes
                    // nothing here but is still logged.
                    if (albumFragment2.folderArrow != null && !albumFragment2.albumListShowing) {
                        if (albumFragment2.getViewBinder().getTabLayout() != null) {
                            // View.INVISIBLE keeps the tab layout's space in the layout while it
                            // is hidden.
                            ViewUtils.setVisibility(albumFragment2.getViewBinder().getTabLayout(), View.INVISIBLE, true);
                        }
                        ImageView imageView2 = albumFragment2.folderArrow;
                        if (imageView2 != null) {
                            ViewPropertyAnimator animate = imageView2.animate();
                            if (animate != null) {
                                // Turning the arrow to -180 makes its rotation non-zero, so the
                                // next click takes the close path.
                                ViewPropertyAnimator rotation = animate.rotation(-180.0f);
                                if (rotation != null) {
                                    rotation.start();
                                }
                            }
                        }
                        View maskView = albumFragment2.getViewBinder().getMaskView();
                        if (maskView != null) {
                            maskView.setVisibility(View.VISIBLE);
                        }
                        ViewUtils.setVisibility(albumFragment2.getViewBinder().getAlbumListLayout(), View.VISIBLE, true);
                        if (albumFragment2.selectedController != null) {
                            com.velbeno.gifshow.album.selected.AlbumSelectedController selectedController = albumFragment2.selectedController;
                            if (selectedController != null) {
                                selectedController.hide();
                            }
                        }
                        // Chooses which FragmentManager hosts the list fragment; both branches
                        // place it in album_list_container under albumListTag.
                        if (albumFragment2.albumOptions.getUiOptions().useChildFragmentManager()) {
                            FragmentTransaction transaction = albumFragment2.getChildFragmentManager().beginTransaction();
                            Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
                            transaction.setCustomAnimations(2130772048, 2130772050);
                            // A fragment that is already added is only shown again, so it keeps
                            // its state.
                            if (albumFragment2.albumListFragment.isAdded()) {
                                transaction.show(albumFragment2.albumListFragment);
                            } else {
                                // Before adding, any other fragment registered under the same tag
                                // is removed, so the container ends up with a single list fragment
                                // for that tag.
                                Fragment findFragmentByTag = albumFragment2.getChildFragmentManager().findFragmentByTag(albumFragment2.albumListTag);
                                if (findFragmentByTag != null) {
                                    transaction.remove(findFragmentByTag);
                                }
                                transaction.add(R.id.album_list_container, albumFragment2.albumListFragment, albumFragment2.albumListTag);
                            }
                            // commitAllowingStateLoss does not throw when called after the host's
                            // state is saved; the change may then be lost on restore.
                            transaction.commitAllowingStateLoss();
                            albumFragment2.albumListShowing = true;
                            IAlbumMainFragment.AlbumListListener listener = albumFragment2.albumListListener;
                            if (listener != null) {
                                listener.onAlbumListShow();
                            }
                        } else {
                            // Each step tolerates a missing activity or manager. With no activity
                            // no transaction is built, yet the LiveData, flag and listener updates
                            // after the try still run.
                            try {
                                FragmentActivity activity = albumFragment2.getActivity();
                                FragmentTransaction activityTransaction = null;
                                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                                if (supportFragmentManager != null) {
                                    activityTransaction = supportFragmentManager.beginTransaction();
                                }
                                if (activityTransaction != null) {
                                    activityTransaction.setCustomAnimations(2130772048, 2130772050);
                                }
                                if (albumFragment2.albumListFragment.isAdded()) {
                                    if (activityTransaction != null) {
                                        activityTransaction.show(albumFragment2.albumListFragment);
                                    }
                                } else {
                                    FragmentActivity currentActivity = albumFragment2.getActivity();
                                    FragmentManager fragmentManager = currentActivity != null ? currentActivity.getSupportFragmentManager() : null;
                                    Fragment findFragmentByTag2 = fragmentManager != null ? fragmentManager.findFragmentByTag(albumFragment2.albumListTag) : null;
                                    if (!(findFragmentByTag2 == null || activityTransaction == null)) {
                                        activityTransaction.remove(findFragmentByTag2);
                                    }
                                    if (activityTransaction != null) {
                                        activityTransaction.add(R.id.album_list_container, albumFragment2.albumListFragment, albumFragment2.albumListTag);
                                    }
                                }
                                if (activityTransaction != null) {
                                    activityTransaction.commitAllowingStateLoss();
                                }
                            } catch (IllegalArgumentException e) {
                                // Failures while building or committing the transaction go to the
                                // fragment's handlers instead of propagating; the open state is
                                // still recorded below.
                                albumFragment2.handleIllegalArgumentException(e);
                            } catch (IllegalStateException e) {
                                albumFragment2.handleIllegalStateException(e);
                            }
                            AlbumAssetViewModel albumAssetViewModel = albumFragment2.viewModel;
                            if (albumAssetViewModel != null) {
                                // Only this path publishes the shown state through albumListShown;
                                // the child-manager path reports it through albumListShowing and
                                // the listener alone.
                                MutableLiveData<Boolean> albumListShown = albumAssetViewModel.getAlbumListShown();
                                if (albumListShown != null) {
                                    albumListShown.setValue(Boolean.TRUE);
                                }
                            }
                            albumFragment2.albumListShowing = true;
                            IAlbumMainFragment.AlbumListListener listener = albumFragment2.albumListListener;
                            if (listener != null) {
                                listener.onAlbumListShow();
                            }
                        }
                    }
                }
                // Logged whenever the open path is reached, including when the list was already
                // showing.
                AlbumClickLogger.logClick("open_album_folder");
            }
        }
    }
}
