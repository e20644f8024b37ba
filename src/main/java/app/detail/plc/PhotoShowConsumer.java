/*
 * Rx consumer on rankFeedPublisher that, for each published photo, shows the title bar's more icon
 * and gives it a fresh MoreClickListener carrying that photo's PhotoMeta, so a later photo
 * replaces the earlier listener.
 */
package app.detail.plc;

import android.view.View;
import android.widget.ImageView;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import app.rx.Consumer2;

public final class PhotoShowConsumer<T> implements Consumer2 {
    public final MeldeRioTitleBarPresenter presenter;

    public PhotoShowConsumer(MeldeRioTitleBarPresenter meldeRioTitleBarPresenter) {
        this.presenter = meldeRioTitleBarPresenter;
    }

    @Override
    public void accept(Object o) {
        QPhoto qPhoto = (QPhoto) o;
        if (!PatchProxy.applyVoidOneRefs(qPhoto, this, PhotoShowConsumer.class, "1")) {
            // A null meta is passed on as it is; MoreClickListener handles it by using a null
            // photo id.
            PhotoMeta photoMeta = qPhoto.getEntity().get(PhotoMeta.class);
            ImageView more_icon = this.presenter.more_icon;
            if (more_icon != null) {
                more_icon.setVisibility(View.VISIBLE);
            }
            MeldeRioTitleBarPresenter presenter = this.presenter;
            ImageView more_icon2 = presenter.more_icon;
            if (more_icon2 != null) {
                more_icon2.setOnClickListener(new MoreClickListener(presenter, photoMeta));
            }
        }
    }
}
