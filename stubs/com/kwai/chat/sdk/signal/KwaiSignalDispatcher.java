// Stands in for the IM signal SDK's per-sub-business dispatcher: sends through the link and hands pushed packets to the listeners of their command.
package com.kwai.chat.sdk.signal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import net2.Packet;
import q40.SignalListener;

public class KwaiSignalDispatcher {
    private static final BizDispatcher<KwaiSignalDispatcher> DISPATCHERS = new BizDispatcher<KwaiSignalDispatcher>() {
        @Override
        protected KwaiSignalDispatcher create(String biz) {
            return new KwaiSignalDispatcher(biz);
        }
    };

    private final String mSubBiz;
    private final Map<String, Set<SignalListener>> mListeners = new ConcurrentHashMap<>();

    private KwaiSignalDispatcher(String subBiz) {
        mSubBiz = subBiz;
    }

    public static KwaiSignalDispatcher get(String subBiz) {
        return DISPATCHERS.get(subBiz);
    }

    public void registerSignalListener(SignalListener listener, String... cmds) {
        for (String cmd : cmds) {
            Set<SignalListener> set = mListeners.get(cmd);
            if (set == null) {
                set = new CopyOnWriteArraySet<>();
                Set<SignalListener> old = ((ConcurrentHashMap<String, Set<SignalListener>>) mListeners).putIfAbsent(cmd, set);
                if (old != null) {
                    set = old;
                }
            }
            set.add(listener);
        }
    }

    public boolean isAcceptCmd(String cmd) {
        return cmd != null && mListeners.containsKey(cmd);
    }

    public void handlePush(String cmd, byte[] data) {
        Set<SignalListener> set = mListeners.get(cmd);
        if (set != null) {
            for (SignalListener listener : set) {
                listener.onSignalReceive(mSubBiz, cmd, data);
            }
        }
    }

    public Packet sendSync(String cmd, byte[] data) {
        return KwaiSignalManager.getInstance().sendSync(cmd, data);
    }

    public Packet sendSync(String cmd, byte[] data, int timeout) {
        return KwaiSignalManager.getInstance().sendSync(cmd, data);
    }
}
