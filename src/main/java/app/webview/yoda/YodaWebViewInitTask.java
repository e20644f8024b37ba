/*
 * Init step that prepares YodaWebConstants for the application, then installs a
 * YodaWebViewInfoProvider as KsWebViewHelper's core helper. The constants are initialized before
 * the provider is installed. Three PatchProxy checks wrap the work, on YodaInitModule, on
 * KsWebViewHelper and on its companion; any of them returning true skips everything inside it.
 */
package app.webview.yoda;

import android.app.Application;

import app.common.util.NullChecks;
import util.Logger2;
import app.webcontainer.KsWebViewHelper;
import app.webview3.ProviderInfo2;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;

import java.util.Objects;

public final class YodaWebViewInitTask implements Runnable {
    public final YodaInitModule yodaInitModule;
    public final Application application;

    @Override
    public final void run() {
        YodaInitModule yodaInitModule = this.yodaInitModule;
        Application application = this.application;
        int moduleCount = YodaInitModule.moduleCount;
        Objects.requireNonNull(yodaInitModule);
        // A hot patch may take over each step; the body only runs when it does not.
        if (!PatchProxy.applyVoidObjectBoolean(YodaInitModule.class, "8", yodaInitModule, application, false)) {
            YodaWebConstants.init(application, false);
            YodaWebViewInfoProvider infoProvider = new YodaWebViewInfoProvider(yodaInitModule);
            ProviderInfo2 providerInfo = KsWebViewHelper.coreHelper;
            if (!PatchProxy.applyVoidOneRefs(infoProvider, null, KsWebViewHelper.class, "1")) {
                final KsWebViewHelper.Companion companion = KsWebViewHelper.companion;
                Objects.requireNonNull(companion);
                // The companion's check comes last, so only when none of the three patches claims
                // the step does the static field get written here.
                if (!PatchProxy.applyVoidOneRefs(infoProvider, companion, KsWebViewHelper.Companion.class, "1")) {
                    NullChecks.checkNotNull(infoProvider, "provider");
                    Logger2.log("KsWebViewHelper", "initWebViewInfoProvider");
                    // This static assignment replaces any provider set earlier; later reads of
                    // KsWebViewHelper.coreHelper get this one.
                    KsWebViewHelper.coreHelper = infoProvider;
                }
            }
        }
    }

    public YodaWebViewInitTask(YodaInitModule yodaInitModule, Application application) {
        this.yodaInitModule = yodaInitModule;
        this.application = application;
    }
}
