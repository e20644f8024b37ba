/*
 * Declares a Service2 that receives photo results as an ArrayList, a List or a Guava Multimap
 * keyed by String, plus a reset notice; each collection argument may be null.
 */
package app.ad.view2;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import com.google.common.collect.Multimap;

public interface PhotoListCallback extends Service2 {
    void onPhotosLoaded(@Nullable ArrayList<QPhoto> photos, boolean loadMore);

    void onPhotoListChanged(@Nullable List<? extends QPhoto> photos);

    void onPhotoMapLoaded(@Nullable Multimap<String, QPhoto> photoMap);

    void onReset();
}
