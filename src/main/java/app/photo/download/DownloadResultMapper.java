package app.photo.download;

import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import io.reactivex.functions.Function;

/**
 * Maps the download info of a photo to whether its download is denied.
 */
public final class DownloadResultMapper implements Function<DownloadPhotoInfoResponse, Boolean> {
    public static final DownloadResultMapper INSTANCE = new DownloadResultMapper();

    @Override
    public Boolean apply(DownloadPhotoInfoResponse response) {
        return response.mPhotoDownloadDeny;
    }
}
