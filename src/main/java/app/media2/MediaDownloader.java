/*
 * Service contract for fetching, downloading and saving images, with progress and toast feedback.
 * BooleanCallback receives a boxed, possibly null Boolean; DownloadCallback hears a start, a
 * failure message, or a loaded bitmap with its url and index.
 */
package app.media2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import plugin3.Service2;

public interface MediaDownloader extends Service2 {

    public interface BooleanCallback {
        void onResult(Boolean result);
    }

    public interface DownloadCallback {
        void onFailed(String message);

        void onLoaded(String url, int index, Bitmap bitmap);

        void onStart();
    }

    void fetchImage(String url, boolean notify, String title, String path, BooleanCallback booleanCallback);

    int downloadImage(String url, long timeout, DownloadCallback downloadCallback);

    void hideProgress();

    boolean isLoading();

    boolean isValidUrl(String url);

    void saveImage(@NonNull String url, @NonNull String path);

    void showToast(String message);
}
