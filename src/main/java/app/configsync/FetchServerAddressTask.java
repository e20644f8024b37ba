/*
 * Refreshes the master session server address from the link client and stores it in the static
 * ServerAddressHolder field, where later readers pick it up.
 */
package app.configsync;

import com.kwai.chat.kwailink.client.KwaiLinkClient;
import com.kwai.chat.kwailink.client.LinkCallHandler;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import imclient.SyncListener;
import serverconfig.ServerAddressHolder;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FetchServerAddressTask implements Runnable {
    public static final FetchServerAddressTask INSTANCE = new FetchServerAddressTask();

    @Override // java.lang.Runnable
    public final void run() {
        CopyOnWriteArraySet<SyncListener> set = MessageSdkClient.syncListeners;
        KwaiLinkClient linkClient = KwaiSignalManager.getInstance().getLinkClient();
        Objects.requireNonNull(linkClient);
        // PatchProxy.apply returns the PatchProxyResult.class marker when no replacement result is
        // supplied. Only in that case is getMasterSessionServerAddress actually invoked on the
        // link; any other returned value is used as the address directly.
        Object proxyResult = PatchProxy.apply(linkClient, KwaiLinkClient.class, "62");
        ServerAddressHolder.masterSessionServerAddress = (String) (proxyResult == PatchProxyResult.class
                ? KwaiLinkClient.invokeLinkMethod("getMasterSessionServerAddress", null, LinkCallHandler.DEFAULT)
                : proxyResult);
    }
}
