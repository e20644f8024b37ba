/*
 * Receives DisabledAlbumDirsConfig updates parsed with the Gson instance from
 * SharedConfigSupplier. It writes the directory list back as JSON under DisabledPhotoAlbumDirs,
 * the key that DisabledAlbumDirFilter reads.
 */
package album.config;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import prefs.EditorCommitter;
import json.JsonUtil;
import app.prefs4.PreferenceHolder;

public class DisabledAlbumDirsConfigParser extends BaseConfigListener<DisabledAlbumDirsConfig> {
    public DisabledAlbumDirsConfigParser() {
        super(SharedConfigSupplier.INSTANCE);
    }

    @Override
    public void onConfigUpdated(DisabledAlbumDirsConfig value) throws Exception {
        DisabledAlbumDirsConfig config = value;
        if (PatchProxy.applyVoidOneRefs(config, this, DisabledAlbumDirsConfigParser.class, "2")) {
            return;
        }
        SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
        // Stored as JSON text so DisabledAlbumDirFilter can parse it back into a list of strings.
        edit.putString("DisabledPhotoAlbumDirs", JsonUtil.toJson(config.mDisabledPhotoAlbumDirs));
        EditorCommitter.apply(edit);
    }
}
