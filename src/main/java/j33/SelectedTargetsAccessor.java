/*
 * Accessor for the selection set of a DownloadPicParams: get returns it and set replaces it after
 * a raw SelectionSet cast, so every holder of the same params sees the new set.
 */
package j33;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import selection.SelectionSet;

public class SelectedTargetsAccessor extends Accessor {
    public final DownloadPicProvider owner;
    public final DownloadPicAdapter.DownloadPicParams params;

    public SelectedTargetsAccessor(DownloadPicProvider owner, DownloadPicAdapter.DownloadPicParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.params.selectedTargets;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        this.params.selectedTargets = (SelectionSet) value;
    }
}
