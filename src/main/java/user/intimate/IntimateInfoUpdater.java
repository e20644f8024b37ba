/*
 * Replaces the store's meta info and info list with a received IntimateMetaInfo and saves it as
 * JSON under intimate_meta_info. Null meta info or an empty info list is ignored, so both memory
 * and preferences stay unchanged.
 */
package user.intimate;

import android.content.SharedPreferences;

import com.kwai.user.base.intimate.IntimateInfoStore;

import prefs.EditorCommitter;
import app.data.gson.GsonConfig;
import intimatemodel.IntimateMetaInfo;
import app.prefs6.PrefsHolder;
import app.rx.Consumer2;
import util.CollectionUtils;

public final class IntimateInfoUpdater implements Consumer2 {
    public final IntimateInfoStore manager;

    public IntimateInfoUpdater(IntimateInfoStore manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        IntimateInfoStore store = this.manager;
        IntimateMetaInfo metaInfo = (IntimateMetaInfo) o;
        if (metaInfo != null && !CollectionUtils.isEmpty(metaInfo.mInfos)) {
            store.metaInfo = metaInfo;
            // Clearing and refilling keeps the same list object, so anything holding store.infos
            // sees the new entries.
            store.infos.clear();
            store.infos.addAll(metaInfo.mInfos);
            String json = GsonConfig.GSON.toJson(metaInfo);
            SharedPreferences.Editor editor = PrefsHolder.prefs.edit();
            editor.putString("intimate_meta_info", json);
            // Memory is already updated before this preference write is handed to EditorCommitter.
            EditorCommitter.apply(editor);
        }
    }
}
