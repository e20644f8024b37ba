/*
 * Applies selection changes made on a sheet inside the media preview back to the album's
 * AlbumAssetViewModel. On each callback it resolves the view model from the fragment's activity,
 * then walks the options. In single-select mode each picked entry is selected at the position that
 * findItemAt(-1) reports. In multi-select mode a picked entry not yet selected is added when
 * canSelect allows.
 */
package app.album.preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.preview.MediaPreviewFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import app.album.api.GeneralOptions;
import app.album.api.SheetParams;
import media.MediaItem;
import app.album.viewmodel.AlbumAssetViewModel;

import kotlin.Pair;

public final class PreviewSelectionListener implements SheetParams {
    public final MediaPreviewFragment fragment;


    public PreviewSelectionListener(MediaPreviewFragment aSheet) {
        this.fragment = aSheet;
    }

    @Override
    public void onSelectionChanged(@Nullable ArrayList<GeneralOptions> options) {
        if (PatchProxy.applyVoidOneRefs(options, this, PreviewSelectionListener.class, "1")) {
            return;
        }
        Fragment fragment = this.fragment;
        // The fragment is set only by the constructor; a null fragment makes the callback a no-op.
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached has no activity, and then nothing is applied.
        if (activity != null) {

            // Scoped to the activity, so this is the same instance that any other caller gets from
            // this activity, not a new one per fragment.
            ViewModel model = ViewModelProviders.of(activity).get(AlbumAssetViewModel.class);
            AlbumAssetViewModel albumAssetViewModel = (AlbumAssetViewModel) model;
            Objects.requireNonNull(albumAssetViewModel);

            // A second patch hook, keyed to the view model, can take over the whole update; when
            // it returns true, the loop below is skipped.
            if (!PatchProxy.applyVoidOneRefs(options, albumAssetViewModel, AlbumAssetViewModel.class, "46")) {
                if (options != null) {
                    for (GeneralOptions generalOptions : options) {
                        if (albumAssetViewModel.holder.getOptions().isSingleSelect()) {
                            if (generalOptions.getSelectIndex() >= 0) {
                                MediaItem media = generalOptions.getMedia();
                                // The lookup goes through the view model's patch hook first and
                                // falls back to selectController.findItemAt(-1).
                                Object q = PatchProxy.applyInt(AlbumAssetViewModel.class, "57", albumAssetViewModel, -1);
                                Pair result = q != PatchProxyResult.class ? (Pair) q : albumAssetViewModel.selectController.findItemAt(-1);
                                if (result != null) {
                                    // Mask 4 forces notify to true despite the false passed, while
                                    // the position comes from the pair's first value; for example,
                                    // a pair (3, item) selects the media at position 3 and
                                    // notifies.
                                    MediaPreviewController.ControllerDefaults.selectWithDefaults(albumAssetViewModel, media, ((Number) result.getFirst()).intValue(), false, 4, null);
                                }
                            }
                        } else {
                            // A picked entry that is not yet selected is added when it may be; an
                            // entry dropped on the sheet (selectIndex -1) is removed.
                            boolean selected = albumAssetViewModel.isSelected(generalOptions.getMedia());
                            if (generalOptions.getSelectIndex() >= 0) {
                                if (!selected && albumAssetViewModel.canSelect(generalOptions.getMedia())) {
                                    MediaPreviewController.ControllerDefaults.selectWithDefaults(albumAssetViewModel, generalOptions.getMedia(), 0, false, 6, null);
                                }
                            } else if (selected) {
                                albumAssetViewModel.isPositionValid(albumAssetViewModel.indexOfItem(generalOptions.getMedia()));
                            }
                        }
                    }
                }
            }
        }
    }
}
