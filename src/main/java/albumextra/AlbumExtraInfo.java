package albumextra;

import android.os.Bundle;

/** Extra values for the album's upload: the mock-feed option and the upload page, written into the album's bundle. */
public class AlbumExtraInfo {
    public final IntOption uploadMockFeedOption = new IntOption("album_upload_mock_feed_option");
    public final IntOption uploadPage = new IntOption("album_upload_page");

    public IntOption getUploadMockFeedOption() {
        return uploadMockFeedOption;
    }

    public IntOption getUploadPage() {
        return uploadPage;
    }

    /** Writes the values that were set. */
    public void write(Bundle bundle) {
        uploadMockFeedOption.write(bundle);
        uploadPage.write(bundle);
    }

    /** One int value under its bundle key, written only once set. */
    public static class IntOption {
        public final String key;
        public Integer value;

        public IntOption(String key) {
            this.key = key;
        }

        public void set(int value) {
            this.value = value;
        }

        void write(Bundle bundle) {
            if (value != null) {
                bundle.putInt(key, value);
            }
        }
    }
}
