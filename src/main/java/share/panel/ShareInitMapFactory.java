/*
 * Lazy initializer behind ShareSdk.defaultShareInitLazy: it yields a fresh, empty LinkedHashMap
 * from key to PanelConfig, so entries added later keep their insertion order.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import panel.PanelConfig;

public final class ShareInitMapFactory extends Lambda<LinkedHashMap<String, PanelConfig>> implements Function0<LinkedHashMap<String, PanelConfig>> {

    public static final ShareInitMapFactory INSTANCE = new ShareInitMapFactory();

    public ShareInitMapFactory() {
        super(0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.util.LinkedHashMap<java.lang.String, panel.PanelConfig> invoke() {
        Object o = PatchProxy.apply(this, ShareInitMapFactory.class, "1");
        if (o != PatchProxyResult.class) {
            return (LinkedHashMap) o;
        }
        // ShareSdk builds its Lazy in NONE mode, so this runs without any locking.
        return new LinkedHashMap<>();
    }
}
