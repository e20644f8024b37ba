/*
 * Supplies the values of the ClientInfo interface by reading them from app-wide helpers:
 * child-lock state, parameter type, promote tag, device id, location permission, current theme,
 * account data, the SolteDorUtils check and the build type. Every method first hands the call to
 * PatchProxy. A result other than the PatchProxyResult.class sentinel is returned as is, and only
 * the sentinel lets the method's own body run. The class keeps no fields, so each result depends
 * only on the helpers it queries at the moment of the call, and calls may come in any order.
 */
package app.usage;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import account.AccountConstants;
import app.holdout.SolteDorUtils;
import childlock.ChildLockChecker;
import container.AppContainer;
import device.DeviceUtil;
import deviceinfo.DeviceIdUtils;
import location.LocationUtils;
import network.core.ClientInfo;
import param.ParamTypeProvider;
import permission.PermissionManager;
import app.link.PreferenceHolder;
import promote.PromoteTagStore;
import theme.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppInfoProvider implements ClientInfo {
    @Override // network.core.ClientInfo
    public boolean isVerbose() {
        // The string key tells PatchProxy which method is being called. A replacement value must
        // be a Boolean, or the cast below throws ClassCastException.
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The verbose flag is whatever ChildLockChecker.isEnabled returns.
        return ChildLockChecker.isEnabled();
    }

    @Override // network.core.ClientInfo
    public int getFlags() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // With no patch, the flag value is the parameter type held by the ParamTypeProvider
        // singleton. A patched Number is narrowed through intValue.
        return ParamTypeProvider.getInstance().getParamType();
    }

    @Override // network.core.ClientInfo
    @NotNull
    public String getLogPath() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The value returned is the promote tag. A patch on PromoteTagStore answers first, and the
        // "promote_tag" preference is read only when that hook declines.
        Object promoteTag = PatchProxy.apply(null, PromoteTagStore.class, "1");
        String tag;
        if (promoteTag != PatchProxyResult.class) {
            tag = (String) promoteTag;
        } else {
            tag = PreferenceHolder.preferences.getString("promote_tag", "");
        }
        return tag;
    }

    @Override // network.core.ClientInfo
    @Nullable
    public String getMetricsKey() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // In the background the cached id is returned without calling getId or looking up a
        // context. In the foreground getId is called with the host context from AppContainer.
        if (!ActivityContext.getInstance().isAppOnForeground()) {
            return DeviceIdUtils.cachedId;
        }
        return DeviceIdUtils.getId(AppContainer.COMPANION.getInstance().getHost().getContext());
    }

    @Override // network.core.ClientInfo
    public boolean isFeatureEnabled(@NotNull String feature) {
        Object applyOneRefs = PatchProxy.applyOneRefs(feature, this, AppInfoProvider.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        String tag = LocationUtils.TAG;
        Object result = PatchProxy.applyOneRefs(feature, null, LocationUtils.class, "36");
        // Checks the "location" permission for feature unless the LocationUtils hook answers.
        return result != PatchProxyResult.class ? ((Boolean) result).booleanValue() : PermissionManager.getInstance().isAllowed("location", feature);
    }

    @Override // network.core.ClientInfo
    @NotNull
    public String getWorkerName() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The worker name returned is the current theme name from ThemeUtil.
        return ThemeUtil.getCurrentTheme();
    }

    @Override // network.core.ClientInfo
    public long getStartTime() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "8");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Returns the AccountConstants id as the start-time value. A patched Number is converted
        // through longValue.
        return AccountConstants.getId();
    }

    @Override // network.core.ClientInfo
    @Nullable
    public String getJsonSummary() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "9");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AccountConstants.getSummary();
    }

    @Override // network.core.ClientInfo
    @NotNull
    public String getAccountName() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "10");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Encodes the SolteDorUtils check as the string "1" when it is enabled and "0" otherwise.
        return SolteDorUtils.isSolteDorEnabled() ? "1" : "0";
    }

    @Override // network.core.ClientInfo
    public boolean isReleaseBuild() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Release state comes straight from DeviceUtil.
        return DeviceUtil.isReleaseBuild();
    }
}
