package com.velbeno.gifshow.util.cdnresource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import like.resource.LikeRetryErrorConsumer;
import like.resource.LikeRetrySuccessConsumer;

/**
 * Holds the loaded like resources by id; loads a list of resource loads one after another.
 */
public final class LikeResourceManager {
    public static Map<String, CdnResource> resourceMap = new ConcurrentHashMap<>();

    private LikeResourceManager() {
    }

    // Starts the load at index; each outcome moves on to the next index, past the end nothing happens.
    public static void loadNext(List<Observable<CdnResource>> list, int index) {
        if (index >= list.size()) {
            return;
        }
        list.get(index).subscribe(new LikeRetrySuccessConsumer(list, index), new LikeRetryErrorConsumer(list, index));
    }
}
