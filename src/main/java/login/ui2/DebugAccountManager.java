/*
 * Process-wide holder for debug login accounts and the entry point to the phone login page.
 * getInstance hands out one shared instance through a holder class, and getAccounts parses the
 * saved list from preferences JSON once, then caches it in accounts so later calls return the same
 * mutable list. startPhoneLogin decides from saved and remote settings whether the third-party
 * option comes first, then opens the page. Most methods first consult the patch proxy, and any
 * result other than PatchProxyResult.class replaces the method body.
 */
package login.ui2;

import android.app.Activity;

import account.prefs.AccountPreferences;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.util.LoginPageLauncher;
import account.AccountConstants;
import config.AppPreferences;
import loginconfig.LoginConfig;
import env.EnvironmentUtils;
import login.flow.ErrorChecker;
import app.login.flow2.LoginUtils;
import json.JsonUtil;
import loginparams.LoginParams;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DebugAccountManager {
    /**
     * Null until the first getAccounts call, then the cached list that callers receive directly.
     */
    public List<DebugAccount> accounts;
    /**
     * Created once in the constructor; LoginResultConsumer passes each login response to it.
     */
    public ErrorChecker store;

    public DebugAccountManager() {
        if (PatchProxy.applyVoid(this, DebugAccountManager.class, "1")) {
            return;
        }
        this.store = new ErrorChecker();
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, so creation
     * is lazy and happens once.
     */
    public static class SingletonHolder {
        public static final DebugAccountManager INSTANCE = new DebugAccountManager();
    }

    public final void startPhoneLogin(Activity activity) {
        LoginParams loginParams;
        if (PatchProxy.applyVoidOneRefs(activity, this, DebugAccountManager.class, "10")) {
            return;
        }
        // Compares the last third platform with 11; the result is only used in the first branch
        // below.
        boolean isThirdPlatformWeChat = AccountPreferences.getLastThirdPlatform() == 11;
        // Three-way choice: the last-platform setting wins, then restricted mode forces
        // thirdPartyFirst to false, and otherwise it is true only when the login style equals 2.
        if (LoginUtils.useLastThirdPlatform()) {
            LoginParams.LoginParamsBuilder loginParamsBuilder = new LoginParams.LoginParamsBuilder();
            loginParamsBuilder.setThirdPartyFirst(isThirdPlatformWeChat);
            loginParams = loginParamsBuilder.build();
        } else if (AccountConstants.isRestricted()) {
            LoginParams.LoginParamsBuilder loginParamsBuilder = new LoginParams.LoginParamsBuilder();
            loginParamsBuilder.setThirdPartyFirst(false);
            loginParams = loginParamsBuilder.build();
        } else {
            LoginParams.LoginParamsBuilder loginParamsBuilder = new LoginParams.LoginParamsBuilder();
            loginParamsBuilder.setThirdPartyFirst(LoginConfig.getLoginStyle() == 2);
            loginParams = loginParamsBuilder.build();
        }
        // Set after the build so that it applies whichever branch ran.
        loginParams.mCurrentPhoneInput = true;
        LoginPageLauncher loginPageLauncher = LoginPageLauncher.Companion.create(LoginPageLauncher.LoginType.PHONE_LOGIN);
        loginPageLauncher.setActivity(activity);
        loginPageLauncher.setLoginParams(loginParams);
        loginPageLauncher.launch();
        ToastUtils.showTextRes(2131821822, 2131770166);
    }

    public String getEnvName() {
        Object objApply = PatchProxy.apply(this, DebugAccountManager.class, "5");
        if (objApply != PatchProxyResult.class) {
            return (String) objApply;
        }
        // Staging is checked before Test, so if both report true the result is "Staging"; any
        // other case gives the third label.
        return EnvironmentUtils.isStaging() ? "Staging" : EnvironmentUtils.isTest() ? "Test" : "正式";
    }

    public static DebugAccountManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<DebugAccount> getAccounts() {
        Object objApply = PatchProxy.apply(this, DebugAccountManager.class, "4");
        if (objApply != PatchProxyResult.class) {
            return (List) objApply;
        }
        // Loaded only once per instance, so preference changes made after the first call are not
        // reread.
        if (this.accounts == null) {
            this.accounts = new ArrayList<>();
            // Saved accounts are kept as JSON in the preferences
            List<DebugAccount> savedAccounts;
            // A patch result for key "7" replaces the preference read entirely.
            Object savedApply = PatchProxy.apply(this, DebugAccountManager.class, "7");
            if (savedApply != PatchProxyResult.class) {
                savedAccounts = (List<DebugAccount>) savedApply;
            } else {
                String json = AppPreferences.get().getString("debug_account_login_info", "");
                // Missing or empty JSON gives an empty list without calling the parser.
                savedAccounts = json != null && !json.equals("")
                        ? (List<DebugAccount>) JsonUtil.fromJson(json, new DebugAccountListType(this).getType())
                        : new ArrayList<>();
            }
            // Copied into a fresh ArrayList, so the cached list is mutable whatever list type the
            // parser returned.
            this.accounts.addAll(savedAccounts);
        }
        return this.accounts;
    }
}
