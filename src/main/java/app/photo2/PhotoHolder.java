/*
 * Final class boxing a mutable QPhoto. The constructor stores it unless a PatchProxy hook handles
 * the call.
 */
package app.photo2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

public final class PhotoHolder {
    public QPhoto photo;

    public PhotoHolder(QPhoto photo) {
        if (PatchProxy.applyVoidOneRefs(photo, this, PhotoHolder.class, "1")) {
            return;
        }
        this.photo = photo;
    }
}
