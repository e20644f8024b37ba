/*
 * Reacts to a connectivity broadcast that arrives as an Intent and is run later as a Runnable.
 * Only the connectivity-change action is handled. Two independent LinkProcessChecker checks decide
 * whether LinkNetworkHelper refreshes the link connection and whether the bound service's client
 * is told that the network changed. One broadcast can therefore trigger either step, both, or
 * neither.
 */
package app.network;

import android.content.Intent;

import app.network.link.LinkNetworkHelper;
import app.network.process.LinkProcessChecker;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;
import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.net.NetworkChangeReceiver;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;
import com.kwai.robust.PatchProxy;

public final class NetworkChangeTask implements Runnable {
    public final Intent intent;

    public NetworkChangeTask(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        NetworkChangeReceiver receiver = NetworkChangeReceiver.INSTANCE;
        // Comparing from the literal side means an intent with no action just fails the check, but
        // the intent itself must be non-null.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            if (LinkProcessChecker.shouldRefreshConnection()) {
                LinkNetworkHelper.onConnectivityChanged();
            }
            if (LinkProcessChecker.shouldNotifyService()) {
                KwaiLinkServiceBinder binder = KwaiLinkServiceBinder.getInstance();
                // The patch hooks for KwaiLinkServiceBinder and KlinkAdapter are checked inline.
                // When either reports the call as handled, the logging and notification under it
                // are skipped.
                if (!PatchProxy.applyVoid(binder, KwaiLinkServiceBinder.class, "31")) {
                    KwaiLinkLog.log("KwaiLinkServiceBinder", "notifyNetworkChanged");
                    KlinkAdapter adapter = binder.getAdapter();
                    if (!PatchProxy.applyVoid(adapter, KlinkAdapter.class, "13")) {
                        adapter.klinkClient.notifyNetworkChanged();
                    }
                }
            }
        }
    }
}
