package app.magic;

import com.velbeno.gifshow.entity.QPhoto;

import hm3.t_2;

import app.rx.o_2;

/**
 * Error fallback: builds the video context from the photo alone, without complete magic faces.
 */
public final class VideoContextOnError implements o_2 {
    public final QPhoto photo;

    public VideoContextOnError(QPhoto qPhoto) {
        this.photo = qPhoto;
    }

    @Override
    public final Object apply(Object obj) {
        return t_2.just(MagicVideoContextBuilder.buildVideoContext(this.photo, null));
    }
}
