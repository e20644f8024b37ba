package app.soltedor;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import json.JsonUtil;

import app.prefs4.PreferenceHolder;

import prefs.EditorCommitter;

public class SolteDorConfigPersister extends BaseConfigListener<SolteDorStartup> {
    public SolteDorConfigPersister() {
        super(SolteDorConfigProvider.INSTANCE);
    }

    @Override
    public void handleConfig(SolteDorStartup raw) throws Exception {
        // The cast runs before the patch check, so input that is not a SolteDorStartup throws
        // even when patched.
        SolteDorStartup config = raw;
        if (PatchProxy.applyVoidOneRefs(config, this, SolteDorConfigPersister.class, "2")) {
            return;
        }
        SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
        // A null config object throws here; a null field is passed to JsonUtil unchecked and
        // stored under "SolteDorConfig".
        edit.putString("SolteDorConfig", JsonUtil.toJson(config.mSolteDorConfig));
        EditorCommitter.commit(edit);
    }
}
