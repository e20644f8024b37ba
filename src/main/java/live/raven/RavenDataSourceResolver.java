/*
 * Resolves hosts and prepares the Raven native client for live streams. resolveDnsHost turns
 * DnsService records into ResolvedIP entries. interceptResolveUrl handles only streams whose first
 * URL contains ".slice". For those, it initializes Raven once under the RavenManager class lock:
 * it loads the plugin and native library, then sets debug mode, logging and the message and
 * signaling bridges. It then passes each URL with the anchor id to the native client. Callers get
 * true back only when Raven could not be made ready.
 */
package live.raven;

import android.text.TextUtils;

import com.kuaishou.aegon.httpdns.ResolvedIP;
import com.kuaishou.live.playeradapter.dns.RavenLibraryLoader;
import com.kuaishou.live.playeradapter.dns.RavenManager;
import com.kuaishou.raven.ClientNativeBridge;
import com.kuaishou.raven.LoggingNativeBridge;
import com.kuaishou.raven.Raven;
import com.kuaishou.raven.SignalingChannelNativeBridge;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.video.wayne.player.util.NetworkUtils;
import com.kwai.video.waynelive.datasource.LiveDataSourceResolver;
import com.kwai.video.waynelive.datasource.LiveRavenParam;
import com.kwai.video.waynelive.util.CommonUtil;

import appcontext.AppContextHolder;
import androidx.annotation.NonNull;
import app.dns.DnsRecord;
import app.dns.DnsService;
import app.resolver.ResolverDefaults;
import plugin3.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class RavenDataSourceResolver implements LiveDataSourceResolver {
    @Override
    public List<ResolvedIP> resolveDnsHost(String host) {
        Object proxyResult = PatchProxy.applyOneRefs(host, this, RavenDataSourceResolver.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (List) proxyResult;
        }
        ArrayList arrayList = new ArrayList();
        // With the "liveHttpdnsUseNative" switch on, every host gets an empty list.
        if (SwitchConfigManager.getInstance().getBooleanValue("liveHttpdnsUseNative", false)) {
            return arrayList;
        }
        // An empty host or a host that is already an IP also yields an empty list, so DnsService
        // is asked only about names.
        if (TextUtils.isEmpty(host) || NetworkUtils.isIp(host)) {
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        // Records are converted one by one in DnsService's order, so the output has the same
        // length and order.
        List<DnsRecord> resolve = ((DnsService) ServiceLocator.get(443836362)).resolve(host);
        for (DnsRecord dnsRecord : resolve) {
            arrayList2.add(CommonUtil.httpDNS2aegonDNS(dnsRecord));
        }
        return arrayList2;
    }

    @Override
    public boolean isIpHost(String host) {
        return ResolverDefaults.isIpHost(this, host);
    }

    @Override
    public boolean interceptResolveUrl(@NonNull LiveRavenParam liveRavenParam) {
        Object proxyResult = PatchProxy.applyOneRefs(liveRavenParam, this, RavenDataSourceResolver.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        RavenManager.isAvailable();
        // Only the first URL is checked, so mUrlList must hold at least one entry. A non-slice
        // stream returns false without touching Raven.
        if (!liveRavenParam.mUrlList.get(0).contains(".slice")) {
            return false;
        }
        boolean ravenReady;
        // The lock makes the initialized check and the setup atomic, so concurrent calls cannot
        // register the bridges twice.
        synchronized (RavenManager.class) {
            // One-time Raven setup, unless a patch supplies the result.
            Object initResult = PatchProxy.apply(null, RavenManager.class, "1");
            if (initResult != PatchProxyResult.class) {
                ravenReady = (Boolean) initResult;
            } else {
                ravenReady = true;
                // The plugin load runs on every slice call, even when Raven is already
                // initialized.
                PluginDownloadExtension.INSTANCE.loadPlugin("raven");
                if (!RavenManager.initialized) {
                    boolean loaded = RavenManager.isAvailable();
                    if (loaded) {
                        try {
                            Raven.loadLibrary(RavenLibraryLoader.INSTANCE);
                        } catch (Exception e) {
                            // A failed library load is treated like an unavailable Raven:
                            // ravenReady becomes false and the method returns true.
                            loaded = false;
                        }
                    }
                    if (!loaded) {
                        ravenReady = false;
                    } else {
                        boolean testChannel = AppContextHolder.get().isTestChannel();
                        if (!PatchProxy.applyVoidBoolean(Raven.class, "5", null, testChannel)) {
                            Raven.nativeSetDebug(testChannel);
                        }
                        RavenDebugLogger logger = new RavenDebugLogger();
                        if (!PatchProxy.applyVoidObjectBoolean(Raven.class, "6", null, logger, false)) {
                            LoggingNativeBridge.callback = logger;
                            Raven.nativeSetLoggingCallback(0L, false);
                        }
                        // The native callback call runs unless PatchProxy both supports Raven and
                        // handles key "7".
                        if (!PatchProxy.isSupport(Raven.class)
                                || !PatchProxy.applyVoidTwoRefs(0L, Boolean.FALSE, null, Raven.class, "7")) {
                            Raven.nativeSetLoggingCallback(0L, false);
                        }
                        RavenManager.RavenMsgChannel msgChannel = new RavenManager.RavenMsgChannel();
                        if (!PatchProxy.applyVoidOneRefs(msgChannel, null, Raven.class, "4")) {
                            ClientNativeBridge.Initialize(msgChannel);
                        }
                        RavenManager.KlinkSignalingChannel signalingChannel =
                                new RavenManager.KlinkSignalingChannel(KwaiSignalManager.getInstance());
                        if (!PatchProxy.applyVoidOneRefs(signalingChannel, null, Raven.class, "3")) {
                            SignalingChannelNativeBridge.Initialize(signalingChannel);
                        }
                        // The flag is set only after every bridge step. A failed load leaves it
                        // false, so the next slice call tries the setup again.
                        RavenManager.initialized = true;
                    }
                }
            }
        }
        if (ravenReady) {
            // Each URL is handed over with the same anchor id, taking the lock per URL. For
            // example, two URLs give two SetLiveRavenParam calls.
            for (String url : liveRavenParam.mUrlList) {
                String anchorId = liveRavenParam.mAnchorId;
                synchronized (RavenManager.class) {
                    if (!PatchProxy.applyVoidTwoRefs(url, anchorId, null, RavenManager.class, "2")) {
                        if (!PatchProxy.applyVoidTwoRefs(url, anchorId, null, Raven.class, "8")) {
                            ClientNativeBridge.SetLiveRavenParam(url, anchorId);
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
