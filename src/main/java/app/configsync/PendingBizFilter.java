/*
 * Passes a sub-business name only when two things hold: its getStringOrMain form is not in
 * ClientConfigStore.syncedSubBizs, and the link client's state is 2.
 */
package app.configsync;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalManager;

import app.rx.Predicate2;

public class PendingBizFilter implements Predicate2 {
    @Override
    public boolean test(Object o) throws Exception {
        String subBiz = (String) o;
        return !ClientConfigStore.syncedSubBizs.contains(BizDispatcher.getStringOrMain(subBiz)) &&
                KwaiSignalManager.getInstance().getLinkClient().getState() == 2;
    }
}
