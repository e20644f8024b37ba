/*
 * Returns the PhotoDetailContext object itself. PhotoDetailProvider registers this accessor by
 * class rather than by key, so consumers can obtain the whole context.
 */
package photo.detail.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PhotoDetailContextAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailContext context;

    public PhotoDetailContextAccessor(PhotoDetailProvider provider, PhotoDetailContext context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
