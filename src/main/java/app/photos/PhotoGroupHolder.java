/*
 * Holds a feed key together with its own ArrayListMultimap of photos grouped under string keys.
 */
package app.photos;

import com.google.common.collect.ArrayListMultimap;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import com.google.common.collect.Multimap;

import androidx.annotation.NonNull;

public class PhotoGroupHolder {
    public String key;

    public Multimap<String, QPhoto> photos;

    /**
     * The photos are copied into a new multimap, so later changes to pluralPhoto don't show here.
     * If a patch handles the constructor, both fields stay null.
     */
    public PhotoGroupHolder(@NonNull String feedKey, @NonNull Multimap<String, QPhoto> pluralPhoto) {
        if (PatchProxy.applyVoidTwoRefs(feedKey, pluralPhoto, this, PhotoGroupHolder.class, "1")) {
            return;
        }
        photos = ArrayListMultimap.create();
        photos.putAll(pluralPhoto);
        key = feedKey;
    }
}
