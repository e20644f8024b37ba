/*
 * Takes each QPhoto from a stream, stores it in the owning video-play presenter's photo field,
 * then calls bindPhotoData with it, so the field is already set while binding runs.
 */
package app.detail.plc;

import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

public final class PhotoConsumer<T> implements Consumer2 {
   public final MeldeRioPlayerVideoPlayPresenter owner;

   public PhotoConsumer(MeldeRioPlayerVideoPlayPresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      QPhoto photo = (QPhoto)value;
      if (!PatchProxy.applyVoidOneRefs(photo, this, PhotoConsumer.class, "1")) {
         this.owner.photo = photo;
         this.owner.bindPhotoData(photo);
      }
   }
}
