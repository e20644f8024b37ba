/*
 * Exposes PhotoDetailContext.fromBundle to the accessor registry; get() reads the field on each
 * call, so later assignments are seen, and it returns null while unset.
 */
package photo.detail.provider;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class FromBundleAccessor extends Accessor {
    public final PhotoDetailProvider provider;
    public final PhotoDetailContext context;

    public FromBundleAccessor(PhotoDetailProvider provider, PhotoDetailContext context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    public Object get() {
        return context.fromBundle;
    }
}
