package player.source;

import com.velbeno.gifshow.entity.QPhoto;

import app.feed7.FeedUtils;

import app.rx.o_2;

public final class PhotoEntityMapper implements o_2 {
    public static final PhotoEntityMapper INSTANCE = new PhotoEntityMapper();

    @Override
    public final Object apply(Object o) {
        // The input must be a QPhoto; the manifest is built from its entity.
        return FeedUtils.getKwaiManifest(((QPhoto) o).mEntity);
    }
}
