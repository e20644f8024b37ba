package com.velbeno.gifshow.feed;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;

import io.reactivex.Observable;

import photo.api3.PhotoApi;
import photo.api3.PhotoApiFactory;
import photoinfo.PhotoInfoResponse;
import response.ResponseMapper;

/**
 * Fetches the full detail of one photo from the feed photo info call.
 */
public final class FeedApi {

    private FeedApi() {
    }

    /** Emits the server's copy of the photo; fails when the response carries none. */
    public static Observable<QPhoto> fetchPhotoDetail(String photoId, String serverExpTag) {
        PhotoApi api = (PhotoApi) new PhotoApiFactory().newInstance();
        return api.fetchPhotoInfo(photoId, 0L, serverExpTag, null, Collections.emptyMap(), null)
                .map(new ResponseMapper<PhotoInfoResponse>())
                .map(response -> {
                    if (response.mPhoto == null) {
                        throw new IllegalStateException("no photo in the photo info of " + photoId);
                    }
                    return response.mPhoto;
                });
    }
}
