/*
 * Supplies the ShareSdk.ClientParams values from app-wide sources: the version and device id from
 * AppContextHolder, a global id from AccountConstants, the session id from the LogManager found
 * through ServiceLocator, and the current user's id. Every getter except getAppInfo first returns
 * any non-sentinel PatchProxy result, using keys "1" to "5", before reading its source.
 */
package app.report;

import appcontext.AppContextHolder;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.LogManager;

import account.AccountConstants;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareSdk;

public final class AppInfoProvider implements ShareSdk.ClientParams {

    @Override
    @NotNull
    public String getAppInfo() {
        // Has no PatchProxy hook, unlike every other getter here, and returns its literal
        // directly.
        return "";
    }

    @Override
    @NotNull
    public String getAppVersion() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AppContextHolder.VERSION;
    }

    @Override
    @NotNull
    public String getDeviceId() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AppContextHolder.DEVICE_ID;
    }

    @Override
    @NotNull
    public String getGlobalId() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return AccountConstants.getEGID();
    }

    @Override
    @NotNull
    public String getSessionId() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Looks LogManager up on each call, so the returned session id is whatever LogManager
        // reports at that moment.
        return ((LogManager) ServiceLocator.get(1261527171)).getSessionId();
    }

    @Override
    @NotNull
    public String getUserId() {
        Object apply = PatchProxy.apply(this, AppInfoProvider.class, "5");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Reads the id from QCurrentUser.ME each time it is called, so it follows changes to the
        // current user.
        return QCurrentUser.ME.getId();
    }
}
