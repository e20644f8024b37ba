/*
 * Sets up the sharing SDK in stages and keeps share panel configuration in
 * SharePanelManager.store. At application create it configures app ids, the file provider
 * authority, the channels and the SDK itself. At launch finish it sets the image loader and
 * function util, then posts a task that enables and preloads the SDK once, loads panel config and
 * sets initDone. onForeground repeats the config load only after initDone is set. Methods that
 * call PatchProxy skip their body when it reports the call handled.
 */
package com.velbeno.gifshow.share.init;

import android.app.Application;

import com.google.common.collect.Lists;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;
import util.ThreadUtils;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.sharelib.InternalShareImageProcessorType;

import appcontext.AppContextHolder;

import scheduler.AppSchedulers;


import corona.CoronaLocalConfig;

import corona.prefs.CoronaStartupPrefs;

import initmodule.InitModule;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

import launch.InitConfig;

import plugin3.ServiceLocator;

import app.share.operation.PhotoShareProvider;
import app.share.operation.ShareConstants;
import app.share.operation.ShareTextProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import preload.Preloader;

import util.JsonUtils;

import app.log5.ShareConfig;
import app.log5.ShareChannels;

import app.report.AppInfoProvider;
import app.share.TokenProvider;
import shareimpl.ShareFunctionUtil;

import share.panel.SharePanelManager;

import share.panel.PreloadTask;
import share.panel.ShareSdk;

import shareresult.ResultRegistry;

public final class ForwardInitModule extends BaseInitModule {

    /**
     * Volatile because it is set on the thread running the posted launch task and read in
     * onForeground; while it is false, foreground events load nothing.
     */
    public volatile boolean initDone;

