/*
 * Configures Dex2OatController at startup from remote switches and the shared failure counts, and
 * sets up an oat file blacklist. prepare runs tryClearFeatureOatFile, which turns the
 * comma-separated "dvaOatFileBlacklist" switch into plugin names, adds each name to the
 * controller's blacklist, and registers OatFileCleaner to delete those plugins' oat files when
 * their state changes. start runs triggerDex2Oat, which either sets the controller's two flags
 * directly or defers to main-thread tasks that read the switches and subscribe to changes.
 * resetCounters zeroes the counts that CountingFeatureListener increments.
 */
package dva.oat;

import android.os.Build;

import appcontext.AppContextHolder;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import counters.FailureCounters;

import dex2oat.Dex2OatController;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import util.PluginLogger;

public final class DexOatManager {
    @NotNull
    public static final DexOatManager instance;

    /**
     * Zeroes both counts, so the thresholds in triggerDex2Oat stop forcing their outcomes until
     * new failures are counted.
     */
    public final void resetCounters() {
        if (!PatchProxy.applyVoid(this, DexOatManager.class, "1")) {
            FailureCounters.setFeatureFailCount(0);
            FailureCounters.setOatFailCount(0);
        }
    }

    public final void loadPreferTriggerConfig() {
        if (!PatchProxy.applyVoid(this, DexOatManager.class, "5")) {
            // When the switch is absent the preferable trigger method stays on.
            boolean usePreferableTriggerMethod = SwitchConfigManager.getInstance().getBooleanValue("usePreferableTriggerDex2OatMethod", true);
            Dex2OatController.usePreferableTriggerMethod = usePreferableTriggerMethod;
        }
    }

    public final void triggerDex2Oat() {
        if (!PatchProxy.applyVoid(this, DexOatManager.class, "4")) {
            this.loadPreferTriggerConfig();
            Dex2OatController controller = Dex2OatController.INSTANCE;
            // Debug builds set both flags to true and skip the counts and switches.
            if (AppContextHolder.isDebug()) {
                controller.setDex2OatDisabledForFI(true);
                controller.setTriggerDex2Oat(true);
            } else {
                // Three or more feature failures force disabled-for-FI to false. With a count of
                // 2, DisabledFiConfigTask instead reads the switch on the main thread and
                // subscribes to it.
                if (FailureCounters.getFeatureFailCount() >= 3) {
                    controller.setDex2OatDisabledForFI(false);
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect(new DisabledFiConfigTask(this));
                }
                // On API 28 and lower dex2oat is always triggered, whatever the failure counts.
                boolean pieOrLower = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
                if (pieOrLower) {
                    controller.setTriggerDex2Oat(true);
                } else {
                    // Above API 28, six or more oat failures stop triggering; below that,
                    // TriggerDexOatTask takes the value from the "triggerDex2Oat" switch.
                    if (FailureCounters.getOatFailCount() >= 6) {
                        controller.setTriggerDex2Oat(false);
                    } else {
                        AndroidSchedulers.mainThread().scheduleDirect(new TriggerDexOatTask(this));
                    }
                }
            }
        }
    }

    public final void tryClearFeatureOatFile() {
        if (!PatchProxy.applyVoid(this, DexOatManager.class, "9")) {
            // The list lives in a Ref holder because the same holder is later handed to
            // OatFileCleaner, which reads it on every callback.
            Ref.ObjectRef blacklist = new Ref.ObjectRef();
            try {
                // Only on API 22 is there a built-in default name; elsewhere an absent switch
                // yields no names.
                String defaultBlacklist = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 ? "live_audience_plugin" : "";
                String oatBlacklist = SwitchConfigManager.getInstance().getStringValue("dvaOatFileBlacklist", defaultBlacklist);
                Collection names;
                if (oatBlacklist != null) {
                    PluginLogger.log("tryClearFeatureOatFile: " + oatBlacklist);
                    // Splits on commas, trims each piece and drops blank ones, so " a, ,b "
                    // becomes [a, b].
                    Iterable parts = StringsKt.split(oatBlacklist, new char[]{','}, false, 0);
                    if (parts != null) {
                        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (Object part : parts) {
                            trimmed.add(StringsKt.trim((CharSequence) part).toString());
                        }
                        names = new ArrayList();
                        Iterator iterator = trimmed.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (((String) item).length() > 0) {
                                names.add(item);
                            }
                        }
                    } else {
                        names = null;
                    }
                } else {
                    names = null;
                }
                blacklist.element = names;
            } catch (Throwable e) {
                PluginLogger.log("tryClearFeatureOatFile " + e.getMessage());
            }
            Collection current = (Collection) blacklist.element;
            boolean isEmpty = current == null || current.isEmpty();

            if (!isEmpty) {
                // A single entry has two special meanings: "null" turns the feature off, and "all"
                // is replaced by the names of the plugin configs of type 1.
                if (((Collection)blacklist.element).size() == 1) {
                    String single = (String)CollectionsKt.first((Iterable)blacklist.element);
                    if (Intrinsics.areEqual(single, "null")) {
                        return;
                    }

                    // "all" expands to every plugin config of type 1
                    if (Intrinsics.areEqual(single, "all")) {
                        Iterable configs = Dva.instance().getPluginInstallManager().getPluginConfigs();
                        Intrinsics.checkNotNullExpressionValue(configs, "instance().pluginInstallManager.pluginConfigs");
                        ArrayList featureConfigs = new ArrayList();
                        for (Object item : configs) {
                            PluginConfig config = (PluginConfig) item;
                            // Null configs are skipped.
                            if (config != null && config.type == 1) {
                                featureConfigs.add(item);
                            }
                        }

                        Collection featureNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(featureConfigs, 10));
                        Iterator iterator = featureConfigs.iterator();
                        while (iterator.hasNext()) {
                            featureNames.add(((PluginConfig) iterator.next()).name);
                        }

                        // The list is replaced before the cleaner is registered, so the cleaner
                        // sees the expanded names.
                        blacklist.element = featureNames;
                    }
                }

                // Each name goes into the controller's blacklist before any file is deleted.
                for (Object name : (Iterable) blacklist.element) {
                    Dex2OatController.INSTANCE.addOatBlacklist((String) name);
                }

                // The cleaner does not delete anything now; it acts on later plugin state changes.
                // It is registered even when "all" matched no configs.
                Dva.instance().getPluginInstallManager().registerPluginListener(new OatFileCleaner(blacklist));

            }
        }
    }

    /** Sets up the oat file blacklist; runs before start(). */
    public final void prepare() {
        tryClearFeatureOatFile();
    }

    /** Sets the dex2oat controller flags from the switches and failure counts. */
    public final void start() {
        triggerDex2Oat();
    }

    static {
        instance = new DexOatManager();
    }
}
