/*
 * Returns the localized text shown when the IM plugin fails to load, unless a PatchProxy hook
 * supplies a replacement string first.
 */
package im.plugin;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

import org.jetbrains.annotations.NotNull;

public final class ImPluginMessages {

    @NotNull
    public static final String getLoadFailedMessage() {
        // Hook id "2". InstallWithLoading checks id "1" of this class for the loading title.
        Object applyResult = PatchProxy.apply(null, ImPluginMessages.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return DimensionUtils.string(R.string.im_plugin_load_failed);
    }

}
