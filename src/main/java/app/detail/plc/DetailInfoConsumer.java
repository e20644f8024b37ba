package app.detail.plc;

import app.content.model.Content;
import app.content.model.ContentDetail;
import app.content.model.VideoInfo;
import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

public final class DetailInfoConsumer<T> implements Consumer2 {
   public final MeldeRioPlayerVideoPlayPresenter owner;

   public DetailInfoConsumer(MeldeRioPlayerVideoPlayPresenter owner) {
      this.owner = owner;
   }

   @Override
   public void accept(Object value) {
      // Content must be non-null, because getMContentDetail is called on it directly.
      Content content = (Content)value;
      if (!PatchProxy.applyVoidOneRefs(content, this, DetailInfoConsumer.class, "1")) {
         MeldeRioPlayerVideoPlayPresenter presenter = this.owner;
         // The content is stored before binding. Missing detail or video yields a null photo,
         // which is still passed to bindPhotoData.
         presenter.contentDetail = content;
         ContentDetail detail = content.getMContentDetail();
         VideoInfo video;
         QPhoto feedView;
         if (detail != null && (video = detail.getMVideo()) != null) {
            feedView = video.getMFeedView();
         } else {
            feedView = null;
         }

         presenter.bindPhotoData(feedView);
      }
   }
}
