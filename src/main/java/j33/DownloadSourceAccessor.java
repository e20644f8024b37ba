/*
 * Accessor for the download source string of a DownloadPicParams: get reads the field and set
 * writes it directly, so every holder of the same params object sees the change.
 */
package j33;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class DownloadSourceAccessor extends Accessor {
    public final DownloadPicProvider owner;
    public final DownloadPicAdapter.DownloadPicParams params;

    public DownloadSourceAccessor(DownloadPicProvider owner, DownloadPicAdapter.DownloadPicParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.params.downloadSource;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        this.params.downloadSource = (String) value;
    }
}
