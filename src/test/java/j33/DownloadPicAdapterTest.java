package j33;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import detail.binding.CardView;
import selection.SelectionSet;

@RunWith(RobolectricTestRunner.class)
public class DownloadPicAdapterTest {

    @After
    public void tearDown() {
        setMultiPic(false);
    }

    // The download dialog's cards: an atlas is one card (type 1) while multi-picture download is off;
    // with it on, an atlas of several pictures gets the sub-picture card (type 2) and a one-picture
    // atlas or a plain picture the plain card (type 0). Each bound card's presenters read the photo,
    // the selection and the download source through the dialog's params.
    @Test
    public void cardTypesFollowTheAtlasAndTheSwitchAndCardsSeeTheParams() {
        QPhoto photo = new QPhoto(null);
        SelectionSet<DownloadPicModel> selection = new SelectionSet<>();
        DownloadPicAdapter adapter = new DownloadPicAdapter(photo, selection, "detail_share");
        adapter.setList(List.of(atlas(3), atlas(1), new DownloadPicModel()));

        setMultiPic(false);
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));
        setMultiPic(true);
        assertEquals(2, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));

        CardView card = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 2);
        adapter.onBindViewHolder(card, 0);
        assertSame(photo, card.presenter.inject("DOWNLOAD_PHOTO"));
        assertSame(selection, card.presenter.inject("SELECTED_PIC_TARGETS"));
        assertEquals("detail_share", card.presenter.inject("DOWNLOAD_SOURCE"));
    }

    private static DownloadPicModel atlas(int pictures) {
        DownloadPicModel model = new DownloadPicModel();
        model.hasAtlas = true;
        for (int i = 0; i < pictures; i++) {
            model.subItems.add(new DownloadPicModel());
        }
        return model;
    }

    private static void setMultiPic(boolean enabled) {
        JsonObject config = new JsonObject();
        config.addProperty("enableMultiPicDownload", enabled);
        SwitchConfigManager.getInstance().updateConfig(config, ConfigPriority.LOW);
    }
}
