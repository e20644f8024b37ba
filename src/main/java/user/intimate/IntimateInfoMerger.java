/*
 * Seeds an IntimateInfoStore from the given meta info without overwriting existing data. Infos are
 * copied in only when the store's list is empty and the info carries a non-empty list, and
 * metaInfo is set only while it is still null. A null info leaves the list alone and keeps a null
 * metaInfo null.
 */
package user.intimate;

import com.kwai.user.base.intimate.IntimateInfoStore;

import intimatemodel.IntimateMetaInfo;
import util.CollectionUtils;

public final class IntimateInfoMerger implements Runnable {
    public final IntimateInfoStore manager;
    public final IntimateMetaInfo info;

    public IntimateInfoMerger(IntimateInfoStore manager,
                       IntimateMetaInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        IntimateInfoStore store = this.manager;
        IntimateMetaInfo info = this.info;
        if (store.infos.size() == 0 && info != null && !CollectionUtils.isEmpty(info.mInfos)) {
            store.infos.addAll(info.mInfos);
        }
        if (store.metaInfo == null) {
            store.metaInfo = info;
        }
    }
}
