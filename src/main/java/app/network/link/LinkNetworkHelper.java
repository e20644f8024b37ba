package app.network.link;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import appcontext.AppContextHolder;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

/**
 * Keeps the link's view of the network: whether a connection is up, read again on each change.
 */
public final class LinkNetworkHelper {
    public static volatile boolean networkAvailable;

    private LinkNetworkHelper() {
    }

    public static void onConnectivityChanged() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        networkAvailable = info != null && info.isConnected();
        KwaiLinkLog.log("LinkNetworkHelper", "onConnectivityChanged available=" + networkAvailable);
    }
}
