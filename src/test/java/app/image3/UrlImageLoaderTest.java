package app.image3;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import share.model.ImageModel;
import share.panel.ShareSdk;

@RunWith(RobolectricTestRunner.class)
public class UrlImageLoaderTest {

    // A 1x1 PNG.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    // An image already cached for its url and key is shared from the cached file.
    @Test
    public void aCachedImageIsSharedFromItsFile() throws Exception {
        String url = "https://localhost/cover.png";
        File cached = new File(ShareSdk.INSTANCE.getAppContext().getFilesDir(), "cover".hashCode() + "-" + url.hashCode());
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        ImageModel image = new ImageModel(new String[]{url});
        image.key = "cover";

        assertEquals(Uri.fromFile(cached), new UrlImageLoader().cacheUri(image));
    }
}
