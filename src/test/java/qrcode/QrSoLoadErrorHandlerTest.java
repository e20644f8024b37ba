package qrcode;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrSoLoadErrorHandlerTest {

    // A failed plugin load ends the load, so a later loadQrSo asks for the plugin again.
    @Test
    public void aFailedLoadClearsTheLoadingFlag() {
        QrSoDownloadManager.loading = true;
        try {
            QrSoLoadErrorHandler.INSTANCE.accept(new RuntimeException("download failed"));
            assertFalse(QrSoDownloadManager.loading);
        } finally {
            QrSoDownloadManager.loading = false;
        }
    }
}
