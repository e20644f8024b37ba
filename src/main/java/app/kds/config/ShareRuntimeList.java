/*
 * Builds the list of shared runtime bundle groups from the key KdsEnableShareRuntime, giving the
 * delegate the full element type held by ShareRuntimeListType rather than a raw List.
 * SharedRuntimeBundleUtils.getGroups() supplies both the lookup default and the result when there
 * is no delegate or the lookup gives null.
 */
package app.kds.config;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import kotlin.jvm.internal.Lambda;

public final class ShareRuntimeList extends Lambda<List<? extends SharedRuntimeBundleGroup>> implements Function0<List<? extends SharedRuntimeBundleGroup>> {
    public static final ShareRuntimeList INSTANCE = new ShareRuntimeList();

    @Override
    @NotNull
    public final List<SharedRuntimeBundleGroup> invoke() {
        Object value = PatchProxy.apply(this, ShareRuntimeList.class, "1");
        if (value != PatchProxyResult.class) {
            return (List) value;
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate != null) {
            // getGroups() runs here as the default argument even when a stored value is found, and
            // once more below when the lookup gives null.
            List list = delegate.getObject("KdsEnableShareRuntime", new ShareRuntimeListType().getType(), SharedRuntimeBundleUtils.getGroups());
            if (list != null) {
                return list;
            }
        }
        return SharedRuntimeBundleUtils.getGroups();
    }

    public ShareRuntimeList() {
        super(0);
    }
}
