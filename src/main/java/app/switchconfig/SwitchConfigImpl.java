/*
 * Gives the switch-config SDK its host bindings through SwitchInitConfig. Four getters return
 * shared singletons: the stream log, TaskExecutor, SharedPrefsProvider and SwitchLogger. The rest
 * compute values: the app context, user id, new-user flag, sample ratio and three flags read from
 * preferences. Each computed getter first calls PatchProxy with its own id and returns the hook's
 * value unless that value is the PatchProxyResult.class marker. The preference flags read false
 * when their key is absent.
 */
package app.switchconfig;

import android.app.Application;
import android.content.Context;

import app.base2.ExpConfigChangeListener;
import app.switchlog.SwitchStreamLog;
import appcontext.AppContextHolder;
import bridge.BridgeConfigMapImpl;
import bridge.SharedPrefsUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.KLogger;

import com.kwai.sdk.switchconfig.ISwitchStreamLog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import switchevent.SwitchEventLogger;
import switchexec.SwitchExecutor;
import switchinit.SharedPrefsFactory;
import switchinit.SwitchInitConfig;
import switchprefs.SwitchConfigPrefs;
import switchprefs.SwitchPrefsStore;

public final class SwitchConfigImpl implements SwitchInitConfig {

    @NotNull
    public String tag;
    public int configId;
    @NotNull
    public String cacheFixKey;

    public SwitchConfigImpl() {
        // When the hook reports it handled construction, none of the three defaults below are
        // assigned.
        if (PatchProxy.applyVoid(this, SwitchConfigImpl.class, "1")) {
            return;
        }
        this.tag = "SwitchInitConfigImpl";
        this.configId = 445;
        this.cacheFixKey = "MMKVSwitchCacheFix";
    }

    @NotNull
    @Override
    public ISwitchStreamLog getStore() {
        return SwitchStreamLog.INSTANCE;
    }

    @NotNull
    @Override
    public SwitchExecutor getExecutor() {
        return TaskExecutor.INSTANCE;
    }

    @NotNull
    @Override
    public SharedPrefsFactory getPrefsProvider() {
        return SharedPrefsProvider.INSTANCE;
    }

    @NotNull
    @Override
    public Context getContext() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Context) apply;
        }
        Application appContext = AppContextHolder.getAppContext();
        // Fails at once if the holder has no application yet, so callers never receive a null
        // Context.
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
        return appContext;
    }

    @NotNull
    @Override
    public String getUid() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The id of QCurrentUser.ME is passed through unchanged, and the check below rejects null.
        String id = QCurrentUser.ME.getId();
        Intrinsics.checkNotNullExpressionValue(id, "ME.id");
        return id;
    }

    @NotNull
    @Override
    public SwitchEventLogger getLogger() {
        return SwitchLogger.INSTANCE;
    }

    @Override
    public boolean isNewUser() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // A user counts as new exactly when BridgeConfigMapImpl.getLongValue() returns 0.
        return BridgeConfigMapImpl.getLongValue() == 0L;
    }

    @Override
    public double getSampleRatio() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).doubleValue();
        }
        // Buckets the sample seed into 10000 slots and scales the bucket into a fraction; for
        // example, bucket 2500 gives 0.25. Because the seed is the same for each call, the ratio
        // only changes if the seed changes.
        return ((double) ExpConfigChangeListener.hashBucket(AppContextHolder.sampleSeed, 10000)) / 10000.0d;
    }

    @Override
    public boolean isCrashLogEnabled() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "8");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        SwitchConfigPrefs prefs = SwitchConfigPrefs.INSTANCE;
        // A second patch point, on SwitchConfigPrefs, can override the stored value before the
        // preferences are read.
        Object apply2 = PatchProxy.apply(prefs, SwitchConfigPrefs.class, "6");
        return apply2 != PatchProxyResult.class ? ((Boolean) apply2).booleanValue() : SwitchPrefsStore.INSTANCE.getPreferences().getBoolean("enableReportSwitchCrashEventLog", false);
    }

    @Override
    public boolean isStringOptEnabled() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        SwitchConfigPrefs prefs = SwitchConfigPrefs.INSTANCE;
        // Works like isCrashLogEnabled, but uses patch id "3" and the "switchToStringOpt" key.
        Object apply2 = PatchProxy.apply(prefs, SwitchConfigPrefs.class, "3");
        return apply2 != PatchProxyResult.class ? ((Boolean) apply2).booleanValue() : SwitchPrefsStore.INSTANCE.getPreferences().getBoolean("switchToStringOpt", false);
    }

    @Override
    public boolean isCacheFixEnabled() {
        Object apply = PatchProxy.apply(this, SwitchConfigImpl.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // Reads from the separate "sp_strategy" file in mode 0 rather than SwitchPrefsStore, and
        // logs the result at debug level each time it is called.
        boolean isCacheFix = SharedPrefsUtils.getSharedPreferences(AppContextHolder.getAppContext(), "sp_strategy", 0).getBoolean(this.cacheFixKey, false);
        KLogger.d(this.tag, this.cacheFixKey + ": is opt init " + isCacheFix);
        return isCacheFix;
    }

    @Override
    public boolean shouldSkipInit() {
        // Init is never skipped by this host.
        return false;
    }
}
