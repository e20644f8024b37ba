/*
 * Registers the native modules and view managers that a React Native instance can load from this
 * package. getReactModuleInfos describes each native module by name. createKrnNativeModules pairs
 * the same 21 names, in the same order, with factories that build each bridge.
 * createKrnViewManagers lists six view managers under their JS-visible names. One module's name
 * and instance come from LoginService, looked up through ServiceLocator at call time. Each method
 * first lets PatchProxy return a replacement result, and falls back to its own lists only when
 * PatchProxy declines.
 */
package app.krn3;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.kwai.framework.krn.bridges.appearance.KsAppearanceBridge;
import com.kwai.framework.krn.bridges.basic.KsRCTBridge;
import com.kwai.framework.krn.bridges.facemagic.FaceMagicPrepareBridge;
import com.kwai.framework.krn.bridges.gcanvas.GcanvasBridge;
import com.kwai.framework.krn.bridges.kid.KIDAlertBridge;
import com.kwai.framework.krn.bridges.kid.KIDAlertViewManager;
import com.kwai.framework.krn.bridges.kid.KIDBridge;
import com.kwai.framework.krn.bridges.kquan.KQuanKrnToolsBridge;
import com.kwai.framework.krn.bridges.language.KsLanguageBridge;
import com.kwai.framework.krn.bridges.loading.KrnLoadingBridge;
import com.kwai.framework.krn.bridges.mediaBrowser.KQuanHomeBridge;
import com.kwai.framework.krn.bridges.network.KrnNetErrorShowBridge;
import com.kwai.framework.krn.bridges.network.KrnNetworkBridge;
import com.kwai.framework.krn.bridges.resourceDownload.ResourceDownLoadBridge;
import com.kwai.framework.krn.bridges.share.KQuanKrnSocialBridge;
import com.kwai.framework.krn.bridges.share.KrnShareBridge;
import com.kwai.framework.krn.bridges.tabs.KrnMultiTabBridge;
import com.kwai.framework.krn.bridges.upload.KrnUploadBridge;
import com.kwai.framework.krn.bridges.userinfo.KrnUserInfoBridge;
import com.kwai.framework.krn.bridges.viewmanager.KrnSwitchButtonManager;
import com.kwai.framework.krn.bridges.viewmanager.KwaiEmojiViewManager;
import com.kwai.framework.krn.bridges.viewmanager.dynamic.KrnDynamicViewManager;
import com.kwai.framework.krn.bridges.viewmanager.modal.AlertMonitor;
import com.kwai.kds.list.KdsListViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.reactcommunity.rnlocalize.KrnLocalizeModule;

import login.LoginService;

import krnbase.BaseReactPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import plugin3.ServiceLocator;

public class KrnModulePackage extends BaseReactPackage {

    /**
     * Each key here is a module name that must match a name given to ModuleSpec.nativeModuleSpec
     * in createKrnNativeModules, so adding or renaming a module means editing both methods.
     */
    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        // A result other than the PatchProxyResult.class sentinel replaces this whole method's
        // output; the unchecked cast assumes that result is this map type.
        Object result = PatchProxy.apply(this, KrnModulePackage.class, "3");
        if (result != PatchProxyResult.class) {
            return (Map<String, ReactModuleInfo>) result;
        }
        // Keyed by module name, so registering a name twice keeps only the last ReactModuleInfo
        // put for it.
        Map<String, ReactModuleInfo> list = new HashMap<>();
        ReactModuleInfo moduleInfo;

