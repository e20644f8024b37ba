/*
 * Accessor for the QPhoto of a DownloadPicParams: get returns the current photo and set replaces
 * it, so a value that is neither null nor a QPhoto throws ClassCastException.
 */
package j33;

import com.smile.gifshow.annotation.provider.v2.Accessor;
import com.velbeno.gifshow.entity.QPhoto;

public class PhotoAccessor extends Accessor {
    public final DownloadPicProvider owner;
    public final DownloadPicAdapter.DownloadPicParams params;

    public PhotoAccessor(DownloadPicProvider owner, DownloadPicAdapter.DownloadPicParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.params.photo;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        this.params.photo = (QPhoto) value;
    }
}
