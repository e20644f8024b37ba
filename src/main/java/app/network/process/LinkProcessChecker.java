package app.network.process;

import appcontext.AppContextHolder;

import com.kwai.chat.kwailink.client.KwaiLinkClient;

import util.ProcessUtils;

/**
 * Which link work a connectivity change asks of the calling process: the app's main process refreshes
 * its link's network state; the link service is told only while this process is connected to it.
 */
public final class LinkProcessChecker {
    private LinkProcessChecker() {
    }

    public static boolean shouldRefreshConnection() {
        return ProcessUtils.isMainProcess(AppContextHolder.getAppContext());
    }

    public static boolean shouldNotifyService() {
        return KwaiLinkClient.serviceConnected;
    }
}
