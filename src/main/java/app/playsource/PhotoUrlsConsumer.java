/*
 * Success path of the photo detail request. An invalid VideoMeta on the returned photo sends the
 * captured main CDN URLs to switchToUrls. A valid one first updates the stored photo from the
 * server copy and posts a PhotoUpdateEvent, then switches to the updated photo's CDN URLs, or to
 * the captured URLs when those are empty.
 */
package app.playsource;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.util.rx.RxBus;
import event.PhotoUpdateEvent;
import app.rx.Consumer2;
import app.photo.meta.PhotoMetaUtils;
import collect.ListUtils;

public final class PhotoUrlsConsumer implements Consumer2<QPhoto> {
    public final MockBestEffortSwitcher switcher;
    public final CDNUrl[] urls;

    public PhotoUrlsConsumer(MockBestEffortSwitcher mockBestEffortSwitcher, CDNUrl[] urls) {
        this.switcher = mockBestEffortSwitcher;
        this.urls = urls;
    }

    @Override // app.rx.Consumer2
    public final void accept(QPhoto qPhoto) {
        MockBestEffortSwitcher switcher = this.switcher;
        if (!PhotoMetaUtils.isValid(qPhoto.mEntity.get(VideoMeta.class))) {
            switcher.switchToUrls(this.urls);
        } else {
            switcher.photo.updateWithServer(qPhoto);
            // Broadcasts the refreshed photo unless a patch takes over
            if (!PatchProxy.applyVoidOneRefs(qPhoto, switcher, MockBestEffortSwitcher.class, "8")) {
                RxBus.INSTANCE.post(new PhotoUpdateEvent(qPhoto));
            }
            // The URLs are read from the stored photo after updateWithServer, not from qPhoto
            // directly, so they reflect the merged state.
            CDNUrl[] cdnUrls = PhotoMetaUtils.getCdnUrls(switcher.photo.mEntity.get(VideoMeta.class));
            if (!ListUtils.isEmpty(cdnUrls)) {
                switcher.switchToUrls(cdnUrls);
            } else {
                switcher.switchToUrls(this.urls);
            }
        }
    }
}
