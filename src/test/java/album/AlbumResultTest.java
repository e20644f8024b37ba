package album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.velbeno.gifshow.album.AlbumActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumResultTest {

    // The album ends with the chosen media as its result; the result Intent crosses to the caller
    // as a parcel, and the caller reads the chosen file back from it.
    @Test
    public void theChosenMediaReachTheCallerThroughTheParcelledResult() {
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        MediaItem picked = new MediaItem(7L, "/sdcard/DCIM/picked.jpg", 0L, 1L, 0);
        new AlbumActivityCallback(album).finishWithResult(Collections.singletonList(picked), album);

        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        Parcel parcel = Parcel.obtain();
        shadowOf(album).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        List<?> list = (List<?>) delivered.getSerializableExtra("album_data_list");
        assertEquals("/sdcard/DCIM/picked.jpg", ((MediaItem) list.get(0)).path);
    }
}
