/*
 * Sets a media type code, the numeric and string photo ids, and a fallback duration on a stat
 * event from a single photo.
 */
package app.garvetix;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import kotlin.jvm.internal.Intrinsics;

import statapi.GarveTixFiller;

public final class MediaTypeEventFiller implements GarveTixFiller {
    public final QPhoto photo;

    public MediaTypeEventFiller(QPhoto qPhoto) {
        Intrinsics.checkNotNullParameter(qPhoto, "photo");
        this.photo = qPhoto;
    }

    @Override
    public void fill(ClientStat.GarveTixEvent garveTixEvent) {
        if (PatchProxy.applyVoidOneRefs(garveTixEvent, this, MediaTypeEventFiller.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(garveTixEvent, "garveTixEvent");
        QPhoto qPhoto = this.photo;
        Object patchResult = PatchProxy.applyOneRefs(qPhoto, this, MediaTypeEventFiller.class, "2");
        // Checks run in order and the first match wins, so a photo that is both long and image
        // type gets 4, not 2. A hook result other than the PatchProxyResult.class marker replaces
        // the whole chain.
        garveTixEvent.mediaType = patchResult != PatchProxyResult.class ? ((Number) patchResult).intValue()
                : qPhoto.isLongPhotos() ? 4 : qPhoto.isAtlasPhotos() ? 3 : qPhoto.isImageType() ? 2 : qPhoto.isMoodType() ? 11 : 1;
        // A null or non-numeric id makes the check or the parse throw; the exception is swallowed
        // and photoId keeps its prior value, while sPhotoId below still receives the raw id.
        try {
            String photoId = this.photo.getPhotoId();
            Intrinsics.checkNotNullExpressionValue(photoId, "photo.photoId");
            garveTixEvent.photoId = Long.parseLong(photoId);
        } catch (Exception unused) {
        }
        garveTixEvent.sPhotoId = this.photo.getPhotoId();
        // A positive duration already on the event is kept, and only zero or negative values fall
        // back to the video metadata.
        if (garveTixEvent.duration <= 0) {
            garveTixEvent.duration = this.photo.getVideoMetaDuration();
        }
    }
}
