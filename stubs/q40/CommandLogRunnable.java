// Stands in for the IM signal SDK's main-thread handling of a pushed command: logs it and hands it to the listeners registered for it.
package q40;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

import java.util.Map;
import java.util.Set;

import app.logging3.LogHelper;
import p40.CommandListener;

public class CommandLogRunnable implements Runnable {
    private final CommandListener mSource;
    private final String mCmd;
    private final String mExtra;

    public CommandLogRunnable(CommandListener source, String cmd, String extra) {
        mSource = source;
        mCmd = cmd;
        mExtra = extra;
    }

    @Override
    public void run() {
        LogHelper.debugTagged("KwaiSignalManager", "onCommand cmd=" + mCmd + ", extra=" + mExtra);
        KwaiSignalManager manager = KwaiSignalManager.getInstance();
        for (Map.Entry<CommandListener, Set<String>> entry : manager.commandListeners.entrySet()) {
            if (entry.getKey() != mSource && entry.getValue().contains(mCmd)) {
                entry.getKey().onCommand(manager.getLoginInfo().getUserId(), mCmd, mExtra);
            }
        }
    }
}
