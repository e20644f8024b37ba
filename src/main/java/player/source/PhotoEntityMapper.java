/*
 * Maps each QPhoto emission to what FeedUtils.getKwaiManifest returns for its mEntity; any other
 * input fails the cast.
 */
package player.source;

import com.velbeno.gifshow.entity.QPhoto;

import app.feed7.FeedUtils;

import io.reactivex.functions.Function;

public final class PhotoEntityMapper implements Function {
    public static final PhotoEntityMapper INSTANCE = new PhotoEntityMapper();

    @Override
    public final Object apply(Object o) {
        return FeedUtils.getKwaiManifest(((QPhoto) o).mEntity);
    }
}
