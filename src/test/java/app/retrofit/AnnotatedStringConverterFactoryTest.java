package app.retrofit;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import app.net.sign.RequestCapture;
import photo.Photo;
import photo.PhotoList;
import photo.api.PhotoInfoApi;
import plugin3.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnotatedStringConverterFactoryTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    // The served photo info API (-1491693047) sends its photo list through the converter its field names
    // (the list as JSON); a field without one is sent as its plain value.
    @Test
    public void aFieldIsWrittenByTheConverterItNames() {
        capture = RequestCapture.install(null, -1491693047);
        PhotoList photos = new PhotoList();
        photos.mList.add(new Photo());
        photos.mList.add(new Photo());
        ((PhotoInfoApi) ServiceLocator.get(-1491693047)).getPhotoInfoBasic(photos, 3).subscribe();
        Map<String, String> fields = RequestCapture.fields(capture.sent.get(0));
        assertEquals("[{},{}]", fields.get("photoInfos"));
        assertEquals("3", fields.get("requestSource"));
    }
}
