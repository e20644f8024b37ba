/*
 * Adds a new Stag.Factory to GsonConfig only when the UsageTracker from ServiceLocator reports
 * "feedstagflag" enabled; otherwise Gson setup is left unchanged.
 */
package app.feed7;

import com.kwai.components.feedmodel.Stag;
import com.kwai.robust.PatchProxy;

import plugin3.ServiceLocator;

import usage.UsageTracker;

import app.data.gson.GsonConfig;

public class StagRegistrar {
    public static void registerStagFactory() {
        if (PatchProxy.applyVoid((Object) null, StagRegistrar.class, "1")) {
            return;
        }
        if (((UsageTracker) ServiceLocator.get(-1343064608)).isEnabled("feedstagflag")) {
            GsonConfig.addStagFactory(new Stag.Factory());
        }
    }
}
