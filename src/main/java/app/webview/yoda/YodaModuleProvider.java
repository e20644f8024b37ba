/*
 * Supplies the web view module to the launch bridge: its init module, and intents that open a
 * KwaiYodaWebViewActivity for a business id or a given URL. createIntent resolves the id to a URL
 * through the Yoda app config and hands it to createLaunchIntent, which wraps the URL and id in a
 * LaunchModel. Each method first offers its work to PatchProxy and returns the patched value when
 * one comes back.
 */
package app.webview.yoda;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import app.launch.LaunchBridge;
import util.CollectionUtils;
import app.yoda.config.AppConfigHandler;
import app.yoda.db.BizInfoDB;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;

import java.util.List;

public class YodaModuleProvider implements LaunchBridge {
    @Override
    public BaseInitModule getInitModule() {
        Object apply = PatchProxy.apply(this, YodaModuleProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BaseInitModule) apply;
        }
        // Each call builds a new YodaInitModule; no instance is cached here.
        return new YodaInitModule();
    }

    @Override
    public Intent createIntent(Context context, @NonNull String bizId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, bizId, this, YodaModuleProvider.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Intent) applyTwoRefs;
        }
        List<String> list = YodaWebConstants.hostList;
        // Find the URL that the app config registers for this biz id.
        String url = null;
        Object applyOneRefs = PatchProxy.applyOneRefs(bizId, null, YodaWebConstants.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            url = (String) applyOneRefs;
        } else {
            // Without a config handler, or with an empty list, url stays null and the method
            // returns null.
            AppConfigHandler appConfigHandler = Yoda.get().getAppConfigHandler();
            if (appConfigHandler != null) {
                List<BizInfoDB> bizInfoList = appConfigHandler.getBizInfoList();
                if (!CollectionUtils.isEmpty(bizInfoList)) {
                    for (BizInfoDB bizInfo : bizInfoList) {
                        // Null entries are skipped, and the first matching entry wins; ids [a, b,
                        // b] with bizId b take the URL of the first b.
                        if (bizInfo != null && TextUtils.equals(bizId, bizInfo.bizId)) {
                            url = bizInfo.url;
                            break;
                        }
                    }
                }
            }
        }
        // A null or empty URL yields null rather than a launch intent, so callers must check the
        // result.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return createLaunchIntent(context, url, bizId);
    }

    @Override
    @NonNull
    public Intent createLaunchIntent(Context context, @NonNull String url, @NonNull String bizId) {
        Object apply = PatchProxy.applyThreeRefs(context, url, bizId, this, YodaModuleProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Intent) apply;
        }
        LaunchModel.Builder builder = new LaunchModel.Builder(url);
        builder.setBizId(bizId);
        LaunchModel model = builder.build();
        return new KwaiYodaWebViewActivity.IntentBuilder(context, model).build();
    }

    @Override
    public boolean isAvailable() {
        // Always reports the module as available.
        return true;
    }
}
