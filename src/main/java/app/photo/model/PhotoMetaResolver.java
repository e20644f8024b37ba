/*
 * Declares two lookups on a PhotoMeta, and the boxed return types let an implementation return
 * null.
 */
package app.photo.model;

import com.kuaishou.android.model.mix.PhotoMeta;

public interface PhotoMetaResolver {
    Boolean isPhotoHidden(PhotoMeta photoMeta);

    Integer getPhotoScore(PhotoMeta photoMeta);
}