    @Override
    public int getPriority() {
        return 13;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @NotNull
    public List<Class<? extends InitModule>> getDependencies() {
        // A non-sentinel PatchProxy result replaces the default dependency list, which holds only
        // CoreInitModule.
        Object apply = PatchProxy.apply(this, ForwardInitModule.class, "6");
        return apply != PatchProxyResult.class ? (List) apply : Lists.newArrayList(CoreInitModule.class);
    }

    @Override
    public void onForeground() {
        if (!PatchProxy.applyVoid(this, ForwardInitModule.class, "4") && this.initDone) {
            loadShareConfig();
        }
    }

    /**
     * Stores each top-level entry as compact JSON text, with its key as the sub-business; null
     * input stores nothing. Example: {"A":{"x":1}} saves the text {"x":1} under A.
     */
    public final void applyShareConfig(JsonObject jsonObject) {
        JsonElement configValue;
        String toStringVal;
        if (!PatchProxy.applyVoidOneRefs(jsonObject, this, ForwardInitModule.class, "7") && jsonObject != null) {
            Set<String> subBizSet = jsonObject.keySet();
            if (subBizSet != null) {
                for (String subBiz : subBizSet) {
                    if ((configValue = jsonObject.get(subBiz)) != null && (toStringVal = configValue.toString()) != null) {
                        SharePanelManager.store.save(toStringVal, subBiz);
                    }
                }
            }
        }
    }

    public final void loadShareConfig() {
        if (!PatchProxy.applyVoid(this, ForwardInitModule.class, "5")) {
            // The saved panel info is read on the background scheduler and handed to the consumer.
            // Because the error consumer is empty, any exception thrown there, such as a JSON
            // parse failure, is dropped and the remaining steps are skipped.
            Observable.fromCallable(SharePanelInfoLoader.INSTANCE).subscribeOn(AppSchedulers.BACKGROUND).subscribe(new Consumer<String>() {

                @Override
                public void accept(final String str) throws Exception {
                    if (!PatchProxy.applyVoidOneRefs(str, this, getClass(), "1")) {
                        CoronaLocalConfig coronaConfig = null;
                        SwitchConfigManager switchConfig = SwitchConfigManager.getInstance();
                        // The remote switch config is applied first, with a null default so that
                        // an absent key stores nothing; the bundled sf_share_init.json asset is
                        // applied after it.
                        final JsonObject shareConfig = switchConfig.getConfig(ShareConstants.SHARE_INIT_CONFIG_KEY, JsonObject.class, null);
                        ForwardInitModule.this.applyShareConfig(shareConfig);
                        ShareSdk shareSdk = ShareSdk.INSTANCE;
                        InputStream open = SplitAssetHelper.open(shareSdk.getAppContext().getAssets(), "sf_share_init.json");
                        byte[] readAll;
                        // The stream is closed in finally so that it is released even when reading
                        // fails.
                        try {
                            readAll = ByteStreamsKt.readBytes(open);
                        } finally {
                            open.close();
                        }
                        String json = new String(readAll, Charsets.UTF_8);
                        ForwardInitModule.this.applyShareConfig(new JsonParser().parse(json).getAsJsonObject());
                        // Both backup steps default to off when their switch is missing, and the
                        // second also needs a logged-in user.
                        if (SwitchConfigManager.getInstance().getBooleanValue(ShareConstants.ENABLE_GLOBAL_BACKUP_FLAG, false)) {
                            SharePanelManager.store.load(str, "");
                        }
                        if (SwitchConfigManager.getInstance().getBooleanValue("enableShareAnyGlobalBackupData", false) && QCurrentUser.ME.isLogined()) {
                            SharePanelManager.store.batchShareId();
                        }
                        // Corona startup prefs may hold a JSON config; when that config has a
                        // share panel backup, it is saved under the PLAYER_PORTRAIT_STATIC
                        // sub-business.
                        String coronaJson = CoronaStartupPrefs.prefs.getString("coronaConfig", "");
                        if (coronaJson != null && coronaJson != "") {
                            coronaConfig = JsonUtils.fromJson(coronaJson, CoronaLocalConfig.class);
                        }
                        if (coronaConfig != null) {
                            String sharePanelBackup = coronaConfig.getSharePanelBackup();
                            if (sharePanelBackup != null) {
                                SharePanelManager.store.save(sharePanelBackup, "PLAYER_PORTRAIT_STATIC");
                            }
                        }
                    }
                }
            }, Functions.emptyConsumer());
        }
    }

    @Override
    public void onLaunchFinish(@Nullable InitConfig initConfig) {
        if (!PatchProxy.applyVoidOneRefs(initConfig, this, ForwardInitModule.class, "3")) {
            ShareSdk shareSdk = ShareSdk.INSTANCE;
            InternalShareImageProcessorType imageProcessor = InternalShareImageProcessorType.FRESCO;
            // The FRESCO processor is installed only when PatchProxy does not handle ShareSdk's
            // own entry for it.
            if (PatchProxy.applyOneRefs(imageProcessor, shareSdk, ShareSdk.class, "20") == PatchProxyResult.class) {
                ShareSdk.imageLoader = imageProcessor.toProcessor$kwaisharelib_release();
            }
            ShareSdk.functionUtil = new ShareFunctionUtil();
            // The remaining launch work runs through ThreadUtils.post, so initDone becomes true
            // only after the first config load has been started.
            ThreadUtils.post(new Runnable() {

                @Override
                public final void run() {
                    if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                        ShareSdk shareSdk = ShareSdk.INSTANCE;
                        // The enabled flag guards the preload so that it happens at most once,
                        // even if this task runs again.
                        if (!PatchProxy.applyVoid(shareSdk, ShareSdk.class, "25") && !ShareSdk.enabled) {
                            ShareSdk.enabled = true;
                            Preloader.preload(PreloadTask.INSTANCE);
                        }
                        ForwardInitModule.this.loadShareConfig();
                        ForwardInitModule.this.initDone = true;
                    }
                }
            }, "ForwardInitModule");
        }
    }

    @Override
    public void onApplicationCreate() {
        if (!PatchProxy.applyVoid(this, ForwardInitModule.class, "1")) {
            if (!PatchProxy.applyVoid(this, ForwardInitModule.class, "2")) {
                // Tencent, Weibo and WeChat ids come from the PhotoShareProvider text provider,
                // and the file provider authority is the package name plus .fileprovider.
                ShareTextProvider textProvider = ((PhotoShareProvider) ServiceLocator.get(152957924)).getTextProvider();
                ShareConfig.INSTANCE.setAppContext(AppContextHolder.APP).setQQAppId(textProvider.getTencentAppId()).setWeiboAppKey(textProvider.getWeiboAppId()).setAppId(textProvider.getDefaultWechatAppId()).setFileProvider(AppContextHolder.getEnvironment().getContext().getPackageName() + ".fileprovider");
                ShareChannels.registerChannels();
                ShareSdk shareSdk = ShareSdk.INSTANCE;
                String productKey = AppContextHolder.KPF;
                String productName = AppContextHolder.KPN;
                Application instance = AppContextHolder.APP;
                // Debug mode is on only for test channel builds.
                shareSdk.init(productKey, productName, instance, new AppInfoProvider(), new TokenProvider()).setDebugMode(AppContextHolder.getEnvironment().isTestChannel());
                // ResultRegistry receives the same default WeChat app id that was given to
                // ShareConfig.
                ResultRegistry.defaultWechatAppId = ((PhotoShareProvider) ServiceLocator.get(152957924)).getTextProvider().getDefaultWechatAppId();
            }
        }
    }
}
