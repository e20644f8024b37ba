/*
 * Builds the Tencent SDK instance that QqShareHelper holds lazily, choosing a factory overload
 * once, on first use.
 */
package qqshare;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tencent.tauth.Tencent;

import app.log5.ShareConfig;

import kotlin.jvm.internal.Lambda;

public final class TencentFactory extends Lambda<Tencent> implements Function0<Tencent> {
    /**
     * The single instance that QqShareHelper passes to LazyKt.lazy.
     */
    public static final TencentFactory INSTANCE = new TencentFactory();

    public TencentFactory() {
        super(0);
    }

    @Override
    public final Tencent invoke() {
        Object apply = PatchProxy.apply(this, TencentFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Tencent) apply;
        }
        QqShareHelper.Companion companion = QqShareHelper.Companion;
        Tencent createInstance;
        // The overload that takes the file provider is used only when isSupported holds and
        // compareVersion of the QQ version against 8.2.8 gives 0 or more; otherwise the overload
        // without a provider is used.
        if (companion.isSupported() && InteractiveArea.compareVersion(companion.getQqVersion(), "8.2.8") >= 0) {
            ShareConfig shareConfig = ShareConfig.INSTANCE;
            createInstance = Tencent.createInstance(shareConfig.getQqAppId(), shareConfig.getAppContext(), shareConfig.getFileProvider());
        } else {
            ShareConfig shareConfig = ShareConfig.INSTANCE;
            createInstance = Tencent.createInstance(shareConfig.getQqAppId(), shareConfig.getAppContext());
        }
        return createInstance;
    }
}
