/*
 * Holds a photo list together with an optional list of updated photos, a start position, an item
 * count and a refresh flag. The one-argument constructor fills in defaults that cover the whole
 * list.
 */
package app.homeevent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

/**
 * 简单的照片列表持有者。
 */
public class PhotoListHolder {
    public List<QPhoto> photos;
    public List<QPhoto> updatedPhotos;
    public int position;
    public int count;
    public boolean refresh;

    public PhotoListHolder(List<QPhoto> photos) {
        // The defaults are: no updated list, position 0, count = photos.size() (for example 12 for
        // twelve photos), and refresh false. A null list throws at size() before the hook is
        // reached.
        this(photos, null, 0, photos.size(), false);
    }

    public PhotoListHolder(List<QPhoto> photos, List<QPhoto> updatedPhotos, int position, int count, boolean refresh) {
        // Because && short-circuits, the boxed argument array is built only when isSupport reports
        // true. If applyVoid then returns true, every field keeps its Java default.
        if (PatchProxy.isSupport(PhotoListHolder.class) && PatchProxy.applyVoid(new Object[]{photos, updatedPhotos, Integer.valueOf(position), Integer.valueOf(count), Boolean.valueOf(refresh)}, this, PhotoListHolder.class, "1")) {
            return;
        }
        this.photos = photos;
        this.updatedPhotos = updatedPhotos;
        this.position = position;
        this.count = count;
        this.refresh = refresh;
    }
}
