/*
 * Supplies egg activities from CommentEggManager's shared config and loads that config on first
 * use.
 */
package app.comment.eggs;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.egg.EggProvider;
import eggmodel.EggActivity;

import java.util.Collections;
import java.util.List;

public class EggConfigProvider
        implements EggProvider {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public List<EggActivity> get() {
        Object o = PatchProxy.apply(this, EggConfigProvider.class, "1");
        if (o != PatchProxyResult.class) {
            return (List) o;
        }
        // The config is loaded only when none is held yet. The second check covers a switch value
        // that is still absent and returns an empty list instead of null.
        if (CommentEggManager.config == null) {
            CommentEggManager.loadConfig();
        }
        if (CommentEggManager.config == null) {
            return Collections.emptyList();
        }
        // Can still be null when the config value lacks eggsConfigList.
        return CommentEggManager.config.mStargateEggConfig;
    }
}
