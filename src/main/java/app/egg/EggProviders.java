/*
 * Global registry of egg providers, filled by the static block when the class is first
 * initialised, which first access to PROVIDERS triggers. The block adds one EggConfigProvider, but
 * each PatchProxy check that returns true skips the rest of the registration. StargateEggManager
 * walks this list in order on each trigger attempt.
 */
package app.egg;

import app.comment.eggs.CommentEggManager;
import app.comment.eggs.EggConfigProvider;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class EggProviders {
    public static final List<EggProvider> PROVIDERS = new ArrayList<>();

    static {
        if (!PatchProxy.applyVoid(null, EggProviders.class, "1")) {
            // Reading the companion makes sure CommentEggManager is initialised first
            CommentEggManager.Companion companion = CommentEggManager.Companion;
            if (!PatchProxy.applyVoid(null, CommentEggManager.class, "1")) {
                EggConfigProvider provider = new EggConfigProvider();
                if (!PatchProxy.applyVoidOneRefs(provider, null, EggProviders.class, "2")) {
                    PROVIDERS.add(provider);
                }
            }
        }
    }
}