        // The key and the info's own name are always the same literal, so lookups by name find an
        // info that reports that name.
        moduleInfo = new ReactModuleInfo("KSURCTNetworkInterface", false, false, false);
        list.put("KSURCTNetworkInterface", moduleInfo);
        moduleInfo = new ReactModuleInfo("RNAndroidLoading", false, false, false);
        list.put("RNAndroidLoading", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSRCTErrorShowingModule", false, false, false);
        list.put("KSRCTErrorShowingModule", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSRCTBridge", false, false, false);
        list.put("KSRCTBridge", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSRCTBridgeShare", false, false, false);
        list.put("KSRCTBridgeShare", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSUserInfo", false, false, false);
        list.put("KSUserInfo", moduleInfo);
        moduleInfo = new ReactModuleInfo("KIDBridge", false, false, false);
        list.put("KIDBridge", moduleInfo);
        moduleInfo = new ReactModuleInfo("KIDAlertView", false, false, false);
        list.put("KIDAlertView", moduleInfo);
        moduleInfo = new ReactModuleInfo("AlertMonitor", false, false, false);
        list.put("AlertMonitor", moduleInfo);
        moduleInfo = new ReactModuleInfo("RNLocalize", false, false, false);
        list.put("RNLocalize", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSAppearance", false, false, false);
        list.put("KSAppearance", moduleInfo);
        moduleInfo = new ReactModuleInfo("KSLanguage", false, false, false);
        list.put("KSLanguage", moduleInfo);
        moduleInfo = new ReactModuleInfo("AnimatedResource", false, false, false);
        list.put("AnimatedResource", moduleInfo);
        moduleInfo = new ReactModuleInfo("ReadyElreRix", false, false, false);
        list.put("ReadyElreRix", moduleInfo);
        moduleInfo = new ReactModuleInfo("Gcanvas", false, false, false);
        list.put("Gcanvas", moduleInfo);
        moduleInfo = new ReactModuleInfo("KrnMultiTabBridge", false, false, false);
        list.put("KrnMultiTabBridge", moduleInfo);
        moduleInfo = new ReactModuleInfo("KrnUploadBridge", false, false, false);
        list.put("KrnUploadBridge", moduleInfo);
        moduleInfo = new ReactModuleInfo("KQuanHomeBridge", false, false, false);
        list.put("KQuanHomeBridge", moduleInfo);
        moduleInfo = new ReactModuleInfo("KQuanKrnToolsBridge", false, false, false);
        list.put("KQuanKrnToolsBridge", moduleInfo);

        // Unlike the other entries, this name is not fixed: it is whatever the LoginService found
        // under this ServiceLocator key returns at the moment this method runs.
        moduleInfo = new ReactModuleInfo(((LoginService) ServiceLocator.get(-140622024)).getModuleName(), false, false, false);

        // The key is fetched again rather than reused from the line above, so both calls must
        // return the same name for the key and the info to agree. If that name equals another
        // entry's key, the later put wins.
        list.put(((LoginService) ServiceLocator.get(-140622024)).getModuleName(), moduleInfo);
        moduleInfo = new ReactModuleInfo("KQuanKrnSocialBridge", false, false, false);
        list.put("KQuanKrnSocialBridge", moduleInfo);

        // Returns 21 entries when every name is distinct.
        return list;
    }

    /**
     * Lists view managers by the component names JS refers to, for example "KdsListView";
     * "KIDAlertView" is used both here and as a native module name in the other two methods.
     */
    @Override
    public List<ModuleSpec> createKrnViewManagers(ReactApplicationContext reactContext) {
        // Same PatchProxy sentinel check as above, passing reactContext as the single argument.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnModulePackage.class, "2");
        if (result != PatchProxyResult.class) {
            return (List<ModuleSpec>) result;
        }
        final ArrayList<ModuleSpec> moduleSpecs = new ArrayList<>();
        ModuleSpec moduleSpec;
        // Each lambda is a Provider, so the manager is constructed only when the spec's provider
        // is asked for it, not while this list is being built.
        moduleSpec = ModuleSpec.viewManagerSpec(() -> new KrnSwitchButtonManager(), "RCTSlipSwitchButton");
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.viewManagerSpec(() -> new KdsListViewManager(), "KdsListView");
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.viewManagerSpec(() -> new KwaiEmojiViewManager(), "KwaiEmojiView");
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.viewManagerSpec(() -> new KrnDynamicViewManager(), "KrnDynamicHostView");
        moduleSpecs.add(moduleSpec);
        // RCTScrollView uses a named Provider class instead of a lambda because its manager needs
        // this reactContext, captured now, to read the FPS listener later.
        moduleSpec = ModuleSpec.viewManagerSpec(new ScrollViewManagerProvider(reactContext), "RCTScrollView");
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.viewManagerSpec(() -> new KIDAlertViewManager(), "KIDAlertView");
        moduleSpecs.add(moduleSpec);

        // Six specs in insertion order.
        return moduleSpecs;
    }

    /**
     * Builds one ModuleSpec per name listed in getReactModuleInfos. Each lambda captures
     * reactContext and constructs its bridge only when the provider is invoked.
     */
    @Override
    public List<ModuleSpec> createKrnNativeModules(ReactApplicationContext reactContext) {
        // Same PatchProxy sentinel check as above, passing reactContext as the single argument.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnModulePackage.class, "1");
        if (result != PatchProxyResult.class) {
            return (List<ModuleSpec>) result;
        }
        final ArrayList<ModuleSpec> moduleSpecs = new ArrayList<>();
        ModuleSpec moduleSpec;
        // The string is the name JS uses to reach the module. It must equal the matching key in
        // getReactModuleInfos, or the info and the instance will not line up.
        moduleSpec = ModuleSpec.nativeModuleSpec("KSURCTNetworkInterface", () -> new KrnNetworkBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("RNAndroidLoading", () -> new KrnLoadingBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSRCTErrorShowingModule", () -> new KrnNetErrorShowBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSRCTBridge", () -> new KsRCTBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSRCTBridgeShare", () -> new KrnShareBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSUserInfo", () -> new KrnUserInfoBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KIDBridge", () -> new KIDBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KIDAlertView", () -> new KIDAlertBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("AlertMonitor", () -> new AlertMonitor(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("RNLocalize", () -> new KrnLocalizeModule(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSAppearance", () -> new KsAppearanceBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KSLanguage", () -> new KsLanguageBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("AnimatedResource", () -> new ResourceDownLoadBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("ReadyElreRix", () -> new FaceMagicPrepareBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("Gcanvas", () -> new GcanvasBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KrnMultiTabBridge", () -> new KrnMultiTabBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KrnUploadBridge", () -> new KrnUploadBridge(reactContext));
        moduleSpecs.add(moduleSpec);

        moduleSpec = ModuleSpec.nativeModuleSpec("KQuanHomeBridge", () -> new KQuanHomeBridge(reactContext));
        moduleSpecs.add(moduleSpec);
        moduleSpec = ModuleSpec.nativeModuleSpec("KQuanKrnToolsBridge", () -> new KQuanKrnToolsBridge(reactContext));
        moduleSpecs.add(moduleSpec);

        // Both the name and the instance come from LoginService. NativeModuleProvider defers
        // createModule until the module is actually requested, while getModuleName is called right
        // away while the spec is built.
        moduleSpec = ModuleSpec.nativeModuleSpec(((LoginService) ServiceLocator.get(-140622024)).getModuleName(), new NativeModuleProvider(reactContext));
        moduleSpecs.add(moduleSpec);

        // Registered last, matching its position in getReactModuleInfos.
        moduleSpec = ModuleSpec.nativeModuleSpec("KQuanKrnSocialBridge", () -> new KQuanKrnSocialBridge(reactContext));
        moduleSpecs.add(moduleSpec);

        // Returns 21 specs.
        return moduleSpecs;
    }
}
