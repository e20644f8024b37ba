/*
 * Read-only accessor that returns the whole DownloadPicParams object; it is registered by type
 * rather than by name and does not override set.
 */
package j33;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ParamsAccessor extends Accessor {
    public final DownloadPicProvider owner;
    public final DownloadPicAdapter.DownloadPicParams params;

    public ParamsAccessor(DownloadPicProvider owner, DownloadPicAdapter.DownloadPicParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.params;
    }
}
