package app.album.preview;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velbeno.gifshow.album.preview.MediaPreviewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.album.api.GeneralOptions;
import app.album.viewmodel.AlbumAssetViewModel;
import media.MediaItem;
import media.VideoMedia;
import model.AssetHolder;

@RunWith(RobolectricTestRunner.class)
public class PreviewSelectionListenerTest {

    // In multi-select mode an item picked on the preview sheet is selected and one dropped there is unselected.
    @Test
    public void previewPicksAndDropsReachTheAlbumSelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumAssetViewModel model = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new AlbumAssetViewModel(new AssetHolder(), null, 2, null));
            }
        }).get(AlbumAssetViewModel.class);
        MediaPreviewFragment sheet = new MediaPreviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(sheet, "preview").commitNow();
        MediaItem picked = new VideoMedia(1000);
        MediaItem dropped = new VideoMedia(1000);
        model.selectItem(dropped, 0, true);

        new PreviewSelectionListener(sheet).onSelectionChanged(new ArrayList<>(Arrays.asList(
                new GeneralOptions(picked, 0), new GeneralOptions(dropped, -1))));

        assertEquals(Collections.singletonList(picked), model.getItems());
    }
}
