/*
 * An event object that carries a home tab index, a load reason and a state field, which the
 * constructor sets to 0; toString prints only tab and reason. Both methods first ask a PatchProxy
 * hook, which can take over their work.
 */
package app.homeevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 首页加载数据事件。
 */
public class HomeLoadDataEvent {
    public int tab;
    public int state;
    public int reason;

    public HomeLoadDataEvent(int tab, int reason) {
        // A true result means the hook handled construction, which leaves all three fields at 0.
        if (PatchProxy.applyVoidIntInt(HomeLoadDataEvent.class, "1", this, tab, reason)) {
            return;
        }
        this.tab = tab;
        this.state = 0;
        this.reason = reason;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, HomeLoadDataEvent.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "HomeLoadDataEvent{mTab=" + this.tab + ", mReason=" + this.reason + '}';
    }
}
